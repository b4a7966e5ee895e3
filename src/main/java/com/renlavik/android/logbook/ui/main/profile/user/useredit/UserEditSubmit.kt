package com.renlavik.android.logbook.ui.main.profile.user.useredit

import kotlinx.coroutines.CoroutineScope

/** The save work of the user-edit screen as a coroutine body, for the binding's save button. */
fun UserEditViewModel.submitBlock(): suspend CoroutineScope.() -> Unit = { patchUsers() }
