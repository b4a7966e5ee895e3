/*
 * Generic injector contract that also exposes the graph's OkHttpClient to code outside injection.
 */
package com.renlavik.android.logbook.di.components

import dagger.android.AndroidInjector
import okhttp3.OkHttpClient

interface MainComponent<T> : AndroidInjector<T> {

    override fun inject(application: T)
    fun okHttpClient(): OkHttpClient
}
