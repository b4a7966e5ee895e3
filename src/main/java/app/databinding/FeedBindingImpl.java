/*
 * Binds the feed screen layout to a FeedViewModel. The constructor takes the views from
 * mapBindings, clears their binding tags and creates three callback objects, then invalidateAll
 * schedules the first executeBindings pass. That pass observes the view model's loading state and
 * its type-filter list in LiveData registration slots 0 and 1. It shows or hides the scroll view
 * and the list from that list, drives the refresh spinner, and attaches the nav and refresh
 * listeners once. Data changes and setViewModel set bits in dirtyFlags under this object's lock,
 * and clicks and pulls return through the _internalCallback methods.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renlavik.android.logbook.R;
import com.renlavik.android.logbook.ui.main.feed.FeedViewModel;
import com.renlavik.android.logbook.view.AtmosBindingAdapters;
import com.renlavik.android.logbook.view.AtmosNav;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import app.binding.SwipeRefreshLayoutBindingKt;
import app.binding.ViewBindingAdaptersKt;
import com.renlavik.android.logbook.generated.callback.OnClickListener;
import com.renlavik.android.logbook.generated.callback.OnRefreshListener;
import app.model.StatusMessage;
import app.ble.Event;
import model.types.ActivityType;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements both listener interfaces so the three callback objects can route every event back to
 * this one binding, told apart only by their integer ids.
 */
public final class FeedBindingImpl extends FeedBinding implements OnClickListener.Listener, OnRefreshListener.Listener {
    /**
     * Maps layout view ids that carry no binding expression to their slots in the array built by
     * mapBindings; slots 0 to 4 are the bound views found by tag instead.
     */
    public static final SparseIntArray VIEW_ID_MAP;
    /**
     * Slot 1 of the view array, kept in this class because the superclass constructor does not
     * take the nav view.
     */
    public final AtmosNav nav;
    /**
     * Id 2, attached to the nav's right action; a click builds and publishes the filter option
     * list.
     */
    public final OnClickListener navListener;
    /**
     * Bit 0 is isRefreshing, bit 1 is feedItems, bit 2 is the view model and bit 3 is the one-time
     * listener setup. Starting at -1 marks every bit dirty until the first pass or invalidateAll.
     */
    public long dirtyFlags = -1L;
    /**
     * Id 3, attached to the refresh layout; every pull calls refresh on the view model.
     */
    public final OnRefreshListener refreshListener;
    /**
     * Id 1, attached to the nav's left action; a click posts a navigation event.
     */
    public final OnClickListener toolbarListener;

    static {
        SparseIntArray arr = new SparseIntArray();
        VIEW_ID_MAP = arr;
        arr.put(R.id.app_bar, 5);
        VIEW_ID_MAP.put(R.id.collapsing, 6);
        VIEW_ID_MAP.put(R.id.toolbar, 7);
        VIEW_ID_MAP.put(R.id.cl_content, 8);
        VIEW_ID_MAP.put(R.id.cl_empty_content, 9);
        VIEW_ID_MAP.put(R.id.iv_empty, 10);
        VIEW_ID_MAP.put(R.id.tv_empty, 11);
    }

    public FeedBindingImpl(View view, DataBindingComponent bindingComponent) {
        // The view array has 12 slots: 0 to 4 for tagged views and 5 to 11 for the ids in
        // VIEW_ID_MAP. The casts below depend on these positions.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, VIEW_ID_MAP));
    }

    private FeedBindingImpl(View view, DataBindingComponent bindingComponent, Object[] views) {
        // The superclass receives the root, refresh layout, list and scroll view from slots 0, 2,
        // 3 and 4; a layout that puts another view type in those slots fails here with
        // ClassCastException.
        super(bindingComponent, view, (CoordinatorLayout) views[0], (NestedScrollView) views[4], (RecyclerView) views[3], (SwipeRefreshLayout) views[2]);

        // Clearing the tags once the views are captured stops the binding tags from reaching any
        // later code that reads view tags.
        this.rootLayout.setTag(null);
        this.nav = (AtmosNav) views[1];
        this.nav.setTag(null);
        this.scrollView.setTag(null);
        this.feedList.setTag(null);
        this.refreshLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);

