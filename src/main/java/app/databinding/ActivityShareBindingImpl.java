/*
 * Binds a share card to ActivityShareVIewModel. Eight LiveData fields set the map and logo images,
 * a background picture loaded through Glide, the text color of the title, date and three
 * statistics items, the title and subtitle text, the nav's loading indicator, and which of two
 * style buttons is selected. A LiveData change calls onFieldChange with its slot, which sets bit 1
 * << slot in mDirtyFlags. executeBindings then re-registers, reads and applies each block whose
 * mask matches. Clicks return through _internalCallbackOnClick by id, posting navigation or share
 * events or writing the theme.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.renlavik.android.logbook.ui.main.activities.activityshare.ActivityShareVIewModel;
import com.renlavik.android.logbook.view.AtmosButton;
import com.renlavik.android.logbook.view.AtmosNav;
import com.renlavik.android.logbook.view.AtmosStatisticsItem;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Generated data binding for the activity share screen: eight LiveData fields of the view model
 * drive the share card, and four click callbacks write back to it.
 */
public final class ActivityShareBindingImpl extends app.databinding.ActivityShareBinding implements com.renlavik.android.logbook.generated.callback.OnClickListener.Listener {

    /**
     * Views with an id but no binding expression, keyed by id to their slot in the bindings array;
     * slots 12 to 21 follow the 12 bound views at 0 to 11.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renlavik.android.logbook.R.id.nsv, 12);
        sViewsWithIds.put(com.renlavik.android.logbook.R.id.cl_content, 13);
        sViewsWithIds.put(com.renlavik.android.logbook.R.id.cl_share_content, 14);
        sViewsWithIds.put(com.renlavik.android.logbook.R.id.chart, 15);
        sViewsWithIds.put(com.renlavik.android.logbook.R.id.br_point_bottom, 16);
        sViewsWithIds.put(com.renlavik.android.logbook.R.id.tv_style_title, 17);
        sViewsWithIds.put(com.renlavik.android.logbook.R.id.view_style_background, 18);
        sViewsWithIds.put(com.renlavik.android.logbook.R.id.bt_style_bottom, 19);
        sViewsWithIds.put(com.renlavik.android.logbook.R.id.tv_photos_title, 20);
        sViewsWithIds.put(com.renlavik.android.logbook.R.id.rv_photo, 21);
    }
    // one bit per observed LiveData (0x1..0x80), 0x100 for the view model, 0x200 for a full rebind
    public long mDirtyFlags = -1L;
    // listeners
    public final com.renlavik.android.logbook.generated.callback.OnClickListener mCallback1;
    /**
     * Ids 1 to 4: 1 on nav left1 posts navigate up, 2 on nav right1 posts share, 3 on saveButton
     * writes WHITE, 4 on shareButton writes BLACK.
     */
    public final com.renlavik.android.logbook.generated.callback.OnClickListener mCallback2;
    public final com.renlavik.android.logbook.generated.callback.OnClickListener mCallback3;
    public final com.renlavik.android.logbook.generated.callback.OnClickListener mCallback4;

