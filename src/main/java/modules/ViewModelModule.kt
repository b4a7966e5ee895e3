/*
 * The factory passes no constructor arguments, and Koin creates one instance for each owner that
 * asks for the view model.
 */
package modules

import gallery.select.GallerySelectViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The view model AlbumSelectFragment and MediaSelectFragment share through sharedViewModel().
 */
val viewModelModule = module {
    viewModel { GallerySelectViewModel() }
}
