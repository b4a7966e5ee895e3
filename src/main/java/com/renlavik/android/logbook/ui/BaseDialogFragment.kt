/*
 * Common abstract base for dialog fragments; it adds nothing to DialogFragment yet.
 */
package com.renlavik.android.logbook.ui

import androidx.fragment.app.DialogFragment

abstract class BaseDialogFragment : DialogFragment()
