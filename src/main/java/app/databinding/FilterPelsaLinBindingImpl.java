/*
 * Binds the filter layout to a FilterPelsaLinViewModel, watching four LiveData values: the page
 * state, the recent-visible flag, the search results and the PelsaLin items. Each observed value
 * owns one slot and one dirty bit. onFieldChange sets the bit, and executeBindings clears the mask
 * under the lock, re-reads the values whose masks match, and sets header, footer, list and text
 * visibility. The page state also selects the tab. A tab listener, attached only on the setup
 * pass, writes the user's tab choice back into the page state, which closes a two-way loop.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.TabBindingAdapters;
import app.binding.ViewBindingAdaptersKt;
import com.renlavik.android.logbook.R;
import com.renlavik.android.logbook.ui.main.activities.activityFilters.filterPelsaLin.FilterPelsaLinViewModel;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

/**
 * Ten views come from binding tags (slots 0 to 9) and eleven from ids (slots 10 to 20); the
 * superclass receives twelve of them.
 */
public final class FilterPelsaLinBindingImpl extends FilterPelsaLinBinding {
	/**
	 * Maps each id-only view to its slot in the bindings array, so mapBindings finds these views
	 * by id rather than by tag.
	 */
	public static final SparseIntArray VIEW_ID_INDEX;
  /**
   * Held in a field, so the same listener instance is handed to setTabSelectedListeners on each
   * setup pass.
   */
  public final InverseBindingListener tabListener;
  /**
   * Starts as all bits set. Bit 0x1 marks pageState, 0x2 isRecentVisible, 0x4 searchResults,
   * 0x8 pelsaLinItems, 0x10 the view model and 0x20 the one-time setup.
   */
  public long dirtyFlags = -1L;

  static {
    VIEW_ID_INDEX = new SparseIntArray();
    VIEW_ID_INDEX.put(R.id.cv_view, 10);
    VIEW_ID_INDEX.put(R.id.tv_title, 11);
    VIEW_ID_INDEX.put(R.id.et_search, 12);
    VIEW_ID_INDEX.put(R.id.iv_delete, 13);
    VIEW_ID_INDEX.put(R.id.nsv_empty_general, 14);
    VIEW_ID_INDEX.put(R.id.cl_empty_content_general, 15);
    VIEW_ID_INDEX.put(R.id.iv_empty_general, 16);
    VIEW_ID_INDEX.put(R.id.tv_empty_general, 17);
    VIEW_ID_INDEX.put(R.id.cl_empty_content_my_dive_site, 18);
    VIEW_ID_INDEX.put(R.id.iv_empty_my_dive_site, 19);
    VIEW_ID_INDEX.put(R.id.tv_empty_my_dive_site, 20);
  }

  public FilterPelsaLinBindingImpl(View view, DataBindingComponent bindingComponent) {
    // Twenty-one slots cover indices 0 to 20. Slots 0 to 9 are bound views and 10 to 20 are
    // id-only views.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 21, null, VIEW_ID_INDEX));
  }