    public ActivityShareBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 22 is the total slot count, 12 bound views plus the 10 id-only views listed above, so it
        // must grow with either list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private ActivityShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot, or construction fails with
        // ClassCastException. Slots 14, 15 and 21 come from sViewsWithIds, and the rest come from
        // layout tags.
        super(bindingComponent, root
            , (AtmosButton) bindings[11]
            , (AtmosButton) bindings[10]
            , (LineChart) bindings[15]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[14]
            , (ImageView) bindings[3]
            , (ImageView) bindings[6]
            , (ImageView) bindings[2]
            , (AtmosNav) bindings[1]
            , (RecyclerView) bindings[21]
            , (AtmosStatisticsItem) bindings[7]
            , (AtmosStatisticsItem) bindings[8]
            , (AtmosStatisticsItem) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        // Clearing the layout tags the inflater used to find bound views keeps a second
        // mapBindings pass from matching them again.
        this.shareButton.setTag(null);
        this.saveButton.setTag(null);
        this.headerLayout.setTag(null);
        this.mapImage.setTag(null);
        this.logoImage.setTag(null);
        this.backgroundImage.setTag(null);
        this.nav.setTag(null);
        this.distanceStat.setTag(null);
        this.durationStat.setTag(null);
        this.paceStat.setTag(null);
        this.dateText.setTag(null);
        this.titleText.setTag(null);
        // Storing the binding on the root under dataBinding lets the binding be looked up again
        // from the view.
        root.setTag(com.renlavik.android.logbook.R.id.dataBinding, this);
        // listeners
        mCallback1 = new com.renlavik.android.logbook.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.renlavik.android.logbook.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.renlavik.android.logbook.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.renlavik.android.logbook.generated.callback.OnClickListener(this, 4);
        // Starts with every binding pending, so the first executeBindings sets listeners and reads
        // all LiveData.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x200 alone still selects every block, since each block's mask includes 0x200
                // (for example 0x301 is 0x200 | 0x100 | 0x1).
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the same lock used by the writers gives a consistent view of the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 7 is the viewModel variable's id, the one setViewModel notifies.
        if (7 == variableId) {
            setViewModel((ActivityShareVIewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(ActivityShareVIewModel ViewModel) {
        // The field is set before the flag, so any pass that sees 0x100 also reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new view model dirties all eight LiveData blocks, because every mask also carries
            // 0x100, so each re-reads its field and re-registers.
            mDirtyFlags |= 0x100L;
        }
        // 7 is the generated id of the viewModel property, used to notify outside observers.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateLiveDataRegistration calls: 0 backgroundRes, 1 textColor, 2
        // isLoading, 3 logoRes, 4 subtitle, 5 title, 6 selectedItem, 7 theme. A true result asks
        // for a rebind, while an unknown slot or a fieldId other than 0 returns false.
        switch (localFieldId) {
            // Slot 0, backgroundRes, is handled inline under the same rule as the helpers below.
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeViewModelLiveDataTextColor(fieldId);
            case 2 :
                return onChangeViewModelLiveDataIsLoading(fieldId);
            case 3 :
                return onChangeViewModelLiveDataLogoRes(fieldId);
            case 4 :
                return onChangeViewModelLiveDataSubtitle(fieldId);
            case 5 :
                return onChangeViewModelLiveDataTitle(fieldId);
            case 6 :
                return onChangeViewModelLiveDataSelectedItem(fieldId);
            case 7 :
                return onChangeViewModelLiveDataTheme(fieldId);
        }
        return false;
    }
    /**
     * The helpers differ only in their bit: logoRes 0x8, selectedItem 0x40, subtitle 0x10, title
     * 0x20, isLoading 0x4, textColor 0x2, theme 0x80.
     */
    public final boolean onChangeViewModelLiveDataLogoRes(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 re-runs the Glide load of backgroundImage.
     */
    public final boolean onChangeViewModelLiveDataSelectedItem(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLiveDataSubtitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLiveDataTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLiveDataIsLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLiveDataTextColor(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 re-reads the theme and updates both buttons' selected state.
     */
    public final boolean onChangeViewModelLiveDataTheme(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        // Example: a title change sets 0x20. 0x20 & 0x320 is nonzero, so only the title block
        // reads and sets titleText; every other mask gives zero, and those views keep their
        // values.
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together means changes that arrive during binding set
            // new bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every block in this pass uses the same model even if setViewModel runs
        // meanwhile.
        ActivityShareVIewModel viewModel = mViewModel;
        // Locals start as null, 0 or false, but a skipped read block is always paired with a
        // skipped view block under the same mask. A default is therefore never written to a view
        // whose data was not read.
        LiveData ViewModelLiveDataBackgroundRes = null;
        Integer ViewModelBackgroundResGetValue = null;
        int ViewModelTextColorGetValue2 = 0;
        LiveData ViewModelLiveDataTextColor = null;
        LiveData ViewModelLiveDataIsLoading = null;
        Boolean ViewModelIsLoadingGetValue = null;
        LiveData ViewModelLiveDataTheme = null;
        Integer ViewModelTextColorGetValue = null;
        boolean theme2WHITE = false;
        boolean theme2BLACK = false;
        LiveData ViewModelLiveDataSubtitle = null;
        Integer ViewModelLogoResGetValue = null;
        model.types.ActivityShareState ViewModelThemeGetValue = null;
        LiveData ViewModelLiveDataLogoRes = null;
        LiveData ViewModelLiveDataTitle = null;
        LiveData ViewModelLiveDataSelectedItem = null;
        String ViewModelSubtitleGetValue = null;
        String ViewModelTitleGetValue = null;
        String ViewModelSelectedItemGetValue = null;

        if ((dirtyFlags & 0x301L) != 0) {
                if (viewModel != null) {
                    ViewModelLiveDataBackgroundRes = viewModel.getBackgroundRes();
                }
                // Registration runs even when the view model is null so the observer on an old
                // LiveData is moved off; the slot number must match the case in A0.
                updateLiveDataRegistration(0, ViewModelLiveDataBackgroundRes);
                if (ViewModelLiveDataBackgroundRes != null) {
                    ViewModelBackgroundResGetValue = (Integer) ViewModelLiveDataBackgroundRes.getValue();
                }
        }
        if ((dirtyFlags & 0x302L) != 0) {
                if (viewModel != null) {
                    ViewModelLiveDataTextColor = viewModel.getTextColor();
                }
                // An unset or null color keeps the boxed null for the statistics items but becomes
                // 0 for setTextColor.
                updateLiveDataRegistration(1, ViewModelLiveDataTextColor);
                if (ViewModelLiveDataTextColor != null) {
                    ViewModelTextColorGetValue = (Integer) ViewModelLiveDataTextColor.getValue();
                }
                // null unboxes to 0
                ViewModelTextColorGetValue2 = ViewDataBinding.safeUnbox(ViewModelTextColorGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {
                if (viewModel != null) {
                    ViewModelLiveDataIsLoading = viewModel.isLoading();
                }
                updateLiveDataRegistration(2, ViewModelLiveDataIsLoading);
                if (ViewModelLiveDataIsLoading != null) {
                    ViewModelIsLoadingGetValue = (Boolean) ViewModelLiveDataIsLoading.getValue();
                }
        }
        if ((dirtyFlags & 0x308L) != 0) {
                if (viewModel != null) {
                    ViewModelLiveDataLogoRes = viewModel.getLogoRes();
                }
                updateLiveDataRegistration(3, ViewModelLiveDataLogoRes);
                if (ViewModelLiveDataLogoRes != null) {
                    ViewModelLogoResGetValue = (Integer) ViewModelLiveDataLogoRes.getValue();
                }
        }
        if ((dirtyFlags & 0x310L) != 0) {
                if (viewModel != null) {
                    ViewModelLiveDataSubtitle = viewModel.getSubtitle();
                }
                updateLiveDataRegistration(4, ViewModelLiveDataSubtitle);
                if (ViewModelLiveDataSubtitle != null) {
                    ViewModelSubtitleGetValue = (String) ViewModelLiveDataSubtitle.getValue();
                }
        }
        if ((dirtyFlags & 0x320L) != 0) {
                if (viewModel != null) {
                    ViewModelLiveDataTitle = viewModel.getTitle();
                }
                updateLiveDataRegistration(5, ViewModelLiveDataTitle);
                if (ViewModelLiveDataTitle != null) {
                    ViewModelTitleGetValue = (String) ViewModelLiveDataTitle.getValue();
                }
        }
        // selectedItem is read as a String and given to Glide below.
        if ((dirtyFlags & 0x340L) != 0) {
                if (viewModel != null) {
                    ViewModelLiveDataSelectedItem = viewModel.getSelectedItem();
                }
                updateLiveDataRegistration(6, ViewModelLiveDataSelectedItem);
                if (ViewModelLiveDataSelectedItem != null) {
                    ViewModelSelectedItemGetValue = (String) ViewModelLiveDataSelectedItem.getValue();
                }
        }
        if ((dirtyFlags & 0x380L) != 0) {
                if (viewModel != null) {
                    ViewModelLiveDataTheme = viewModel.getTheme();
                }
                updateLiveDataRegistration(7, ViewModelLiveDataTheme);
                if (ViewModelLiveDataTheme != null) {
                    ViewModelThemeGetValue = (model.types.ActivityShareState) ViewModelLiveDataTheme.getValue();
                }
                // A null or other theme value leaves both flags false, so neither style button
                // shows as selected.
                theme2WHITE = ViewModelThemeGetValue == model.types.ActivityShareState.WHITE;
                theme2BLACK = ViewModelThemeGetValue == model.types.ActivityShareState.BLACK;
        }
        // The 0x200 flag is only set by invalidateAll, so click listeners are attached once per
        // full rebind, not on every data change.
        if ((dirtyFlags & 0x200L) != 0) {
            this.shareButton.setOnClickListener(mCallback4);
            this.saveButton.setOnClickListener(mCallback3);
            // left1 gets id 1, navigate up, and right1 gets id 2, share.
            com.renlavik.android.logbook.view.AtmosBindingAdapters.setNavOnLeft1ClickListener(this.nav, mCallback1);
            com.renlavik.android.logbook.view.AtmosBindingAdapters.setNavOnRight1ClickListener(this.nav, mCallback2);
        }
        // Only one button can be selected at a time, since the two flags test the same value
        // against different constants.
        if ((dirtyFlags & 0x380L) != 0) {
            // shareButton shows as selected for BLACK and saveButton for WHITE, matching the
            // themes their own clicks write.
            this.shareButton.setSelected(theme2BLACK);
            this.saveButton.setSelected(theme2WHITE);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // A null resource id leaves the current image in place rather than clearing it.
            if (ViewModelBackgroundResGetValue != null) this.mapImage.setImageResource(ViewModelBackgroundResGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            if (ViewModelLogoResGetValue != null) this.logoImage.setImageResource(ViewModelLogoResGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // Runs on every selectedItem change and on the full rebind, loading the string into
            // backgroundImage through a Glide request scoped to that view.
            com.bumptech.glide.Glide.with(this.backgroundImage).load(ViewModelSelectedItemGetValue).into(this.backgroundImage);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // The nullable Boolean goes to the adapter unchanged.
            com.renlavik.android.logbook.view.AtmosBindingAdapters.setNavRight1Loading(this.nav, ViewModelIsLoadingGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // Each statistics item gets the color as a single-state ColorStateList for its title,
            // value and unit. When the color is null, all nine calls are skipped.
            if (ViewModelTextColorGetValue != null) this.distanceStat.setTitleTextColor(android.content.res.ColorStateList.valueOf(ViewModelTextColorGetValue));
            if (ViewModelTextColorGetValue != null) this.distanceStat.setValueTextColor(android.content.res.ColorStateList.valueOf(ViewModelTextColorGetValue));
            if (ViewModelTextColorGetValue != null) this.distanceStat.setUnitTextColor(android.content.res.ColorStateList.valueOf(ViewModelTextColorGetValue));
            if (ViewModelTextColorGetValue != null) this.durationStat.setTitleTextColor(android.content.res.ColorStateList.valueOf(ViewModelTextColorGetValue));
            if (ViewModelTextColorGetValue != null) this.durationStat.setValueTextColor(android.content.res.ColorStateList.valueOf(ViewModelTextColorGetValue));
            if (ViewModelTextColorGetValue != null) this.durationStat.setUnitTextColor(android.content.res.ColorStateList.valueOf(ViewModelTextColorGetValue));
            if (ViewModelTextColorGetValue != null) this.paceStat.setTitleTextColor(android.content.res.ColorStateList.valueOf(ViewModelTextColorGetValue));
            if (ViewModelTextColorGetValue != null) this.paceStat.setValueTextColor(android.content.res.ColorStateList.valueOf(ViewModelTextColorGetValue));
            if (ViewModelTextColorGetValue != null) this.paceStat.setUnitTextColor(android.content.res.ColorStateList.valueOf(ViewModelTextColorGetValue));
            // Example: with textColor null, the unboxed value is 0, and setTextColor(0) gives
            // dateText and titleText a fully transparent color.
            this.dateText.setTextColor(ViewModelTextColorGetValue2);
            this.titleText.setTextColor(ViewModelTextColorGetValue2);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // A null subtitle passed to setText shows as empty text.
            this.dateText.setText(ViewModelSubtitleGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            this.titleText.setText(ViewModelTitleGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int callbackArg_0, View callbackArg_1) {
        // localize variables for thread safety
        ActivityShareVIewModel viewModel = mViewModel;
        // Clicks that happen before a view model is set, or after it is cleared, do nothing.
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            if(callbackArg_0==1) {
                    // A new Event is created on every click, so repeated clicks each post a
                    // distinct object.
                    viewModel.getNavigateUpEvent().setValue(new app.ble.Event<>(kotlin.Unit.INSTANCE));
            }
            else if(callbackArg_0==2) {
                    viewModel.getShareEvent().setValue(new app.ble.Event<>(kotlin.Unit.INSTANCE));
            }
            else if(callbackArg_0==3) {
                    // Writing the theme here notifies the observed theme LiveData, which sets bit
                    // 0x80 and brings the button selection up to date on the next rebind.
                    viewModel.getTheme().setValue(model.types.ActivityShareState.WHITE);
            }
            else if(callbackArg_0==4) {
                    // Writing the theme already set still calls setValue, which notifies observers
                    // and sets bit 0x80 again.
                    viewModel.getTheme().setValue(model.types.ActivityShareState.BLACK);
            }
        }
    }
}
