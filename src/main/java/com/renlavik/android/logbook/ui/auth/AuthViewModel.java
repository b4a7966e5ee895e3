/*
 * A view model for the auth screens that adds nothing to BaseViewModel.
 */
package com.renlavik.android.logbook.ui.auth;

import app.ui.listeners.BaseViewModel;

public final class AuthViewModel extends BaseViewModel {
}
