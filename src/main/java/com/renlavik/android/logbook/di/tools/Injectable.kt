package com.renlavik.android.logbook.di.tools

/**
 * Marks a fragment whose fields the app's injector fills when the fragment is created.
 */
interface Injectable
