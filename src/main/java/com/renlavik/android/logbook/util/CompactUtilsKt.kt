/*
 * Extension helpers that show or hide the soft keyboard through InputMethodManager for views,
 * fragments and activities, plus a lookup of a preference by its string resource id.
 */
@file:JvmName("CompactUtilsKt")

package com.renlavik.android.logbook.util

import android.app.Activity
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.core.content.getSystemService
import androidx.fragment.app.Fragment
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat

/**
 * KeyBoard hide helper
 */
fun View.hideKeyboard() {
    clearFocus()
    // The ?. skips the request when no InputMethodManager is available.
    context.getSystemService<InputMethodManager>()
        ?.hideSoftInputFromWindow(windowToken, 0)
}

fun View.showKeyboard() {
    requestFocus()
    context.getSystemService<InputMethodManager>()
        ?.showSoftInput(this, 0)
}

/**
 * Fragment hide keyboard helper
 */
fun Fragment.hideKeyboard() {
    view?.hideKeyboard()

}

/**
 * Fragment helpers that hide or show the keyboard for one given view of the fragment.
 */
fun Fragment.hideKeyboard(view: View) = view.hideKeyboard()

fun Fragment.showKeyboard(view: View) = view.showKeyboard()

fun Activity.hideKeyboard() {
    // With no focused view, a new unattached View stands in for the focused one.
    val view = currentFocus ?: View(this)
    view.hideKeyboard()
}

fun <T : Preference> PreferenceFragmentCompat.findPreference(id: Int): T {
    // Resolves the id to its string key; a missing preference throws NullPointerException instead
    // of returning null.
    return this.findPreference<T>(getString(id)) ?: throw NullPointerException()
}
