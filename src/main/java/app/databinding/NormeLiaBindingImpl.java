/*
 * Binds this screen's views to NormeLiaViewModel. The search results list decides whether the
 * scroll view or the recycler view shows, the searching flag drives the swipe refresh spinner, and
 * the pending query becomes the nav bar's center text. Three click listeners and one refresh
 * listener call back into this binding by source id, and the binding turns each call into a view
 * model event or a refresh. Changes set bits 1, 2 and 4 for the LiveData slots, 8 for the view
 * model and 16 for a full invalidation, and executeBindings reads, re-registers and applies only
 * the groups whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.SwipeRefreshLayoutBindingKt;
import app.binding.ViewBindingAdaptersKt;
import app.ble.Event;
import app.model.StatusMessage;
import com.renlavik.android.logbook.generated.callback.OnClickListener;
import com.renlavik.android.logbook.generated.callback.OnRefreshListener;
import com.renlavik.android.logbook.R;
import com.renlavik.android.logbook.ui.main.feed.normelia.NormeLiaViewModel;
import com.renlavik.android.logbook.view.AtmosBindingAdapters;
import com.renlavik.android.logbook.view.AtmosNav;
import model.types.ActivityType;

import java.util.ArrayList;
import java.util.List;

public final class NormeLiaBindingImpl extends NormeLiaBinding implements OnRefreshListener.Listener, OnClickListener.Listener {
	/**
	 * Slots 5 to 8 are only looked up by id. Slots 0 to 4 are the five views kept as fields.
	 */
	public static final SparseIntArray viewIdIndexes = new SparseIntArray();

	static {
		viewIdIndexes.put(R.id.cl_content, 5);
		viewIdIndexes.put(R.id.cl_empty_content, 6);
		viewIdIndexes.put(R.id.iv_empty, 7);
		viewIdIndexes.put(R.id.tv_empty, 8);
	}

	// listeners
	public final OnClickListener onNavCenterClick;
	public final OnClickListener onNavLeftClick;
	public final OnClickListener onNavRightClick;
	public final OnRefreshListener onEmptyRetryClick;
	// property
	public long dirtyFlags = -1L;

	public NormeLiaBindingImpl(final View rootView, final DataBindingComponent dataBindingComponent) {
		// The 9 is the slot count: 5 kept views plus 4 id-only views.
		this(dataBindingComponent, rootView, ViewDataBinding.mapBindings(dataBindingComponent, rootView, 9, null, viewIdIndexes));
	}

	private NormeLiaBindingImpl(final DataBindingComponent dataBindingComponent, final View rootView, final Object[] bindings) {
		// A slot whose view has another type fails its cast here with ClassCastException during
		// inflation.
		super(dataBindingComponent, rootView, (ConstraintLayout) bindings[0], (AtmosNav) bindings[1],
				(NestedScrollView) bindings[4], (RecyclerView) bindings[3], (SwipeRefreshLayout) bindings[2]);
		this.rootLayout.setTag(null);
		this.navBar.setTag(null);
		this.scrollView.setTag(null);
		this.recyclerView.setTag(null);
		this.refreshLayout.setTag(null);
		rootView.setTag(R.id.dataBinding, this);
		// listeners
		onEmptyRetryClick = new OnRefreshListener(this, 4 /* viewId */);
		onNavLeftClick = new OnClickListener(this, 2 /* viewId */);
		onNavRightClick = new OnClickListener(this, 3 /* viewId */);
		onNavCenterClick = new OnClickListener(this, 1 /* viewId */);
		// Starts with only bit 16 set, so the first p0 installs listeners and reads all three live
		// data.
		invalidateAll();
	}

	/**
	 * Returns true only when fieldId is 0 for a known slot. Other local fields are ignored.
	 */
	@Override
	protected final boolean onFieldChange(final int localFieldId, final Object object_, final int fieldId) {
		// Slot numbers follow the registrations in executeBindings. Slot 0, searchResults, sets
		// 0x1. Slot 1, isSearching, sets 0x2 through onChangeLoading. Slot 2, pendingQuery, sets
		// 0x4 through onChangeResults.
		boolean retVal = false;
		switch (localFieldId) {
			case 0 :
				if (fieldId == 0) {
					synchronized (this) {
						dirtyFlags |= 0x1L;
						retVal = true;
					}
				}
				break;
			case 1 :
				retVal = onChangeLoading(fieldId);
				break;
			case 2 :
				retVal = onChangeResults(fieldId);
				break;

		}
		return retVal;
	}

	@Override
	protected final void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		final NormeLiaViewModel viewModel = this.viewModel;
		String query = null;
		List<?> resultsValue = null;
		Boolean isLoadingValue = null;
		// each live data is read and (re)registered only when its dirty bit or the view model bit is set
		if ((dirtyFlags & 31) != 0) {
			// 25 is 16 | 8 | 1, so only a results change, a new view model or a full invalidation
			// re-reads the list.
			if ((dirtyFlags & 25) != 0) {
				final LiveData<?> resultsLiveData = (viewModel != null) ? viewModel.getSearchResults() : null;
				// Observing slot 0 makes a change to results set bit 1 through A0, which re-runs
				// the visibility step below.
				updateLiveDataRegistration(0, resultsLiveData);
				if (resultsLiveData != null) {
					resultsValue = (List<?>) resultsLiveData.getValue();
				}
			}
			// 26 is 16 | 8 | 2, covering the searching flag.
			if ((dirtyFlags & 26) != 0) {
				final LiveData<Boolean> isLoadingLiveData = (viewModel != null) ? viewModel.isSearching() : null;
				updateLiveDataRegistration(1, isLoadingLiveData);
				if (isLoadingLiveData != null) {
					isLoadingValue = isLoadingLiveData.getValue();
				}
			}
			// 28 is 16 | 8 | 4. Example: the query changes, slot 2 sets 0x4, and only
			// setCenterText runs while the list views and the spinner are left alone.
			if ((dirtyFlags & 28) != 0) {
				final LiveData<String> queryLiveData = (viewModel != null) ? viewModel.getPendingQuery() : null;
				updateLiveDataRegistration(2, queryLiveData);
				if (queryLiveData != null) {
					query = queryLiveData.getValue();
				}
			}
		}
		// The nav check guards each use because the text setter is called directly rather than
		// through an adapter.
		if ((dirtyFlags & 28) != 0) {
			if (this.navBar != null) {
				this.navBar.setCenterText(query);
			}
		}
		// bit 16 is only set on a full invalidation: install listeners once
		if ((dirtyFlags & 16) != 0) {
			if (this.navBar != null) {
				this.navBar.setOnCenterClickListener(onNavCenterClick);
			}
			AtmosBindingAdapters.setNavOnLeft1ClickListener(this.navBar, onNavLeftClick);
			AtmosBindingAdapters.setNavOnRight1ClickListener(this.navBar, onNavRightClick);
			// Pull-to-refresh goes through onEmptyRetryClick to _internalCallbackOnRefresh, which
			// calls viewModel.refresh().
			SwipeRefreshLayoutBindingKt.bindOnRefresh(this.refreshLayout, onEmptyRetryClick);
		}
		if ((dirtyFlags & 25) != 0) {
			// Both views receive the same list. A null list is passed through when there is no
			// view model.
			ViewBindingAdaptersKt.showIfNotEmpty(this.scrollView, resultsValue);
			ViewBindingAdaptersKt.hideIfEmpty(this.recyclerView, resultsValue);
		}
		if ((dirtyFlags & 26) != 0) {
			// isLoadingValue stays a boxed Boolean and is null when there is no view model or no
			// value yet.
			SwipeRefreshLayoutBindingKt.bindRefreshing(this.refreshLayout, isLoadingValue);
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// All bits are replaced with 16, which passes every mask, so a full pass covers
			// anything that was pending.
			dirtyFlags = 0x10L;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void setViewModel(final NormeLiaViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			// Bit 8 makes every group re-read from the new model. The listeners stay attached
			// because they read this.viewModel at click time.
			dirtyFlags |= 8L;
		}
		notifyPropertyChanged(7);
		requestRebind();
	}

	/**
	 * Sets 0x4, so a pendingQuery change re-runs only the mask 28 group.
	 */
	public final boolean onChangeResults(final int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Sets 0x2, so an isSearching change re-runs only the mask 26 group and the spinner.
	 */
	public final boolean onChangeLoading(final int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
		NormeLiaViewModel viewModel;
		switch (sourceId) {
			case 1 : {
				viewModel = this.viewModel;
				if (viewModel != null) {
					// postValue queues the event for the main thread, so observers see it after
					// this click returns. Each click wraps a new Event.
					viewModel.getScrollToTopEvent().postValue(new Event<>(kotlin.Unit.INSTANCE));
				}
				break;
			}
			case 2 : {
				viewModel = this.viewModel;
				if (viewModel != null) {
					viewModel.getReloadEvent().postValue(new Event<>(kotlin.Unit.INSTANCE));
				}
				break;
			}
			case 3 : {
				viewModel = this.viewModel;
				if (viewModel != null) {
					// one filter entry per activity type, marked when it is already selected
					ArrayList<ActivityType> types = ActivityType.Companion.filterableTypes();
					// The list is presized from the type count and gets one entry per filter type,
					// in the same order. A type is marked only when the selected list is non-null
					// and contains it.
					ArrayList<StatusMessage> items = new ArrayList<>(types.size());
					for (ActivityType type : types) {
						List<ActivityType> selectedTypes;
						// getValue is read again for every type. Each StatusMessage gets the
						// selected flag, the blue drawable id, the localized name and the type
						// itself. Example: with three types and a selected list holding only the
						// second, the flags come out false, true, false.
						items.add(new StatusMessage((selectedTypes = viewModel.getSelectedFilters().getValue()) != null && selectedTypes.contains(type),
								Integer.valueOf(type.getBlueDrawableRes()),
								viewModel.getLanguageRepository().getContext().getString(type.getDisplayStringRes()), type));
					}
					// setValue delivers the list to observers at once, unlike the postValue calls
					// for the other two buttons.
					viewModel.getUserListEvent().setValue(new Event<>(items));
				}
				break;
			}
		}
	}

	@Override
	public final void _internalCallbackOnRefresh(int sourceId) {
		// Nothing is refreshed when there is no view model.
		final NormeLiaViewModel viewModel = this.viewModel;
		if (viewModel != null) {
			viewModel.refresh();
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// 7 is the viewModel variable's id, the one setViewModel notifies.
		if (7 == variableId) {
			setViewModel((NormeLiaViewModel) variable);
			return true;
		}
		return false;
	}
}
