package xlet.android.librares.kotlin.utils.navigation

import androidx.fragment.app.Fragment

/** Function form of [nonNavHostParentFragment], as the older screens call it. */
fun Fragment.getNonNavHostParentFragment(): Fragment? = nonNavHostParentFragment
