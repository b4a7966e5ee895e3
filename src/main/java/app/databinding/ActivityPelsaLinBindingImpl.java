/*
 * Binds a dive-site screen to ActivityPelsaLinViewModel. Six LiveData fields feed the nav bar's
 * center text, two swipe-refresh lists with their empty-state containers, and a TabLayout. A
 * LiveData change reaches onFieldChange, which sets one bit in dirtyFlags. executeBindings then
 * takes and clears the bits under the lock and updates only the views whose mask matches. User
 * input comes back through the numbered callbacks: text edits and tab selection write into the
 * model's LiveData through the two inverse listeners, while clicks and pulls call refresh or post
 * an event. The constructor calls invalidateAll, so the first pass also attaches every listener.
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

import app.binding.SwipeRefreshLayoutBindingKt;
import app.binding.ViewBindingAdaptersKt;
import app.ble.Event;
import com.renlavik.android.logbook.generated.callback.OnClickListener;
import com.renlavik.android.logbook.generated.callback.OnRefreshListener;
import com.renlavik.android.logbook.generated.callback.TextChangedListener;
import androidx.lifecycle.MutableLiveData;
import kotlin.Unit;

import com.renlavik.android.logbook.R;
import com.renlavik.android.logbook.ui.main.activities.activitydivesite.ActivityPelsaLinViewModel;
import com.renlavik.android.logbook.view.AtmosBindingAdapters;
import com.renlavik.android.logbook.view.AtmosNav;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

/**
 * Binding implementation for the dive site screen. Bits in dirtyFlags: 0x1 refreshState, 0x2
 * gpsLocation, 0x4 searchLoading, 0x8 viewDiveSites, 0x10 diveSites, 0x20 loading, 0x40 view model
 * replaced, 0x80 full first bind.
 */
public final class ActivityPelsaLinBindingImpl extends ActivityPelsaLinBinding implements TextChangedListener.Listener, OnRefreshListener.Listener, OnClickListener.Listener {

  /**
   * Maps layout ids of static views to slots in the bindings array. Slots 9 to 16 are only
   * located; nothing below binds them.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  // Writes the nav bar's center text back into the view model
  public final InverseBindingListener siteNameInverseListener = new InverseBindingListener() {
    @Override
    public final void onChange() {
      ActivityPelsaLinBinding binding = ActivityPelsaLinBindingImpl.this;
      AtmosNav nav = binding.navBar;
      // A missing nav still writes, storing null in gpsLocation rather than skipping the update.
      String text = nav != null ? nav.getCenterFieldText() : null;
      // The model is read at call time, so after setViewModel this listener writes into the new
      // model without being re-created.
      ActivityPelsaLinViewModel model = binding.mViewModel;
      if (model != null) {
        // The nav text goes into gpsLocation, so typing in the field updates the same LiveData
        // that p0 reads back into the nav.
        MutableLiveData<String> gpsLocation = model.getGpsLocation();
        if (gpsLocation != null) {
          gpsLocation.setValue(text);
        }
      }
    }
  };

  // Writes the selected tab position back into the view model
  public final InverseBindingListener tabSelectedListener = new InverseBindingListener() {
    @Override
    public final void onChange() {
      ActivityPelsaLinBinding binding = ActivityPelsaLinBindingImpl.this;
      TabLayout tabs = binding.tabLayout;
      // With no TabLayout, position 0 is written. That selects the first tab on the next rebind.
      int position = tabs != null ? tabs.getSelectedTabPosition() : 0;
      // A null model, or a null refreshState, makes the tab change a no-op; the TabLayout keeps
      // its selection but the model does not learn of it.
      ActivityPelsaLinViewModel model = binding.mViewModel;
      if (model != null) {
        // The tab position is stored in refreshState, and p0 uses it to choose the visible list.
        MutableLiveData<Integer> refreshState = model.getRefreshState();
        if (refreshState != null) {
          refreshState.setValue(position);
        }
      }
    }
  };

  /**
   * Starts as all bits set, so the first evaluation treats every value as changed.
   */
  public long dirtyFlags = -1L;

