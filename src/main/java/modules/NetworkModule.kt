package modules

import org.koin.dsl.module

/**
 * The gallery picker, the only Koin user, needs no network binding; the app's network objects come
 * from AppComponent.
 */
val networkModule = module { }
