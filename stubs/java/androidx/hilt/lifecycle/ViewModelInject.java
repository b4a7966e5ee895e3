package androidx.hilt.lifecycle;

/**
 * Stand-in for androidx.hilt:hilt-lifecycle-viewmodel's ViewModelInject (not served by the
 * registry). A marker on a view model's constructor; the app's own component
 * (ViewModelMapModule) calls that constructor itself, so nothing reads it.
 */
public @interface ViewModelInject {
}
