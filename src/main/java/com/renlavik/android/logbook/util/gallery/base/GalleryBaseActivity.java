/*
 * Base Activity that holds one CompositeDisposable for subclass subscriptions and clears it in
 * onDestroy before the framework's own teardown.
 */
package com.renlavik.android.logbook.util.gallery.base;

import androidx.appcompat.app.AppCompatActivity;

import io.reactivex.disposables.CompositeDisposable;

public abstract class GalleryBaseActivity extends AppCompatActivity {
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public final void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }
}
