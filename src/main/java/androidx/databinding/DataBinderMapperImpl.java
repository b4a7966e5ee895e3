/*
 * Registers the app's generated mapper once, in the constructor, so the merged mapper can look up
 * the app's layouts.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads; the data binding compiler writes it into the app. It joins the
 * app's own mapper, com.renlavik.android.logbook.DataBinderMapperImpl, which is looked up by name
 * (addMapper(String) takes the package and appends ".DataBinderMapperImpl"),
 * so layouts without a binding class in the build just get no binding.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.renlavik.android.logbook");
  }
}
