/*
 * Maps a String key to whatever the view model's activity DAO returns from loadByKey, passing ""
 * when the key is null so the DAO never receives null.
 */
package app.activitydetail;

public final class KeyLookupMapper<I, O> implements androidx.arch.core.util.Function {
    public final AbstractDetailViewModel viewModel;

    @Override
    public final Object apply(Object obj) {
        String key = (String) obj;
        return this.viewModel.getActivityDao().loadByKey((key != null ? key : ""));
    }

    public KeyLookupMapper(AbstractDetailViewModel abstractDetailViewModel) {
        this.viewModel = abstractDetailViewModel;
    }
}
