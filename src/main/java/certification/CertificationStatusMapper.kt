/*
 * Has the same shape as the image mapper but reads through KeyToSecondValueFunction, from
 * currentUser.
 */
package certification

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.certification.detail.KeyToSecondValueFunction
import com.renlavik.android.logbook.ui.main.profile.user.certifications.certificationdetail.CertificationDetailViewModel

/**
 * The back photo of the signed-in user's card for a certification id.
 */
class CertificationStatusMapper(private val model: CertificationDetailViewModel) : Function<String, LiveData<String>> {
    /**
     * Each apply builds a new mapped LiveData that updates with currentUser; a null lookup becomes
     * an empty string.
     */
    override fun apply(input: String): LiveData<String> =
        model.currentUser.map { KeyToSecondValueFunction(input).apply(it) ?: "" }
}
