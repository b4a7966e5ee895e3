/*
 * Delivers one certification lookup into the view model's currentCertification. On success it
 * posts the entity, and on error it posts null, which clears any earlier value.
 */
package com.renlavik.android.logbook.ui.main.user_profile

import com.renlavik.android.logbook.model.dto.entity.CertificationEntity
import com.renlavik.android.logbook.util.rx.AmSingleObserver
import io.reactivex.disposables.CompositeDisposable

internal class CertificationSingleObserver(
    private val observer: CurrentCertificationObserver,
    disposable: CompositeDisposable
) : AmSingleObserver<CertificationEntity>(disposable) {

    override fun onSuccess(t: CertificationEntity) {
        observer.model.currentCertification.postValue(t)
    }

    override fun onError(e: Throwable) {
        // The base handling runs first, and the null post follows it.
        super.onError(e)
        observer.model.currentCertification.postValue(null)
    }
}
