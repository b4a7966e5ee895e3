/*
 * Finishes a patch save. It writes the current response to the DB and toggles edit mode in that
 * insert's callback. It then snapshots the loaded medias as the new baseline and reports success.
 */
package com.renlavik.android.logbook.ui.main.home.fenvetix.viewmodel

internal class PatchFenveTixSaveAction(private val outer: PatchFenveTixLetAction) : () -> Unit {
    override fun invoke() {
        outer.viewModel.newFenveTixRepository.insertDetailToDB(outer.viewModel.fromEvent ,outer.viewModel.fenveTixResponse){
            // `!!` throws if _onEditMode holds no value when the callback runs.
            outer.viewModel._onEditMode.postValue(!outer.viewModel._onEditMode.value!!)
        }
        outer.viewModel.originalMedias = outer.viewModel._loadMedias.value ?: emptyList()
        outer.onSaveSuccess.invoke()
    }
}