        // The ids 1, 2 and 3 must match the branches in onListenerEvent and onClickCallback, so
        // one handler can serve several views.
        this.toolbarListener = new OnClickListener(this, 1);
        this.refreshListener = new OnRefreshListener(this, 3);
        this.navListener = new OnClickListener(this, 2);
        // This replaces the initial -1 with 8 and asks for the first pass, and every mask in
        // executeBindings includes 8, so all values are read on that pass.
        this.invalidateAll();
    }

    @Override
    protected final boolean onFieldChange(int fieldId, Object obj, int index) {
        boolean changed = false;
        // fieldId is the registration slot: 0 is the loading-state LiveData and 1 is the
        // type-filter LiveData, which is handed to markFieldDirty. Any other slot returns false,
        // so no rebind follows.
        if (fieldId != 0) {
            if (fieldId != 1) {
                return false;
            }
            LiveData<List<Object>> liveData = (LiveData<List<Object>>) obj;
            return this.markFieldDirty(index);
        }
        MutableLiveData<Boolean> liveData = (MutableLiveData<Boolean>) obj;
        // Only property id 0, the LiveData's own value, sets bit 1. For example, a loading change
        // from false to true arrives as slot 0, index 0 and returns true.
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return changed;
    }

    @Override
    public final void _internalCallbackOnClick(int id, View callbackArg_0) {
        // Id 1 posts a navigation event and id 2 publishes the filter options. Any other id does
        // nothing, and both branches do nothing while no view model is set.
        if (id != 1) {
            if (id == 2) {
                FeedViewModel viewModel = this.viewModel;
                if ((viewModel != null ? 1 : 0) != 0) {
                    viewModel.getClass();
                    ArrayList<ActivityType> filterableTypes = ActivityType.Companion.filterableTypes();
                    // The expected size only presizes the list; the loop below adds one entry per
                    // filterable type.
                    int n = filterableTypes.size();
                    ArrayList<StatusMessage> statusMessages = new ArrayList<>(n);

                    for (ActivityType type : filterableTypes) {
                        // The selection is read again for each type, so a null list leaves every
                        // entry unselected instead of throwing.
                        List<ActivityType> list = viewModel.getSelectedActivityTypes().getValue();
                        boolean isSelected = list != null && list.contains(type);
                        Integer drawableRes = type.getBlueDrawableRes();
                        // The label is resolved with the context held by the language repository
                        // rather than the root view's context.
                        String text = viewModel.getLanguageRepository().getContext().getString(type.getDisplayStringRes());
                        // If the selection holds only the second filterable type, only the second
                        // message is built with isSelected true.
                        StatusMessage message = new StatusMessage(isSelected, drawableRes, text, type);
                        statusMessages.add(message);
                    }

                    // setValue applies the new Event at once, which LiveData allows only on the
                    // main thread, where click callbacks run.
                    viewModel.getActivitiesList().setValue(new Event<>(statusMessages));
                }
            }
        } else {
            FeedViewModel viewModel = this.viewModel;
            if ((viewModel != null ? 1 : 0) != 0) {
                // A new Event is created on every click, so two clicks post two distinct values.
                Event<Unit> event = new Event<>(Unit.INSTANCE);
                viewModel.getNavigateEvent().setValue(event);
            }
        }
    }

    @Override
    protected final void executeBindings() {
        long flags;
        synchronized (this) {
            // Copying and zeroing in one locked step means that bits set by a change arriving
            // mid-pass wait for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        FeedViewModel viewModel = this.viewModel;
        // Both stay null when their bits are clear. The blocks that apply them test the same
        // masks, so a value that was never read is never applied.
        List observableList = null;
        Boolean isRefreshing = null;

        // 0xf covers bits 0 to 3. 0xd is 1, 4 and 8, so isRefreshing is fetched again when it
        // changes, when the view model changes or on a full pass. 0xe is 2, 4 and 8 and does the
        // same for feedItems.
        if ((0xfL & flags) != 0L) {
            if ((flags & 0xdL) != 0L) {
                LiveData refreshingData = viewModel != null ? viewModel.getLoadingState() : null;
                // Registration runs even when the value is null, so a new or missing view model
                // drops the observer on the old LiveData.
                this.updateLiveDataRegistration(0, refreshingData);
                if (refreshingData != null) {
                    // A LiveData without a value yet gives null, which reaches bindRefreshing
                    // unchanged.
                    isRefreshing = (Boolean) refreshingData.getValue();
                }
            }
            if ((flags & 0xeL) != 0L) {
                // Slot 1 holds the type-filter LiveData; its changes come back through
                // markFieldDirty as bit 2.
                LiveData liveData = viewModel != null ? viewModel.getTypeFilterLiveData() : null;
                this.updateLiveDataRegistration(1, liveData);
                if (liveData != null) {
                    observableList = (List) liveData.getValue();
                }
            }
        }

        // Bit 8 is set only by invalidateAll and the initial -1, so listeners are attached once
        // per full rebind and not on every data change.
        if ((8L & flags) != 0L) {
            AtmosBindingAdapters.setNavOnLeft1ClickListener(this.nav, this.toolbarListener);
            AtmosBindingAdapters.setNavOnRight1ClickListener(this.nav, this.navListener);
            SwipeRefreshLayoutBindingKt.bindOnRefresh(this.refreshLayout, this.refreshListener);
        }

        // The scroll view and the list both follow the same list value; a null or empty list hides
        // the feed.
        if ((0xeL & flags) != 0L) {
            ViewBindingAdaptersKt.showIfNotEmpty(this.scrollView, observableList);
            ViewBindingAdaptersKt.hideIfEmpty(this.feedList, observableList);
        }

        if ((flags & 0xdL) != 0L) {
            SwipeRefreshLayoutBindingKt.bindRefreshing(this.refreshLayout, isRefreshing);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This is true from construction until the first pass, because dirtyFlags never starts
            // at zero.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting the value to 8 and not OR-ing it in still recomputes every field, because
            // each data mask also includes bit 8.
            this.dirtyFlags = 8L;
        }
        // requestRebind leaves the scheduling of executeBindings to the ViewDataBinding base class
        // instead of running it here.
        this.requestRebind();
    }

    /**
     * Index 0 is the only registration slot this field uses. Returning false for any other index
     * tells the caller nothing was invalidated.
     */
    public final boolean markFieldDirty(int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnRefresh(int id) {
        // The id is not checked because refreshListener is the only OnRefreshListener; with no
        // view model a pull does nothing.
        FeedViewModel viewModel = this.viewModel;
        if ((viewModel != null ? 1 : 0) != 0) {
            viewModel.refresh();
        }
    }

    @Override
    public final void setViewModel(FeedViewModel viewModel) {
        // The field is written before the bit is set, so the pass that requestRebind triggers
        // reads the new model.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        // 7 is the binding-resource id of the viewModel variable; it has to match the id used for
        // this property elsewhere.
        this.notifyPropertyChanged(7);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 7 is the viewModel variable's id, the one setViewModel notifies.
        if (7 == variableId) {
            // Passing a value of another type under id 7 throws ClassCastException here.
            setViewModel((FeedViewModel) variable);
            return true;
        }
        return false;
    }
}