  private FilterPelsaLinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] vi) {
    super(bindingComponent, root, (ConstraintLayout)vi[0], (ConstraintLayout)vi[2], (ConstraintLayout)vi[7], (EditText)vi[12], (ImageView)vi[13], (NestedScrollView)vi[9], (RecyclerView)vi[4], (RecyclerView)vi[8], (RecyclerView)vi[6], (TabLayout)vi[1], (TextView)vi[5], (TextView)vi[3]);
    final ConstraintLayout clBottomButtonBar = (ConstraintLayout)vi[0];
    final ConstraintLayout clInput = (ConstraintLayout)vi[2];
    final ConstraintLayout clRecentLayout = (ConstraintLayout)vi[7];
    final ConstraintLayout clEmptyContentGeneral = (ConstraintLayout)vi[15];
    final ConstraintLayout clEmptyContentMyPelsaLin = (ConstraintLayout)vi[18];
    final CardView cvView = (CardView)vi[10];
    final EditText etSearch = (EditText)vi[12];
    final ImageView ivDelete = (ImageView)vi[13];
    final ImageView ivEmptyGeneral = (ImageView)vi[16];
    final ImageView ivEmptyMyPelsaLin = (ImageView)vi[19];
    final NestedScrollView nsvEmptyGeneral = (NestedScrollView)vi[14];
    final NestedScrollView nsvCountLayout = (NestedScrollView)vi[9];
    final RecyclerView rv1 = (RecyclerView)vi[4];
    final RecyclerView rv2 = (RecyclerView)vi[8];
    final RecyclerView rv3 = (RecyclerView)vi[6];
    final TabLayout tabLayout = (TabLayout)vi[1];
    final TextView tvEmptyGeneral = (TextView)vi[17];
    final TextView tvEmptyMyPelsaLin = (TextView)vi[20];
    final TextView tvEmpty = (TextView)vi[5];
    final TextView tvOrder = (TextView)vi[3];
    final TextView tvTitle = (TextView)vi[11];
    // Only the tag-bound views have their tags cleared.
    this.rootLayout.setTag(null);
    this.headerLayout.setTag(null);
    this.footerLayout.setTag(null);
    this.scrollView.setTag(null);
    this.resultList.setTag(null);
    this.selectedList.setTag(null);
    this.recentList.setTag(null);
    this.tabLayout.setTag(null);
    this.emptyText.setTag(null);
    this.countText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Two-way binding: writes the selected tab position back into the view model
    this.tabListener = new InverseBindingListener() {
      @Override
      public final void onChange() {
        // A null layout falls back to position 0, the header page.
        final TabLayout layout = FilterPelsaLinBindingImpl.this.tabLayout;
        boolean hasViewModel = true;
        int position;
        if (layout != null) {
          position = layout.getSelectedTabPosition();
        }
        else {
          position = 0;
        }
        final FilterPelsaLinViewModel viewModel = FilterPelsaLinBindingImpl.this.viewModel;
        // hasViewModel starts true, so only whether the view model is null decides if the position
        // is written.
        hasViewModel = (viewModel != null && hasViewModel);
        if (hasViewModel) {
          final MutableLiveData<Integer> selectedTab = viewModel.getPageState();
          // A null page-state LiveData skips the write, and the tab choice is dropped.
          final boolean hasSelectedTab = selectedTab != null;
          if (hasSelectedTab) {
            selectedTab.setValue(position);
          }
        }
      }
    };
    // Replaces the initial all-ones value with 0x20, so the first pass reads everything and
    // attaches the tab listener.
    this.invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // 7 is the viewModel variable's id, the one setViewModel notifies.
    if (7 == variableId) {
      // A value that is not a FilterPelsaLinViewModel fails the cast; null clears the view model.
      setViewModel((FilterPelsaLinViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  protected final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    boolean onChangeLiveDataC = false;
    // Slot to bit: slot 0 sets 0x1 here, slot 1 goes to onChangeLiveDataC (0x2), slot 2 to
    // onChangeLiveDataB (0x4) and slot 3 to onChangeLiveDataA (0x8). Any other slot returns false.
    switch (localFieldId) {
      default: {
        onChangeLiveDataC = false;
        break;
      }
      case 3: {
        final MutableLiveData mutableData = (MutableLiveData)object;
        onChangeLiveDataC = this.onChangeLiveDataA(fieldId);
        break;
      }
      case 2: {
        final LiveData liveData = (LiveData)object;
        onChangeLiveDataC = this.onChangeLiveDataB(fieldId);
        break;
      }
      case 1: {
        final MutableLiveData mutableData = (MutableLiveData)object;
        onChangeLiveDataC = this.onChangeLiveDataC(fieldId);
        break;
      }
      case 0: {
        final MutableLiveData mutableData = (MutableLiveData)object;
        // Only fieldId 0, a value change, marks the slot dirty.
        if (fieldId == 0) {
          synchronized (this) {
            this.dirtyFlags |= 0x1L;
            onChangeLiveDataC = true;
          }
        }
        break;
      }
    }
    return onChangeLiveDataC;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Copying and clearing under the lock keeps changes made during this pass for the next one.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    final FilterPelsaLinViewModel viewModel = this.viewModel;
    Integer tab = null;
    boolean b = false;
    boolean b2 = false;
    Boolean c = null;
    List ss = null;
    List list = null;
    if ((dirtyFlags & 0x3FL) != 0x0L) {
      // 0x31 is the page-state bit plus the view model and setup bits, so any of the three
      // re-reads the tab.
      if ((dirtyFlags & 0x31L) != 0x0L) {
        LiveData selectedTab;
        if (viewModel != null) {
          selectedTab = viewModel.getPageState();
        }
        else {
          selectedTab = null;
        }
        // Registering slot 0 ties this LiveData to the 0x1 bit in onFieldChange; a null LiveData
        // removes the observer.
        this.updateLiveDataRegistration(0, selectedTab);
        if (selectedTab != null) {
          tab = (Integer)selectedTab.getValue();
        }
        else {
          tab = null;
        }
        // D0 turns a null tab into a primitive position. Position 0 shows the search input and
        // position 1 shows the recent layout. Any other value hides both.
        final int position = ViewDataBinding.safeUnbox(tab);
        // Worked case: a null tab unboxes to 0, so b is true and the header shows. The boxed tab
        // itself stays null when it reaches setSelectedTab.
        b = (position == 0);
        b2 = (position == 1);
      }
      if ((dirtyFlags & 0x32L) != 0x0L) {
        LiveData recentVisible;
        if (viewModel != null) {
          recentVisible = viewModel.isRecentVisible();
        }
        else {
          recentVisible = null;
        }
        // Slot 1 feeds onChangeLiveDataC; c stays null when the view model or its LiveData is
        // null.
        this.updateLiveDataRegistration(1, recentVisible);
        if (recentVisible != null) {
          c = (Boolean)recentVisible.getValue();
        }
      }
      if ((dirtyFlags & 0x34L) != 0x0L) {
        LiveData generalDiveSites;
        if (viewModel != null) {
          generalDiveSites = viewModel.getSearchResults();
        }
        else {
          generalDiveSites = null;
        }
        // Slot 2 feeds onChangeLiveDataB and bit 0x4.
        this.updateLiveDataRegistration(2, generalDiveSites);
        if (generalDiveSites != null) {
          ss = (List)generalDiveSites.getValue();
        }
      }
      if ((dirtyFlags & 0x38L) != 0x0L) {
        LiveData myDiveSites;
        if (viewModel != null) {
          myDiveSites = viewModel.getPelsaLinItems();
        }
        else {
          myDiveSites = null;
        }
        // Slot 3 feeds onChangeLiveDataA and bit 0x8.
        this.updateLiveDataRegistration(3, myDiveSites);
        if (myDiveSites != null) {
          list = (List)myDiveSites.getValue();
        }
      }
    }
    // Applied under the same mask as the read above, so a value is used only when its bits were
    // set; otherwise the views keep their last state.
    if ((dirtyFlags & 0x31L) != 0x0L) {
      ViewBindingAdaptersKt.setVisibleWhenTrue(this.headerLayout, b);
      ViewBindingAdaptersKt.setVisibleWhenTrue(this.footerLayout, b2);
      // Passes the boxed tab, so setSelectedTab receives null when the page state has no value.
      TabBindingAdapters.setSelectedTab(this.tabLayout, tab);
    }
    if ((dirtyFlags & 0x34L) != 0x0L) {
      // Both views depend on the generalDiveSites list, so an empty or null list changes both of
      // them together.
      ViewBindingAdaptersKt.showIfNotEmpty(this.scrollView, ss);
      ViewBindingAdaptersKt.hideIfEmpty(this.selectedList, ss);
    }
    if ((dirtyFlags & 0x38L) != 0x0L) {
      // Only resultList depends on the PelsaLin items, through bit 0x8.
      ViewBindingAdaptersKt.hideIfEmpty(this.resultList, list);
    }
    if ((dirtyFlags & 0x32L) != 0x0L) {
      // All three views follow the single flag c, so they always show or hide together.
      ViewBindingAdaptersKt.setVisibleWhenTrue(this.recentList, c);
      ViewBindingAdaptersKt.setVisibleWhenTrue(this.emptyText, c);
      ViewBindingAdaptersKt.setVisibleWhenTrue(this.countText, c);
    }
    // The tab listener is attached only when the setup bit is set, which avoids stacking a new
    // listener on every data change.
    if ((dirtyFlags & 0x20L) != 0x0L) {
      final TabLayout layout = this.tabLayout;
      // The listener goes first and null second. On later data passes the 0x20 bit is clear, so
      // this call is skipped.
      TabBindingAdapters.setTabSelectedListeners(this.tabListener, null, layout);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit counts as pending, including the initial all-ones value.
      return this.dirtyFlags != 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    // Assigning replaces any pending bits, and nothing is lost: 0x20 & 0x31, 0x32, 0x34 and 0x38
    // are all non-zero.
    synchronized (this) {
      // 32 is 0x20, the setup bit, and every data mask includes it.
      this.dirtyFlags = 32L;
    }
    this.requestRebind();
  }

  /**
   * Sets 0x8, which executeBindings reads as myDiveSites, the value watched in slot 3.
   */
  public final boolean onChangeLiveDataA(final int fieldId) {
    // A non-zero fieldId leaves the mask untouched and returns false, so no rebind is requested.
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x8L;
        return true;
      }
    }
    return false;
  }

  /**
   * Sets 0x4, which marks the generalDiveSites list as stale.
   */
  public final boolean onChangeLiveDataB(final int fieldId) {
    // Bit 0x4 matches mask 0x34 only, so only the scroll view and selectedList are redrawn.
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x4L;
        return true;
      }
    }
    return false;
  }

  /**
   * Sets 0x2, which marks isRecentVisible as stale.
   */
  public final boolean onChangeLiveDataC(final int fieldId) {
    // Bit 0x2 matches mask 0x32 only, which redraws recentList, emptyText and countText.
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x2L;
        return true;
      }
    }
    return false;
  }

  @Override
  public final void setViewModel(final FilterPelsaLinViewModel viewModel) {
    // Assigned outside the lock; executeBindings reads it once into a local.
    this.viewModel = viewModel;
    synchronized (this) {
      // 0x10 is part of every data mask, so setting a new view model re-reads every LiveData and
      // re-registers each observer.
      this.dirtyFlags |= 0x10L;
    }
    // 0x10 is not in the 0x20 setup mask, so the tab listener is not attached again. The listener
    // reads the viewModel field at the moment a tab changes.
    this.notifyPropertyChanged(7);
    this.requestRebind();
  }
}
