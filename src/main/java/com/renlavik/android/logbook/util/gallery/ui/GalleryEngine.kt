/*
 * Activity hosting the media picker. Its GallerySelectViewModel holds the SelectionConfig and
 * three Rx streams (selected media, media clicks and album clicks), which this activity watches on
 * the main thread through updater objects that are handed the activity itself. The grid is a
 * MediaSelectFragment added on first creation, and the finish button ends the picker with the
 * current selection.
 */
package com.renlavik.android.logbook.util.gallery.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ToggleButton
import app.gallery.Media
import app.gallery.SelectionConfig
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.util.gallery.base.GalleryBaseActivity
import gallery.select.AlbumNameUpdater
import gallery.select.AlbumToggleListener
import gallery.select.ConfirmLabelUpdater
import gallery.select.GallerySelectViewModel
import gallery.select.MediaListUpdater
import gallery.select.MediaSelectFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The phone gallery picker: a grid of the chosen album's media, an album list behind the album
 * name toggle, and a finish button. The chosen files go back to the caller as the "mediaList"
 * extra (paths) with RESULT_OK; the settings come in as the "albumSetting" extra.
 */
class GalleryEngine : GalleryBaseActivity() {
    val viewModel: GallerySelectViewModel by viewModel()

    /**
     * Assigned in onCreate; reading them before that throws UninitializedPropertyAccessException.
     */
    lateinit var buttonFinish: Button
    lateinit var textAlbumName: ToggleButton

    fun selectViewModel(): GallerySelectViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gallery)
        buttonFinish = findViewById(R.id.buttonFinish)
        textAlbumName = findViewById(R.id.textAlbumName)

        // A missing or wrongly typed extra falls back to a default SelectionConfig instead of
        // failing.
        viewModel.config = intent.getSerializableExtra("albumSetting") as? SelectionConfig ?: SelectionConfig()

        textAlbumName.setOnCheckedChangeListener(AlbumToggleListener(this))
        // With no selection the picker still finishes with RESULT_OK and an empty mediaList.
        buttonFinish.setOnClickListener { updateSelectedMedia(viewModel.selectedMedia.value ?: emptyList()) }

        // The updaters run on the main thread, and each subscription joins disposables so that all
        // three can be disposed together.
        viewModel.selectedMedia.observeOn(AndroidSchedulers.mainThread())
            .subscribe(ConfirmLabelUpdater(this)).also { disposables.add(it) }
        viewModel.mediaClicks.observeOn(AndroidSchedulers.mainThread())
            .subscribe(MediaListUpdater(this)).also { disposables.add(it) }
        viewModel.albumClicks.observeOn(AndroidSchedulers.mainThread())
            .subscribe(AlbumNameUpdater(this)).also { disposables.add(it) }

        // After recreation the FragmentManager restores the fragment itself; adding it again would
        // put a second grid in the container.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.mediaContainer, MediaSelectFragment())
                .commit()
        }
    }

    /**
     * Hands the chosen media back to the caller and closes the picker.
     */
    fun updateSelectedMedia(media: List<Media>) {
        // The caller receives paths only, in the order of media.
        val data = Intent().putStringArrayListExtra("mediaList", ArrayList(media.map { it.path }))
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    companion object {
        /** Request code of the preview screen started from the picker. */
        const val REQUEST_CODE = 100
    }
}
