/*
 * A Function from a certification id to the LiveData that certificationDao.getById returns for it.
 */
package certification

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import app.dive.entity.CertificationEntity
import com.renlavik.android.logbook.ui.main.profile.user.certifications.certificationdetail.CertificationDetailViewModel

/**
 * The stored catalogue entry (organisation, name, rank) of a certification id.
 */
class CertificationNameMapper(private val model: CertificationDetailViewModel) : Function<String, LiveData<CertificationEntity>> {
    /**
     * The cast is unchecked under erasure, so a wrong element type would surface only where an
     * observer reads the value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(input: String): LiveData<CertificationEntity> =
        model.certificationDao.getById(input) as LiveData<CertificationEntity>
}
