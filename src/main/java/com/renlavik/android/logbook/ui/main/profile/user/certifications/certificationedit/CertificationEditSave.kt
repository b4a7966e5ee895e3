package com.renlavik.android.logbook.ui.main.profile.user.certifications.certificationedit

import kotlinx.coroutines.CoroutineScope

/** The save work of the certification-edit screen as a coroutine body, for the binding's save button. */
fun CertificationEditViewModel.saveBlock(): suspend CoroutineScope.() -> Unit = { patchCertificationDetails() }
