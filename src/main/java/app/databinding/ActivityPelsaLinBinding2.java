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
import app.binding.TabBindingAdapters;
import app.binding.ViewBindingAdaptersKt;
import app.ble.Event;
import app.callback.ClickCallback;
import app.callback.ClickListener;
import app.callback.RefreshListener;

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
public final class ActivityPelsaLinBinding2 extends ActivityPelsaLinBinding implements ClickCallback.ClickHandler, RefreshListener.Listener, ClickListener.ClickCallback {

  /**
   * Maps layout ids of static views to slots in the bindings array. Slots 9 to 16 are only
   * located; nothing below binds them.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  // Writes the nav bar's center text back into the view model
  public final InverseBindingListener siteNameInverseListener = new InverseBindingListener() {
    @Override
    public final void onChange() {
      ActivityPelsaLinBinding binding = ActivityPelsaLinBinding2.this;
      AtmosNav nav = binding.navBar;
      String text = nav != null ? nav.getCenterFieldText() : null;
      ActivityPelsaLinViewModel model = binding.viewModel;
      if (model != null) {
        // The nav text goes into gpsLocation, so typing in the field updates the same LiveData
        // that p0 reads back into the nav.
        androidx.lifecycle.y_2<String> gpsLocation = model.gpsLocation;
        if (gpsLocation != null) {
          gpsLocation.l(text);
        }
      }
    }
  };

  // Writes the selected tab position back into the view model
  public final InverseBindingListener tabSelectedListener = new InverseBindingListener() {
    @Override
    public final void onChange() {
      ActivityPelsaLinBinding binding = ActivityPelsaLinBinding2.this;
      TabLayout tabs = binding.tabLayout;
      // With no TabLayout, position 0 is written. That selects the first tab on the next rebind.
      int position = tabs != null ? tabs.getSelectedTabPosition() : 0;
      ActivityPelsaLinViewModel model = binding.viewModel;
      if (model != null) {
        // The tab position is stored in refreshState, and p0 uses it to choose the visible list.
        androidx.lifecycle.y_2<Integer> refreshState = model.refreshState;
        if (refreshState != null) {
          refreshState.l(position);
        }
      }
    }
  };

  /**
   * Starts as all bits set, so the first evaluation treats every value as changed.
   */
  public long dirtyFlags = -1L;

  public final ClickCallback textChangedCallback;

  public final RefreshListener refreshCallback;

  public final ClickListener backCallback;

  public final ClickListener addCallback;

  public final RefreshListener tabCallback;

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

  public ActivityPelsaLinBinding2(View root, DataBindingComponent bindingComponent) {
    // 17 is the slot count: the nine bound views plus the eight static ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, VIEW_IDS));
  }