  /**
   * Id 1: nav text edits are routed to _internalCallbackOnTextChanged, which stores the text and
   * refreshes.
   */
  public final TextChangedListener textChangedCallback;

  /**
   * Id 5: attached to refreshSecond in executeBindings; a pull there calls the model's refresh.
   */
  public final OnRefreshListener refreshCallback;

  /**
   * Id 3: attached as the nav's right1 click, which clears gpsLocation and then refreshes.
   */
  public final OnClickListener backCallback;

  /**
   * Id 2: attached as the nav's left1 click, which posts a navigation event.
   */
  public final OnClickListener addCallback;

  /**
   * Id 4: attached to refreshFirst; _internalCallbackOnRefresh treats it exactly like id 5.
   */
  public final OnRefreshListener tabCallback;

  static {
    // The slot numbers must stay above 8, because slots 0 to 8 are the views cast in the private
    // constructor.
    VIEW_IDS.put(R.id.cl_content_general, 9);
    VIEW_IDS.put(R.id.cl_empty_content_general, 10);
    VIEW_IDS.put(R.id.iv_empty_general, 11);
    VIEW_IDS.put(R.id.tv_empty_general, 12);
    VIEW_IDS.put(R.id.cl_content_my_dive_site, 13);
    VIEW_IDS.put(R.id.cl_empty_content_my_dive_site, 14);
    VIEW_IDS.put(R.id.iv_empty_my_dive_site, 15);
    VIEW_IDS.put(R.id.tv_empty_my_dive_site, 16);
  }

  /**
   * mapBindings walks the inflated tree and fills one array. Bound views are found by their layout
   * tags and the rest by VIEW_IDS, and the array is then handed to the private constructor.
   */
  public ActivityPelsaLinBindingImpl(View root, DataBindingComponent bindingComponent) {
    // 17 is the slot count: the nine bound views plus the eight static ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, VIEW_IDS));
  }

