/*
 * Registers a single MediaRepositoryImpl for the Koin container, built with the application
 * context that androidContext() supplies.
 */
package modules

import app.gallery.MediaRepository
import app.gallery.MediaRepositoryImpl
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * Koin bindings of the gallery picker: the media repository GallerySelectViewModel injects.
 */
val appModule = module {
    single<MediaRepository> { MediaRepositoryImpl(androidContext()) }
}
