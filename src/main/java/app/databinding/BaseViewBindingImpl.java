/*
 * Keeps the board-detail screen's navigation title, four statistics and refresh indicator in step
 * with a BoardDetailViewModel. mDirtyFlags has three bits: 0x1 for a new model, 0x2 for a full
 * rebind and 0x4 for any observed value change, each set under the lock before a rebind is
 * requested. executeBindings does one-time wiring only when 0x2 is set, but it reads and
 * re-registers all six LiveData values through read on every pass, so any bit refreshes all of
 * those views. The constructor ends with invalidateAll so the first pass wires the nav bar and
 * sets the titles.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import com.github.mikephil.charting.charts.LineChart;
import com.renlavik.android.logbook.ui.main.activities.activitydetail.board.BoardDetailViewModel;
import com.renlavik.android.logbook.view.AtmosButton;
import com.renlavik.android.logbook.view.AtmosNav;
import com.renlavik.android.logbook.view.AtmosStatisticsItem;
import androidx.databinding.DataBindingComponent;
import com.renlavik.android.logbook.R;
import com.renlavik.android.logbook.ui.main.activities.activitydetail.board.BoardDetailViewModel;

/**
 * The concrete binding of fragment_activity_detail_board.xml: the bindings array holds the root at slot 0 and each view of
 * BaseViewBinding's constructor, in its order, at the next slot (tagged binding_N in the layout). The layout
 * binds the view model's texts to the nav bar and the first four statistics, and the nav bar's back icon to its handler.
 */
