/*
 * Binds the feed search screen to a FeedSearchViewModel, with the search text bound both ways. The
 * constructor builds an inverse listener that copies the nav field's text into the search query,
 * clears the view tags and creates four callback objects, then schedules the first pass.
 * executeBindings observes recent searches, the query, the loading state and the search results in
 * registration slots 0 to 3. It switches between the recent and result panels by whether the query
 * is blank and the lists are empty, and it attaches the listeners on a full pass. Typing, pulls
 * and the clear action call refresh on the view model, and the nav back action posts a dismiss
 * event.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renlavik.android.logbook.R;
import com.renlavik.android.logbook.ui.main.feed.feedsearch.FeedSearchViewModel;
import com.renlavik.android.logbook.view.AtmosBindingAdapters;
import com.renlavik.android.logbook.view.AtmosNav;

import java.util.List;

import app.binding.SwipeRefreshLayoutBindingKt;
import app.binding.ViewBindingAdaptersKt;
import com.renlavik.android.logbook.generated.callback.TextChangedListener;
import com.renlavik.android.logbook.generated.callback.OnClickListener;
import com.renlavik.android.logbook.generated.callback.OnRefreshListener;
import app.ble.Event;
import kotlin.text.StringsKt;

/**
 * Generated-style binding for the feed search screen. Each bit of dirtyFlags marks one source as
 * stale: 1 recent items, 2 search text, 4 refreshing, 8 search results, 16 the view model, 32
 * one-time listener wiring.
 */
public final class FeedSearchBindingImpl extends FeedSearchBinding implements OnClickListener.Listener, TextChangedListener.Listener, OnRefreshListener.Listener {

    /**
     * Filled by the static block at the end of the class, which runs before any instance is built,
     * so bindings can rely on it.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * After construction this field is only read or written while holding this object's lock.
     */
    public long dirtyFlags;
    /**
     * Id 3, on the nav's right action: it empties the query and then calls refresh.
     */
    public final OnClickListener clearTextCallback;
    /**
     * Id 1, set on the nav as its text-changed listener, so each edit calls refresh.
     */
    public final TextChangedListener textChangedCallback;
    /**
     * Id 4, handed to the refresh layout, so a pull calls refresh.
     */
    public final OnRefreshListener searchCallback;
    /**
     * Id 2, on the nav's left action: it posts a dismiss event.
     */
    public final OnClickListener navigationClickCallback;
    /**
     * Attached to the nav only by a pass with bit 32 set, so it cannot fire before the first
     * executeBindings.
     */
    public final InverseBindingListener textInverseListener;

    public FeedSearchBindingImpl(View view, DataBindingComponent bindingComponent) {
        // The views are collected before the real constructor runs, so the super call can receive
        // them already cast.
        this(view, bindingComponent, FeedSearchBindingImpl.bindings(bindingComponent, view));
    }