  /**
   * The bindings array indices must match the layout's slot numbers. A wrong index fails with a
   * ClassCastException at construction.
   */
  private ActivityPelsaLinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts fix the slot layout: 0 is the root, 1 the nav, 2 the tabs, 3 and 6 the refresh
    // layouts, 4 and 7 the lists, and 5 and 8 the scroll views.
    super(bindingComponent, root,
        (ConstraintLayout) bindings[0],
        (AtmosNav) bindings[1],
        (NestedScrollView) bindings[5],
        (NestedScrollView) bindings[8],
        (RecyclerView) bindings[4],
        (RecyclerView) bindings[7],
        (SwipeRefreshLayout) bindings[3],
        (SwipeRefreshLayout) bindings[6],
        (TabLayout) bindings[2]);
    // Tags are cleared so that later lookups by tag do not see the layout's binding markers.
    this.rootLayout.setTag(null);
    this.navBar.setTag(null);
    this.scrollViewFirst.setTag(null);
    this.scrollViewSecond.setTag(null);
    this.recyclerFirst.setTag(null);
    this.recyclerSecond.setTag(null);
    this.refreshFirst.setTag(null);
    this.refreshSecond.setTag(null);
    this.tabLayout.setTag(null);
    // Stores this binding on the root under R.id.dataBinding, so the binding can be fetched again
    // from the root view.
    root.setTag(R.id.dataBinding, this);
    // The ids 1 to 5 are what the handlers below switch on. Changing one here requires changing
    // the matching branch.
    this.textChangedCallback = new TextChangedListener(this, 1);
    this.refreshCallback = new OnRefreshListener(this, 5);
    this.backCallback = new OnClickListener(this, 3);
    this.addCallback = new OnClickListener(this, 2);
    this.tabCallback = new OnRefreshListener(this, 4);
    // Requests the initial full bind.
    this.invalidateAll();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the updateLiveDataRegistration calls in executeBindings: 0 refreshState,
    // 1 gpsLocation, 2 searchLoading, 3 viewDiveSites, 4 diveSites, 5 loading. A true result asks
    // for a rebind, while unknown slots and a fieldId other than 0 return false.
    switch (localFieldId) {
      // Slot 0 is handled inline with the same rule as the helper methods below.
      case 0:
        if (fieldId == 0) {
          synchronized (this) {
            this.dirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      case 1:
        return onChangeViewModelGpsLocation(fieldId);
      case 2:
        return onChangeViewModelSearchLoading(fieldId);
      case 3:
        return onChangeViewModelViewDiveSites(fieldId);
      case 4:
        return onChangeViewModelDiveSites(fieldId);
      case 5:
        return onChangeViewModelLoading(fieldId);
      default:
        return false;
    }
  }

  /**
   * Only ids 2 and 3 act, and only with a model set; any other id, or a null model, drops the
   * click.
   */
  @Override
  public final void _internalCallbackOnClick(int actionId, View callbackArg_0) {
    // The end action, id 3, clears the search text before refreshing, so the refresh runs with an
    // empty gpsLocation.
    if (actionId == 3) {
      ActivityPelsaLinViewModel model = this.mViewModel;
      if (model != null) {
        model.getGpsLocation().setValue("");
        model.refresh();
      }
    } else if (actionId == 2) {
      ActivityPelsaLinViewModel model = this.mViewModel;
      if (model != null) {
        // The start action, id 2, posts a one-shot navigation event rather than navigating
        // directly.
        model.getNavigationEvent().setValue(new Event<>(Unit.INSTANCE));
      }
    }
  }

  /**
   * Neither argument is used; the inverse listener reads the text again from the nav itself.
   */
  @Override
  public final void _internalCallbackOnTextChanged(int navigationId, String text) {
    // The typed text goes to gpsLocation first, so the search runs with it.
    siteNameInverseListener.onChange();
    ActivityPelsaLinViewModel model = this.mViewModel;
    if (model != null) {
      model.refresh();
    }
  }

  @Override
  protected final void executeBindings() {
    // Runs in two phases. First, for each matching mask it re-registers the LiveData slot and
    // reads its value into a local; then it pushes those locals into the views under the same
    // masks. Example: a diveSites change sets 0x10. Since 0x10 & 0xd0 is nonzero, only the
    // diveSites read and the first list's visibility run; 0x10 & 0xc1 is zero, so the tab block is
    // skipped.
    long dirtyFlags;
    // Copying and zeroing under the lock keeps bits set by a concurrent onFieldChange for the next
    // pass instead of losing them.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    // Read once, so every block in this pass uses the same model instance even if setViewModel
    // runs meanwhile.
    ActivityPelsaLinViewModel model = this.mViewModel;
    Integer selectedTab;
    String centerText;
    Boolean mySitesRefreshing;
    List viewDiveSites;
    List diveSites;
    Boolean sitesRefreshing;
    boolean secondTabSelected;
    boolean firstTabSelected;
    // Every mask below carries 0x40 and 0x80, so a new model or a full bind re-reads all six
    // fields.
    if ((dirtyFlags & 0xffL) != 0L) {
      if ((dirtyFlags & 0xc1L) != 0L) {
        LiveData refreshState = model != null ? model.getRefreshState() : null;
        // Re-registering replaces the observer for slot 0. With a null model, the observation is
        // dropped.
        updateLiveDataRegistration(0, refreshState);
        selectedTab = refreshState != null ? (Integer) refreshState.getValue() : null;
        // A null tab value unboxes to 0, which shows the first list. Positions other than 0 and 1
        // hide both lists.
        int position = ViewDataBinding.safeUnbox(selectedTab);
        firstTabSelected = position == 0;
        secondTabSelected = position == 1;
      } else {
        selectedTab = null;
        secondTabSelected = false;
        firstTabSelected = false;
      }
      if ((dirtyFlags & 0xc2L) != 0L) {
        LiveData gpsLocation = model != null ? model.getGpsLocation() : null;
        updateLiveDataRegistration(1, gpsLocation);
        centerText = gpsLocation != null ? (String) gpsLocation.getValue() : null;
      } else {
        centerText = null;
      }
      if ((dirtyFlags & 0xc4L) != 0L) {
        LiveData searchLoading = model != null ? model.getSearchLoading() : null;
        updateLiveDataRegistration(2, searchLoading);
        mySitesRefreshing = searchLoading != null ? (Boolean) searchLoading.getValue() : null;
      } else {
        mySitesRefreshing = null;
      }
      if ((dirtyFlags & 0xc8L) != 0L) {
        LiveData viewDiveSitesData = model != null ? model.getViewDiveSites() : null;
        updateLiveDataRegistration(3, viewDiveSitesData);
        viewDiveSites = viewDiveSitesData != null ? (List) viewDiveSitesData.getValue() : null;
      } else {
        viewDiveSites = null;
      }
      if ((dirtyFlags & 0xd0L) != 0L) {
        LiveData diveSitesData = model != null ? model.getDiveSites() : null;
        updateLiveDataRegistration(4, diveSitesData);
        diveSites = diveSitesData != null ? (List) diveSitesData.getValue() : null;
      } else {
        diveSites = null;
      }
      if ((dirtyFlags & 0xe0L) != 0L) {
        LiveData loading = model != null ? model.getLoading() : null;
        updateLiveDataRegistration(5, loading);
        sitesRefreshing = loading != null ? (Boolean) loading.getValue() : null;
      } else {
        sitesRefreshing = null;
      }
    } else {
      sitesRefreshing = null;
      selectedTab = null;
      centerText = null;
      mySitesRefreshing = null;
      viewDiveSites = null;
      diveSites = null;
      firstTabSelected = false;
      secondTabSelected = false;
    }
    // Uses the same 0xc2 mask as the gpsLocation read, so centerText is only written after it was
    // actually read.
    if ((dirtyFlags & 0xc2L) != 0L) {
      AtmosNav nav = this.navBar;
      if (nav != null) {
        nav.setCenterFieldText(centerText);
      }
    }
    // Listeners and adapters are attached only on a full bind. They refer to this binding rather
    // than to the model, so a model swap does not need them again.
    if ((dirtyFlags & 0x80L) != 0L) {
      AtmosNav textNav = this.navBar;
      TextChangedListener callback = this.textChangedCallback;
      if (textNav != null) {
        textNav.setTextChangedListener(callback);
      }
      // left1 gets id 2, the navigation event, and right1 gets id 3, the clear-and-refresh,
      // whatever the field names suggest.
      AtmosBindingAdapters.setNavOnLeft1ClickListener(this.navBar, this.addCallback);
      AtmosBindingAdapters.setNavOnRight1ClickListener(this.navBar, this.backCallback);
      // Both refresh layouts end in the model's refresh, through ids 4 and 5.
      SwipeRefreshLayoutBindingKt.bindOnRefresh(this.refreshFirst, this.tabCallback);
      SwipeRefreshLayoutBindingKt.bindOnRefresh(this.refreshSecond, this.refreshCallback);
      final InverseBindingListener tabListener = this.tabSelectedListener;
      // Only a new selection is forwarded; reselecting the current tab writes nothing back.
      this.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
          tabListener.onChange();
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
      });
    }
    // The "my dive sites" container and list follow diveSites: on a null or empty list, the
    // container shows and the list hides.
    if ((dirtyFlags & 0xd0L) != 0L) {
      ViewBindingAdaptersKt.showIfNotEmpty(this.scrollViewFirst, diveSites);
      ViewBindingAdaptersKt.hideIfEmpty(this.recyclerFirst, diveSites);
    }
    if ((dirtyFlags & 0xc8L) != 0L) {
      // The second scroll view and list follow viewDiveSites in the same way.
      ViewBindingAdaptersKt.showIfNotEmpty(this.scrollViewSecond, viewDiveSites);
      ViewBindingAdaptersKt.hideIfEmpty(this.recyclerSecond, viewDiveSites);
    }
    if ((dirtyFlags & 0xc4L) != 0L) {
      // Only the first list's spinner follows searchLoading. The second list's spinner follows
      // loading below.
      SwipeRefreshLayoutBindingKt.bindRefreshing(this.refreshFirst, mySitesRefreshing);
    }
    if ((dirtyFlags & 0xc1L) != 0L) {
      ViewBindingAdaptersKt.setVisibleWhenTrue(this.refreshFirst, firstTabSelected);
      ViewBindingAdaptersKt.setVisibleWhenTrue(this.refreshSecond, secondTabSelected);
      // The tab is only selected when it differs from the current one. Otherwise select() would
      // fire onTabSelected, write the same position back into refreshState and start another pass.
      // getTabAt returns null for an out-of-range position, which leaves the tabs as they are.
      if (selectedTab != null && this.tabLayout.getSelectedTabPosition() != selectedTab) {
        TabLayout.Tab tab = this.tabLayout.getTabAt(selectedTab);
        if (tab != null) {
          tab.select();
        }
      }
    }
    // The Boolean goes to bindRefreshing as read, null included.
    if ((dirtyFlags & 0xe0L) != 0L) {
      SwipeRefreshLayoutBindingKt.bindRefreshing(this.refreshSecond, sitesRefreshing);
    }
  }

  /**
   * Any id other than 7 returns false, so the caller knows the variable was not taken.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // 7 is the viewModel variable's id, the one setViewModel notifies.
    if (7 == variableId) {
      setViewModel((ActivityPelsaLinViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public final void setViewModel(ActivityPelsaLinViewModel viewModel) {
    // The field is written before the flag. A pass that sees 0x40 reads mViewModel after taking
    // the flags, so it always finds the new model.
    this.mViewModel = viewModel;
    // Bit 0x40 re-runs every read block against the new model's LiveData, but not the listener
    // block, which needs 0x80.
    synchronized (this) {
      this.dirtyFlags |= 0x40L;
    }
    // The id 7 is the property id reported to listeners of this binding.
    this.notifyPropertyChanged(7);
    this.requestRebind();
  }

  /**
   * The handlers below each set one bit from the table on the class, and only for fieldId 0.
   */
  public final boolean onChangeViewModelDiveSites(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x10L;
        return true;
      }
    }
    return false;
  }

  public final boolean onChangeViewModelLoading(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x20L;
        return true;
      }
    }
    return false;
  }

  public final boolean onChangeViewModelViewDiveSites(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x8L;
        return true;
      }
    }
    return false;
  }

  public final boolean onChangeViewModelSearchLoading(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x4L;
        return true;
      }
    }
    return false;
  }

  /**
   * Bit 0x2 drives both the gpsLocation read and the nav's center text.
   */
  public final boolean onChangeViewModelGpsLocation(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x2L;
        return true;
      }
    }
    return false;
  }

  @Override
  public final void _internalCallbackOnRefresh(int refreshId) {
    // The spinners are not stopped here; they follow searchLoading and loading in executeBindings.
    if (refreshId != 4 && refreshId != 5) {
      return;
    }
    ActivityPelsaLinViewModel model = this.mViewModel;
    if (model == null) {
      return;
    }
    model.refresh();
  }

  @Override
  public final boolean hasPendingBindings() {
    // Any set bit counts as pending, including the all-ones value a new binding starts with.
    synchronized (this) {
      if (this.dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // This is an assignment, not an OR, so earlier field bits are dropped. Because 0x80 is in
      // every mask, each block still runs.
      this.dirtyFlags = 128L;
    }
    this.requestRebind();
  }
}