public class BaseViewBindingImpl extends BaseViewBinding {

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    public BaseViewBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 52 slots are mapped with neither an include table nor an id table, so every held view
        // needs a binding tag in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, null, null));
    }

    private BaseViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows BaseViewBinding's constructor; the root ConstraintLayout is
        // slot 0 although it is the fourteenth view passed.
        super(bindingComponent, root,
                (Barrier) bindings[1],
                (AtmosButton) bindings[2],
                (AtmosButton) bindings[3],
                (AtmosButton) bindings[4],
                (AtmosButton) bindings[5],
                (AtmosButton) bindings[6],
                (AtmosButton) bindings[7],
                (AtmosButton) bindings[8],
                (AtmosButton) bindings[9],
                (AtmosButton) bindings[10],
                (AtmosButton) bindings[11],
                (AtmosButton) bindings[12],
                (LineChart) bindings[13],
                (ConstraintLayout) bindings[0],
                (HorizontalScrollView) bindings[14],
                (ImageView) bindings[15],
                (ImageView) bindings[16],
                (AtmosNav) bindings[17],
                (RecyclerView) bindings[18],
                (RecyclerView) bindings[19],
                (RecyclerView) bindings[20],
                (RecyclerView) bindings[21],
                (AtmosStatisticsItem) bindings[22],
                (AtmosStatisticsItem) bindings[23],
                (AtmosStatisticsItem) bindings[24],
                (AtmosStatisticsItem) bindings[25],
                (AtmosStatisticsItem) bindings[26],
                (AtmosStatisticsItem) bindings[27],
                (AtmosStatisticsItem) bindings[28],
                (AtmosStatisticsItem) bindings[29],
                (AtmosStatisticsItem) bindings[30],
                (AtmosStatisticsItem) bindings[31],
                (AtmosStatisticsItem) bindings[32],
                (AtmosStatisticsItem) bindings[33],
                (SwipeRefreshLayout) bindings[34],
                (TextView) bindings[35],
                (TextView) bindings[36],
                (TextView) bindings[37],
                (TextView) bindings[38],
                (TextView) bindings[39],
                (TextView) bindings[40],
                (TextView) bindings[41],
                (TextView) bindings[42],
                (TextView) bindings[43],
                (TextView) bindings[44],
                (TextView) bindings[45],
                (TextView) bindings[46],
                (TextView) bindings[47],
                (View) bindings[48],
                (View) bindings[49],
                (ViewPager) bindings[50],
                (ViewPager) bindings[51]);
        // Clears the binding tags on all 52 views so they are not later read as data.
        this.barrier.setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.fourthButton.setTag(null);
        this.fifthButton.setTag(null);
        this.sixthButton.setTag(null);
        this.seventhButton.setTag(null);
        this.eighthButton.setTag(null);
        this.ninthButton.setTag(null);
        this.tenthButton.setTag(null);
        this.eleventhButton.setTag(null);
        this.chart.setTag(null);
        this.parent.setTag(null);
        this.statisticAreaScrollView.setTag(null);
        this.statisticsBackward.setTag(null);
        this.statisticsForward.setTag(null);
        this.navigation.setTag(null);
        this.firstList.setTag(null);
        this.secondList.setTag(null);
        this.thirdList.setTag(null);
        this.fourthList.setTag(null);
        this.firstStatisticsItem.setTag(null);
        this.secondStatisticsItem.setTag(null);
        this.thirdStatisticsItem.setTag(null);
        this.fourthStatisticsItem.setTag(null);
        this.fifthStatisticsItem.setTag(null);
        this.sixthStatisticsItem.setTag(null);
        this.seventhStatisticsItem.setTag(null);
        this.eighthStatisticsItem.setTag(null);
        this.ninthStatisticsItem.setTag(null);
        this.tenthStatisticsItem.setTag(null);
        this.eleventhStatisticsItem.setTag(null);
        this.twelfthStatisticsItem.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        this.fifthText.setTag(null);
        this.sixthText.setTag(null);
        this.seventhText.setTag(null);
        this.eighthText.setTag(null);
        this.ninthText.setTag(null);
        this.tenthText.setTag(null);
        this.eleventhText.setTag(null);
        this.twelfthText.setTag(null);
        this.thirteenthText.setTag(null);
        this.separator.setTag(null);
        this.divider.setTag(null);
        this.firstPager.setTag(null);
        this.secondPager.setTag(null);
        // Lets the root view be mapped back to this binding.
        root.setTag(R.id.dataBinding, this);
        // Called last, so the first pass runs only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites pending bits; 0x2 alone suffices because executeBindings reads every
            // value on each pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 7 is the viewModel variable's id, the one setViewModel notifies.
        if (7 == variableId) {
            // A value that is not a BoardDetailViewModel throws ClassCastException instead of
            // returning false.
            setViewModel((BoardDetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(BoardDetailViewModel viewModel) {
        // The field is written before the flag, so the rebind that follows reads this model.
        this.viewModel = viewModel;
        synchronized (this) {
            // No branch tests 0x1; it keeps hasPendingBindings true until the next pass, which
            // reads the new model's values anyway.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of an observed value rebinds the views (the values are few).
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Returning true makes the base class schedule a rebind; localFieldId and fieldId are
        // ignored.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags in one locked step keeps a change that lands during this
        // pass for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm is a snapshot for reading values; the tap lambda below reads the field instead.
        BoardDetailViewModel vm = viewModel;
        // Only invalidateAll sets 0x2, so the listener and titles are set once per full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            // The back icon leaves the screen through the view model's nav handler.
            com.renlavik.android.logbook.view.AtmosBindingAdapters.setNavOnLeft1ClickListener(navigation, v -> {
                // viewModel is read at tap time, so the listener follows setViewModel without
                // being reattached and does nothing while the model is null.
                if (viewModel != null) viewModel.emitUnitChange();
            });
            // The four titles are fixed string resources looked up through the root view's
            // context.
            android.content.Context context = getRoot().getContext();
            firstStatisticsItem.setTitleText(context.getString(R.string.lbl_common_distance));
            secondStatisticsItem.setTitleText(context.getString(R.string.lbl_common_duration));
            thirdStatisticsItem.setTitleText(context.getString(R.string.lbl_ski_max_speed));
            fourthStatisticsItem.setTitleText(context.getString(R.string.summary_heart_rate_avg));
        }
        // These writes run on every pass whatever the flags; with no model each read drops its
        // slot's observer and yields null, which clears the views.
        navigation.setCenterText(read(0, vm != null ? vm.getTitleText() : null));
        firstStatisticsItem.setValueText(read(1, vm != null ? vm.getDistanceText() : null));
        secondStatisticsItem.setValueText(read(2, vm != null ? vm.getDurationText() : null));
        thirdStatisticsItem.setValueText(read(3, vm != null ? vm.getMaxSpeedText() : null));
        fourthStatisticsItem.setValueText(read(4, vm != null ? vm.getHeartRateText() : null));
        // read yields null when the model or its loading LiveData is absent, and bindRefreshing
        // receives that value as is.
        app.binding.SwipeRefreshLayoutBindingKt.bindRefreshing(swipeRefreshLayout, read(5, vm != null ? vm.getLoadingFlag() : null));
    }

    /** Observes [data] in [slot] and gives its current value. */
    private <T> T read(int slot, androidx.lifecycle.LiveData<T> data) {
        // Passing the same LiveData again keeps its slot's observer, while a different or null
        // value replaces or drops the old one.
        updateLiveDataRegistration(slot, data);
        // The value is read directly, so it is whatever the LiveData holds now, null before its
        // first set.
        return data != null ? data.getValue() : null;
    }
}
