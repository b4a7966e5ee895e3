package app.data.converters

import app.dive.data.CertificationDetail
import com.google.gson.reflect.TypeToken

/** Gson type of the `user.certificationDetails` column: a JSON list of certification cards. */
class CertificationListTypeToken : TypeToken<List<CertificationDetail>>()
