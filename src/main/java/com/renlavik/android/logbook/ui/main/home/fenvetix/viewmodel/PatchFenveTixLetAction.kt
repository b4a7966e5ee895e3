package com.renlavik.android.logbook.ui.main.home.fenvetix.viewmodel

/**
 * What a saved patch of the dive log works on: the detail view model and the caller's
 * save-success callback (PatchFenveTixSaveAction runs against it).
 */
internal class PatchFenveTixLetAction(
    val viewModel: NewFenveTixDetailViewModel,
    val onSaveSuccess: () -> Unit
)
