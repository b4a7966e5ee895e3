package app.data.converters

import com.google.gson.reflect.TypeToken

/** Gson type of the `user.certifications` column: a JSON list of certification ids. */
class StringListTypeToken : TypeToken<List<String?>>()
