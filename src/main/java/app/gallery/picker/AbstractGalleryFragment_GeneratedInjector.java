/*
 * Injection hook whose argument is the gallery fragment whose fields the component fills.
 */
package app.gallery.picker;

import app.gallery.picker.AbstractGalleryFragment;

/**
 * BaseHiltFragment casts the fragment component to this when it injects its fragment.
 */
public interface AbstractGalleryFragment_GeneratedInjector {
    void injectAbstractGalleryFragment(AbstractGalleryFragment abstractGalleryFragment);
}