    private FeedSearchBindingImpl(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // The casts fix which layout slot feeds which field, so slots 0 to 7 must keep the
        // layout's view order.
        super(bindingComponent, view, (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[2], (AtmosNav) bindings[1], (NestedScrollView) bindings[7], (NestedScrollView) bindings[4], (RecyclerView) bindings[6], (RecyclerView) bindings[3], (SwipeRefreshLayout) bindings[5]);
        this.textInverseListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                // Text typed into the nav field is written back into searchText, and only when
                // both the view model and its LiveData exist.
                String textInverseResult = navView != null ? navView.getCenterFieldText() : null;
                FeedSearchViewModel feedSearchViewModel = FeedSearchBindingImpl.this.feedSearchViewModel;
                boolean hasVm = feedSearchViewModel != null;
                if (hasVm) {
                    androidx.lifecycle.MutableLiveData<String> searchTextLiveData = feedSearchViewModel.getSearchQuery();
                    boolean isBindVar3 = searchTextLiveData != null;
                    if (isBindVar3) {
                        // A null result from a missing nav view is stored as is, which empties the
                        // query.
                        searchTextLiveData.setValue(textInverseResult);
                    }
                }
            }
        };
        // Setting every bit marks the whole layout stale until the first bind, though
        // invalidateAll below narrows this to 32.
        this.dirtyFlags = -1;
        // Each captured view loses its binding tag, leaving the view tag free for other code.
        this.layoutFirst.setTag(null);
        this.layoutSecond.setTag(null);
        this.navView.setTag(null);
        this.scrollFirst.setTag(null);
        this.scrollSecond.setTag(null);
        this.recyclerFirst.setTag(null);
        this.recyclerSecond.setTag(null);
        this.refreshLayout.setTag(null);
        // Tagging the root view with this binding lets it be looked up again from the view.
        view.setTag(R.id.dataBinding, this);
        // The ids 1 to 4 are the callbackId values that onListenerCallback, onClick and onRefresh
        // switch on, so they must stay in step with those methods.
        this.clearTextCallback = new OnClickListener(this, 3);
        this.textChangedCallback = new TextChangedListener(this, 1);
        this.searchCallback = new OnRefreshListener(this, 4);
        this.navigationClickCallback = new OnClickListener(this, 2);
        // This schedules the first executeBindings pass, which registers the observers and
        // attaches the listeners.
        this.invalidateAll();
    }

    // Collects the bound views of the layout once
    private static Object[] bindings(DataBindingComponent bindingComponent, View view) {
        // Seventeen slots hold eight bound views at 0 to 7 and the nine plain ids at 8 to 16 from
        // sViewsWithIds.
        return ViewDataBinding.mapBindings(bindingComponent, view, 17, null, sViewsWithIds);
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {


        // localFieldId is the registration slot given to updateLiveDataRegistration: 0 recent
        // items, 1 search text, 2 refreshing, 3 search results. Each change marks only its own
        // dirty bit.
        if (localFieldId != 0) {
            // Slots 1 to 3 go to helpers that set bits 2, 4 and 8; slot 0 is handled inline with
            // bit 1.
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    return onChangeModelSearchResults(fieldId);
                }
                return onChangeModelRefreshing(fieldId);
            }
            return onChangeModelSearchText(fieldId);
        }
        LiveData liveData4 = (LiveData) obj;
        // Only fieldId 0, a change of the whole value, dirties the binding. Any other field id
        // returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, View callbackArg_0) {
        boolean z = true;
        // Id 2 is the navigation click, which posts a finish event. Id 3 is the clear button,
        // which empties the text and then searches again.
        if (callbackId != 2) {
            if (callbackId == 3) {
                FeedSearchViewModel feedSearchViewModel = this.feedSearchViewModel;
                if ((feedSearchViewModel == null ? 0 : 1) != 0) {
                    // The text is cleared before search() runs, so the search reads the empty text
                    // rather than the old one.
                    feedSearchViewModel.getSearchQuery().setValue("");
                    // refresh is the same call that the text-changed and pull callbacks make, so
                    // clearing behaves like typing an empty query.
                    feedSearchViewModel.refresh();
                }
            }
        } else {
            FeedSearchViewModel feedSearchViewModel2 = this.feedSearchViewModel;
            if (feedSearchViewModel2 == null) {
                z = false;
            }
            if (z) {
                // postValue hands the event to the main thread asynchronously, unlike the setValue
                // call in the clear branch, which applies at once.
                feedSearchViewModel2.getDismissEvent().postValue(new Event<>(kotlin.Unit.INSTANCE));
            }
        }
    }

    @Override
    public final void _internalCallbackOnTextChanged(int callbackId, String callbackArg_0) {
        // Only the text-changed callback (id 1) is routed here, so every call runs a search.
        FeedSearchViewModel feedSearchViewModel = this.feedSearchViewModel;
        // The callback's text argument is not read; the new text reaches the model through
        // textInverseListener instead.
        boolean hasVm = feedSearchViewModel != null;
        if (hasVm) {
            feedSearchViewModel.refresh();
        }
    }


    @Override
    protected final void executeBindings() {

        long dirtyFlagsLocal;

        // Each stays null unless its mask matched below. The view updates test the same masks, so
        // a null is applied only when it was really read.
        String searchTextString;
        Boolean refreshingBoolean;
        List searchResultList;
        List recentList;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change arriving during the
            // bind sets new bits for the next pass instead of being lost.
            dirtyFlagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FeedSearchViewModel feedSearchViewModel = this.feedSearchViewModel;
        // 63 covers bits 1 through 32. Each source is read again when its own bit or the
        // view-model bit 16 is set, for example 49 = 32 + 16 + 1.
        if ((63 & dirtyFlagsLocal) != 0) {
            if ((dirtyFlagsLocal & 49) != 0) {
                LiveData recentItemsLiveData = feedSearchViewModel != null ? feedSearchViewModel.getRecentSearches() : null;
                // Registering the current LiveData in its slot moves the observer onto the new
                // instance when the view model is swapped.
                updateLiveDataRegistration(0, recentItemsLiveData);
                // A LiveData without a value yet gives null, which the list adapters below receive
                // unchanged.
                List value = recentItemsLiveData != null ? (List) recentItemsLiveData.getValue() : null;
                recentList = value;
            } else {
                recentList = null;
            }
            // The same pattern holds for the other sources: 50 = 32 + 16 + 2 for the query, 52 =
            // 32 + 16 + 4 for loading and 56 = 32 + 16 + 8 for results. A results-only change, 8,
            // matches 56 but not 49, 50 or 52.
            if ((dirtyFlagsLocal & 50) != 0) {
                LiveData searchTextLiveData = feedSearchViewModel != null ? feedSearchViewModel.getSearchQuery() : null;
                updateLiveDataRegistration(1, searchTextLiveData);
                String value2 = searchTextLiveData != null ? (String) searchTextLiveData.getValue() : null;
                searchTextString = value2;
            } else {
                searchTextString = null;
            }
            if ((dirtyFlagsLocal & 52) != 0) {
                LiveData refreshingLiveData = feedSearchViewModel != null ? feedSearchViewModel.getLoadingState() : null;
                updateLiveDataRegistration(2, refreshingLiveData);
                Boolean value3 = refreshingLiveData != null ? (Boolean) refreshingLiveData.getValue() : null;
                refreshingBoolean = value3;
            } else {
                refreshingBoolean = null;
            }
            if ((dirtyFlagsLocal & 56) != 0) {
                LiveData searchResultsLiveData = feedSearchViewModel != null ? feedSearchViewModel.getSearchResults() : null;
                updateLiveDataRegistration(3, searchResultsLiveData);
                List value4 = searchResultsLiveData != null ? (List) searchResultsLiveData.getValue() : null;
                searchResultList = value4;
            } else {
                searchResultList = null;
            }
        } else {
            searchResultList = null;
            recentList = null;
            refreshingBoolean = null;
            searchTextString = null;
        }
        if ((50 & dirtyFlagsLocal) != 0) {
            // A query of two spaces is blank and gives VISIBLE, while "reef" gives GONE; a null
            // query counts as blank.
            View view = this.layoutSecond;
            if (view != null) {
                // The recent layout is VISIBLE (0) when the text is null or blank and GONE (8)
                // otherwise. The result list uses the opposite condition through
                // setVisibilityByText.
                view.setVisibility((searchTextString == null || StringsKt.isBlank(searchTextString) ? 1 : 0) != 0 ? 0 : 8);
            }
            AtmosNav atmosNav = this.navView;
            if (atmosNav != null) {
                // When the text is pushed back into the nav field, its inverse listener may fire
                // again and write the same value into the model.
                atmosNav.setCenterFieldText(searchTextString);
            }
            ViewBindingAdaptersKt.hideIfBlank(this.refreshLayout, searchTextString);
        }
        // Bit 32 is only set by invalidateAll, so the listeners are attached on the first or a
        // full rebind and are not set again for data changes.
        if ((dirtyFlagsLocal & 32) != 0) {
            AtmosNav atmosNav2 = this.navView;
            boolean isBindVar1 = atmosNav2 != null;
            InverseBindingListener inverseListener = this.textInverseListener;
            if (isBindVar1) {
                atmosNav2.setTextInverseBindingListener(inverseListener);
            }
            AtmosNav atmosNav3 = this.navView;
            boolean isBindVar3 = atmosNav3 != null;
            TextChangedListener textChanged = this.textChangedCallback;
            if (isBindVar3) {
                atmosNav3.setTextChangedListener(textChanged);
            }
            // The nav actions and the refresh layout receive the fixed callback objects, so their
            // ids 2, 3 and 4 decide what each one does.
            AtmosBindingAdapters.setNavOnLeft1ClickListener(this.navView, this.navigationClickCallback);
            AtmosBindingAdapters.setNavOnRight1ClickListener(this.navView, this.clearTextCallback);
            SwipeRefreshLayoutBindingKt.bindOnRefresh(this.refreshLayout, this.searchCallback);
        }
        // The search results drive the first scroll view and list, and the recent searches drive
        // the second pair below.
        if ((56 & dirtyFlagsLocal) != 0) {
            ViewBindingAdaptersKt.showIfNotEmpty(this.scrollFirst, searchResultList);
            ViewBindingAdaptersKt.hideIfEmpty(this.recyclerFirst, searchResultList);
        }
        if ((dirtyFlagsLocal & 49) != 0) {
            ViewBindingAdaptersKt.showIfNotEmpty(this.scrollSecond, recentList);
            ViewBindingAdaptersKt.hideIfEmpty(this.recyclerSecond, recentList);
        }
        // bindRefreshing gets null when the loading state has no value yet or no view model is
        // set.
        if ((dirtyFlagsLocal & 52) != 0) {
            SwipeRefreshLayoutBindingKt.bindRefreshing(this.refreshLayout, refreshingBoolean);
        }
    }

    @Override
    public final void setViewModel(FeedSearchViewModel feedSearchViewModel) {
        // A null view model is accepted; the next pass then registers null in all four slots and
        // applies null values to every view.
        this.feedSearchViewModel = feedSearchViewModel;
        synchronized (this) {
            // Bit 16 forces every LiveData-backed value to be re-read and re-registered against
            // the new view model on the next pass.
            this.dirtyFlags |= 16;
        }
        // 7 is the generated id of the view-model variable, so anyone listening for changes to
        // that property is told.
        notifyPropertyChanged(7);
        requestRebind();
    }

    /**
     * Called for slot 3. Property id 0, the value itself, sets bit 8, which mask 56 picks up for
     * the result views.
     */
    public final boolean onChangeModelSearchResults(int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
                return true;
            }
        }
        return false;
    }

    /**
     * Called for slot 2. Bit 4 is picked up by mask 52, which updates only the refresh spinner.
     */
    public final boolean onChangeModelRefreshing(int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
                return true;
            }
        }
        return false;
    }

    // searchText
    public final boolean onChangeModelSearchText(int localFieldId) {
        // Bit 2 is picked up by mask 50 for the recent panel, the nav text and the refresh
        // layout's visibility.
        if (localFieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnRefresh(int callbackId) {
        // Only searchCallback routes here, so the id is not checked; with no view model a pull
        // does nothing.
        FeedSearchViewModel feedSearchViewModel = this.feedSearchViewModel;
        boolean hasVm = feedSearchViewModel != null;
        if (hasVm) {
            feedSearchViewModel.refresh();
        }
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any dirty bit, including a change still waiting after a bind, counts as pending.
            return this.dirtyFlags != 0 ? true : false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This sets only bit 32 and overwrites other bits. Bit 32 lies inside mask 63 but no
            // narrower check, so the views that depend on the data are not refreshed by this call
            // alone.
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        FeedSearchBindingImpl.sViewsWithIds.put(R.id.tv_recent, 8);
        FeedSearchBindingImpl.sViewsWithIds.put(R.id.cl_recent_empty_content, 9);
        FeedSearchBindingImpl.sViewsWithIds.put(R.id.iv_recent_empty, 10);
        FeedSearchBindingImpl.sViewsWithIds.put(R.id.tv_recent_empty, 11);
        FeedSearchBindingImpl.sViewsWithIds.put(R.id.cl_content, 12);
        FeedSearchBindingImpl.sViewsWithIds.put(R.id.tv_dive_site, 13);
        FeedSearchBindingImpl.sViewsWithIds.put(R.id.cl_empty_content, 14);
        FeedSearchBindingImpl.sViewsWithIds.put(R.id.iv_empty, 15);
        FeedSearchBindingImpl.sViewsWithIds.put(R.id.tv_empty, 16);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 7 is the viewModel variable's id, the one setViewModel notifies.
        if (7 == variableId) {
            // A value of another type under id 7 throws ClassCastException; any other id returns
            // false to tell the caller the variable is not part of this layout.
            setViewModel((FeedSearchViewModel) variable);
            return true;
        }
        return false;
    }
}
