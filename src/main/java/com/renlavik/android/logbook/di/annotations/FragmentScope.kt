/*
 * Declares a javax.inject scope annotation, kept at runtime, that components and bindings can
 * share.
 */
package com.renlavik.android.logbook.di.annotations

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FragmentScope
