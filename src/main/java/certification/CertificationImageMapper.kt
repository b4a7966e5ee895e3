/*
 * A Function from a certification id to a LiveData derived from currentUser, looked up through
 * KeyToFirstValueFunction.
 */
package certification

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.certification.detail.KeyToFirstValueFunction
import com.renlavik.android.logbook.ui.main.profile.user.certifications.certificationdetail.CertificationDetailViewModel

/**
 * The front photo of the signed-in user's card for a certification id.
 */
class CertificationImageMapper(private val model: CertificationDetailViewModel) : Function<String, LiveData<String>> {
    /**
     * Each apply builds a new mapped LiveData that follows currentUser; a null lookup becomes an
     * empty string.
     */
    override fun apply(input: String): LiveData<String> =
        model.currentUser.map { KeyToFirstValueFunction(input).apply(it) ?: "" }
}
