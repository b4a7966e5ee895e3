/*
 * Binds a feed screen to BrineNixViewModel. A loading LiveData drives the swipe layout's
 * refreshing state, and the feed paging LiveData decides whether the scroll view and list are
 * shown. The navigation's left button and pull-to-refresh call back into the model. Dirty bit 0x1
 * marks a loading change, 0x2 a feed change, 0x4 a new view model and 0x8 a full invalidation that
 * also attaches both listeners. onFieldChange and setViewModel set bits and request a rebind;
 * executeBindings then re-reads only the affected LiveData and pushes their values to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.SwipeRefreshLayoutBindingKt;
import app.binding.ViewBindingAdaptersKt;
import app.ble.Event;
import com.renlavik.android.logbook.R;
import com.renlavik.android.logbook.ui.main.feed.brinenix.BrineNixViewModel;
import com.renlavik.android.logbook.view.AtmosBindingAdapters;
import com.renlavik.android.logbook.view.AtmosNav;
import androidx.lifecycle.ViewModelKt;
import com.renlavik.android.logbook.generated.callback.OnClickListener;
import com.renlavik.android.logbook.generated.callback.OnRefreshListener;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.List;

final public class FragmentBrineNixBindingImpl extends FragmentBrineNixBinding implements OnClickListener.Listener, OnRefreshListener.Listener {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x8.
     */
    public long dirtyFlags = -1;
    public final OnClickListener navClickCallback;
    public final OnRefreshListener swipeRefreshCallback;

    public FragmentBrineNixBindingImpl(View view, DataBindingComponent bindingComponent) {
        // There are 9 binding slots: slots 0 to 4 are the root and the four views passed to the
        // superclass, and sViewsWithIds places the four remaining layout ids at slots 5 to 8.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings, indexed by their binding slot.
    private FragmentBrineNixBindingImpl(View view, DataBindingComponent bindingComponent, Object[] objects) {
        super(bindingComponent, view, (AtmosNav) objects[1], (NestedScrollView) objects[4], (RecyclerView) objects[3], (SwipeRefreshLayout) objects[2]);
        ((ConstraintLayout) objects[0]).setTag(null);
        navigationView.setTag(null);
        scrollView.setTag(null);
        singleList.setTag(null);
        swipeLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        navClickCallback = new OnClickListener(this, 1);
        // Ids 1 and 2 come back as sourceId, but each callback interface has a single handler
        // here, so neither handler checks the id.
        swipeRefreshCallback = new OnRefreshListener(this, 2);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of every mask that executeBindings tests, so a full invalidation
            // re-reads both LiveData and reattaches the listeners.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    // Marks the LiveData registered at the given slot as changed.
    @Override
    protected final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings: 0 is the
        // loading LiveData and 1 the feed LiveData. Only fieldId 0 sets a bit and returns true;
        // any other id counts as no change.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                return onChangeFeedLiveData(fieldId);
        }
        return false;
    }

    public final boolean onChangeFeedLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(BrineNixViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x4 is in both masks 0xd and 0xe, so a new model makes executeBindings fetch both
            // LiveData from it again. With a null model, both registrations are cleared and both
            // values are bound as null.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so a change that arrives during
            // binding sets a fresh bit and is handled in the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean brineNixViewModelLoadingGetValue = null;
        BrineNixViewModel viewModel = this.viewModel;
        List feedLiveDataGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8, 0x4 and 0x1. For example, a loading change alone (0x1) enters this block
            // but skips the feed block, whose mask 0xe lacks 0x1.
            if ((dirtyFlags & 0xdL) != 0) {

                LiveData<Boolean> brineNixViewModelLoading = null;
                if (viewModel != null) {
                    brineNixViewModelLoading = viewModel.getLoading();
                }
                // Registering slot 0 makes later changes of this LiveData reach onFieldChange as
                // localFieldId 0; passing null removes the registration.
                updateLiveDataRegistration(0, brineNixViewModelLoading);

                if (brineNixViewModelLoading != null) {
                    brineNixViewModelLoadingGetValue = brineNixViewModelLoading.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                LiveData feedLiveData = null;
                if (viewModel != null) {
                    feedLiveData = viewModel.getFeedPagingData();
                }
                updateLiveDataRegistration(1, feedLiveData);

                if (feedLiveData != null) {
                    // The feed value is read as a raw List. A null LiveData or a null value leaves
                    // it null for the show and hide adapters below.
                    feedLiveDataGetValue = (List) feedLiveData.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {


            SwipeRefreshLayoutBindingKt.bindOnRefresh(swipeLayout, this.swipeRefreshCallback);
            AtmosBindingAdapters.setNavOnLeft1ClickListener(navigationView, this.navClickCallback);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ViewBindingAdaptersKt.showIfNotEmpty(scrollView, feedLiveDataGetValue);
            ViewBindingAdaptersKt.hideIfEmpty(singleList, feedLiveDataGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            SwipeRefreshLayoutBindingKt.bindRefreshing(swipeLayout, brineNixViewModelLoadingGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {

        BrineNixViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // postValue delivers the event through the main thread, whichever thread this runs on.
            viewModel.getFinishEvent().postValue(new Event<>(kotlin.Unit.INSTANCE));
        }
    }
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {

        BrineNixViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // Starts the refresh in the view model's coroutine scope.
            final BrineNixViewModel refreshModel = viewModel;
            // refresh takes the coroutine's continuation, so it runs as a suspend function inside
            // the launched coroutine and is cancelled with the view model's scope.
            BuildersKt.launch(ViewModelKt.getViewModelScope(refreshModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> refreshModel.refresh(continuation));
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 7 is the viewModel variable's id, the one setViewModel notifies.
        if (7 == variableId) {
            setViewModel((BrineNixViewModel) variable);
            return true;
        }
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_content, 5);
        sViewsWithIds.put(R.id.cl_empty_content, 6);
        sViewsWithIds.put(R.id.iv_empty, 7);
        sViewsWithIds.put(R.id.tv_empty, 8);
    }
}