  /**
   * The bindings array indices must match the layout's slot numbers. A wrong index fails with a
   * ClassCastException at construction.
   */
  private ActivityPelsaLinBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
    this.clRoot.setTag(null);
    this.navBar.setTag(null);
    this.refreshContainerMyPelsaLin.setTag(null);
    this.refreshContainerSites.setTag(null);
    this.rvMyPelsaLin.setTag(null);
    this.rvSites.setTag(null);
    this.srlMyDiveSites.setTag(null);
    this.srlSites.setTag(null);
    this.tabLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // The ids 1 to 5 are what the handlers below switch on. Changing one here requires changing
    // the matching branch.
    this.textChangedCallback = new ClickCallback(this, 1);
    this.refreshCallback = new RefreshListener(this, 5);
    this.backCallback = new ClickListener(this, 3);
    this.addCallback = new ClickListener(this, 2);
    this.tabCallback = new RefreshListener(this, 4);
    // Requests the initial full bind.
    this.x0();
  }

  @Override
  public final boolean A0(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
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

  @Override
  public final void onActionClick(int actionId) {
    // The end action, id 3, clears the search text before refreshing, so the refresh runs with an
    // empty gpsLocation.
    if (actionId == 3) {
      ActivityPelsaLinViewModel model = this.viewModel;
      if (model != null) {
        model.gpsLocation.l("");
        model.refresh();
      }
    } else if (actionId == 2) {
      ActivityPelsaLinViewModel model = this.viewModel;
      if (model != null) {
        // The start action, id 2, posts a one-shot navigation event rather than navigating
        // directly.
        model.navigationEvent.i(new Event<>(qi.l_2.a));
      }
    }
  }

  @Override
  public final void onNavigationClick(int navigationId) {
    ActivityPelsaLinViewModel model = this.viewModel;
    if (model != null) {
      model.refresh();
    }
  }

  @Override
  public final void p0() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    ActivityPelsaLinViewModel model = this.viewModel;
    Integer selectedTab;
    String centerText;
    Boolean mySitesRefreshing;
    List viewDiveSites;
    List diveSites;
    Boolean sitesRefreshing;
    boolean secondTabSelected;
    boolean firstTabSelected;
    if ((dirtyFlags & 0xffL) != 0L) {
      if ((dirtyFlags & 0xc1L) != 0L) {
        LiveData refreshState = model != null ? model.refreshState : null;
        // Re-registering replaces the observer for slot 0. With a null model, the observation is
        // dropped.
        updateLiveDataRegistration(0, refreshState);
        selectedTab = refreshState != null ? (Integer) refreshState.d() : null;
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
        LiveData gpsLocation = model != null ? model.gpsLocation : null;
        updateLiveDataRegistration(1, gpsLocation);
        centerText = gpsLocation != null ? (String) gpsLocation.d() : null;
      } else {
        centerText = null;
      }
      if ((dirtyFlags & 0xc4L) != 0L) {
        LiveData searchLoading = model != null ? model.searchLoading : null;
        updateLiveDataRegistration(2, searchLoading);
        mySitesRefreshing = searchLoading != null ? (Boolean) searchLoading.d() : null;
      } else {
        mySitesRefreshing = null;
      }
      if ((dirtyFlags & 0xc8L) != 0L) {
        LiveData viewDiveSitesData = model != null ? model.viewDiveSites : null;
        updateLiveDataRegistration(3, viewDiveSitesData);
        viewDiveSites = viewDiveSitesData != null ? (List) viewDiveSitesData.d() : null;
      } else {
        viewDiveSites = null;
      }
      if ((dirtyFlags & 0xd0L) != 0L) {
        LiveData diveSitesData = model != null ? model.diveSites : null;
        updateLiveDataRegistration(4, diveSitesData);
        diveSites = diveSitesData != null ? (List) diveSitesData.d() : null;
      } else {
        diveSites = null;
      }
      if ((dirtyFlags & 0xe0L) != 0L) {
        LiveData loading = model != null ? model.loading : null;
        updateLiveDataRegistration(5, loading);
        sitesRefreshing = loading != null ? (Boolean) loading.d() : null;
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
    if ((dirtyFlags & 0xc2L) != 0L) {
      AtmosNav nav = this.navBar;
      if (nav != null) {
        nav.setCenterFieldText(centerText);
      }
    }
    // Listeners and adapters are attached only on a full bind. They refer to this binding rather
    // than to the model, so a model swap does not need them again.
    if ((dirtyFlags & 0x80L) != 0L) {
      AtmosNav nav = this.navBar;
      InverseBindingListener listener = this.siteNameInverseListener;
      if (nav != null) {
        nav.setTextInverseBindingListener(listener);
      }
      AtmosNav textNav = this.navBar;
      ClickCallback callback = this.textChangedCallback;
      if (textNav != null) {
        textNav.setTextChangedListener(callback);
      }
      AtmosBindingAdapters.bindStartAction(this.navBar, this.addCallback);
      AtmosBindingAdapters.bindEndAction(this.navBar, this.backCallback);
      SwipeRefreshLayoutBindingKt.bindOnRefresh(this.srlMyDiveSites, this.tabCallback);
      SwipeRefreshLayoutBindingKt.bindOnRefresh(this.srlSites, this.refreshCallback);
      TabBindingAdapters.setTabSelectedListener(this.tabSelectedListener, null, this.tabLayout);
    }
    // The "my dive sites" container and list follow diveSites: on a null or empty list, the
    // container shows and the list hides.
    if ((dirtyFlags & 0xd0L) != 0L) {
      ViewBindingAdaptersKt.showIfNotEmpty(this.refreshContainerMyPelsaLin, diveSites);
      ViewBindingAdaptersKt.hideIfEmpty(this.rvMyPelsaLin, diveSites);
    }
    if ((dirtyFlags & 0xc8L) != 0L) {
      ViewBindingAdaptersKt.showIfNotEmpty(this.refreshContainerSites, viewDiveSites);
      ViewBindingAdaptersKt.hideIfEmpty(this.rvSites, viewDiveSites);
    }
    if ((dirtyFlags & 0xc4L) != 0L) {
      // Only the first list's spinner follows searchLoading. The second list's spinner follows
      // loading below.
      SwipeRefreshLayoutBindingKt.bindRefreshing(this.srlMyDiveSites, mySitesRefreshing);
    }
    if ((dirtyFlags & 0xc1L) != 0L) {
      ViewBindingAdaptersKt.setVisibleWhenTrue(this.srlMyDiveSites, firstTabSelected);
      ViewBindingAdaptersKt.setVisibleWhenTrue(this.srlSites, secondTabSelected);
      TabBindingAdapters.setSelectedTab(this.tabLayout, selectedTab);
    }
    if ((dirtyFlags & 0xe0L) != 0L) {
      SwipeRefreshLayoutBindingKt.bindRefreshing(this.srlSites, sitesRefreshing);
    }
  }

  @Override
  public final void setViewModel(ActivityPelsaLinViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      this.dirtyFlags |= 0x40L;
    }
    // The id 7 is the property id reported to listeners of this binding.
    this.notifyPropertyChanged(7);
    this.C0();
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
  public final void onRefresh(int refreshId) {
    if (refreshId != 4 && refreshId != 5) {
      return;
    }
    ActivityPelsaLinViewModel model = this.viewModel;
    if (model == null) {
      return;
    }
    model.refresh();
  }

  @Override
  public final boolean v0() {
    synchronized (this) {
      if (this.dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void x0() {
    synchronized (this) {
      this.dirtyFlags = 128L;
    }
    this.C0();
  }
}
