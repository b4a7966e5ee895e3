/*
 * Declares a javax.inject qualifier, kept at runtime, for telling same-typed bindings apart.
 */
package com.renlavik.android.logbook.di.annotations

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ApiBaseUrl
