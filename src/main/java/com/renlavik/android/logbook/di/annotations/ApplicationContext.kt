/*
 * Runtime-kept qualifier that AppModule puts on the Context it binds to AtmosApp.
 */
package com.renlavik.android.logbook.di.annotations

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationContext
