/*
 * Adapts a callback into an RxJava Consumer that runs onSuccess for each delete response and
 * ignores the response's content.
 */
package com.renlavik.android.logbook.ui.main.home.fenvetix.viewmodel

import com.renlavik.android.logbook.model.dto.response.fenvetix.SingleFenveTixWrapperResponse

import io.reactivex.functions.Consumer

internal class DeleteFenveTixSuccessConsumer(private val onSuccess: () -> Unit) : Consumer<SingleFenveTixWrapperResponse> {
    override fun accept(t: SingleFenveTixWrapperResponse?) {
        onSuccess.invoke()
    }
}
