/*
 * Kotlin extension overloads that take androidx Function objects, so code holding such objects can
 * chain them onto LiveData. Each one wraps the object in a lambda and calls the lambda-based map
 * or switchMap.
 */
package com.renlavik.android.logbook.ui.main.user_profile

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

/*
 * map/switchMap taking the androidx.arch.core Function objects this package's view model is built
 * from (UserResourceSwitchMap, UserInfoDataFunction, ...). Lifecycle 2.6 keeps its own Function
 * overloads for Java callers only, so these hand each Function on to the Kotlin forms.
 */

internal fun <X, Y> LiveData<X>.switchMap(transform: Function<X, LiveData<Y>>): LiveData<Y> =
    switchMap { value: X -> transform.apply(value) }

/**
 * The result LiveData updates on each source value, and apply runs on the main thread as the
 * lambda form does.
 */
internal fun <X, Y> LiveData<X>.map(transform: Function<X, Y>): LiveData<Y> =
    map { value: X -> transform.apply(value) }
