/*
 * Binds a SwimIndoorDetailViewModel to the indoor-swim detail layout. It maps 48 tagged views,
 * keeps the view model in a field, and on every pass reads seven LiveData sources into the nav bar
 * title, four statistic values and the refresh indicator. The dirty bits are coarse: 0x1 marks a
 * new view model, 0x2 a full rebind and 0x4 any observed change. Only 0x2 gates any work, namely
 * the click listener and the fixed titles. All values are re-read and re-applied on every pass,
 * whichever bit caused it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import com.github.mikephil.charting.charts.LineChart;
import com.renlavik.android.logbook.ui.main.activities.activitydetail.swimindoor.SwimIndoorDetailViewModel;
import com.renlavik.android.logbook.view.AtmosBindingAdapters;
import com.renlavik.android.logbook.view.AtmosButton;
import com.renlavik.android.logbook.view.AtmosNav;
import com.renlavik.android.logbook.view.AtmosStatisticsItem;
import androidx.databinding.DataBindingComponent;
import com.renlavik.android.logbook.R;
import com.renlavik.android.logbook.ui.main.activities.activitydetail.swimindoor.SwimIndoorDetailViewModel;

/**
 * The concrete binding of fragment_activity_detail_swim_indoor.xml: the bindings array holds the root at slot 0 and each view of
 * SwimIndoorDetailBinding's constructor, in its order, at the next slot (tagged binding_N in the layout). The layout
 * binds the view model's texts to the nav bar and the first four statistics, and the nav bar's back icon to its handler.
 */
public class SwimIndoorDetailBindingImpl extends SwimIndoorDetailBinding {

    /**
     * The -1 start value is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public SwimIndoorDetailBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings gets no include table and no id table, so all 48 slots are found by tag
        // alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, null, null));
    }

    private SwimIndoorDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
                (LineChart) bindings[12],
                (ConstraintLayout) bindings[0],
                (AtmosNav) bindings[13],
                (RecyclerView) bindings[14],
                (RecyclerView) bindings[15],
                (RecyclerView) bindings[16],
                (AtmosStatisticsItem) bindings[17],
                (AtmosStatisticsItem) bindings[18],
                (AtmosStatisticsItem) bindings[19],
                (AtmosStatisticsItem) bindings[20],
                (AtmosStatisticsItem) bindings[21],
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
                (SwipeRefreshLayout) bindings[33],
                (TextView) bindings[34],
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
                (View) bindings[45],
                (View) bindings[46],
                (ViewPager) bindings[47]);
        // Clears the binding_N tags that mapBindings used to find the views.
        for (Object view : bindings) {
            // The instanceof test skips slots that hold null.
            if (view instanceof View) {
                ((View) view).setTag(null);
            }
        }
        root.setTag(R.id.dataBinding, this);
        // Sets bit 0x2, so the first pass attaches the click listener and the titles.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Dropping 0x1 and 0x4 here loses nothing, since every pass re-reads all values.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 7 is the viewModel variable's id, the one bindViewModel notifies.
        if (7 == variableId) {
            bindViewModel((SwimIndoorDetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void bindViewModel(SwimIndoorDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 is never tested in executeBindings. The new view model is picked up because
            // every pass re-reads all sources.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of an observed value rebinds the views (the values are few).
        synchronized (this) {
            // localFieldId and fieldId are ignored. A notification from any registered slot sets
            // 0x4, and the method always returns true.
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy-and-clear under the lock, so a change during the pass leaves bits for a later
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm serves this pass's reads. The click lambda instead reads the viewModel field at click
        // time, so it follows a later bindViewModel without being attached again.
        SwimIndoorDetailViewModel vm = viewModel;
        if ((dirtyFlags & 0x2L) != 0) {
            // The back icon leaves the screen through the view model's nav handler.
            AtmosBindingAdapters.setNavOnLeft1ClickListener(navBar, v -> {
                if (viewModel != null) viewModel.emitUnitChange();
            });
            // The titles come from string resources and are set only on a full rebind. They do not
            // depend on the view model.
            android.content.Context context = getRoot().getContext();
            statItem1.setTitleText(context.getString(R.string.lbl_common_distance));
            statItem2.setTitleText(context.getString(R.string.lbl_common_duration));
            statItem3.setTitleText(context.getString(R.string.lbl_detail_pool_length));
            statItem4.setTitleText(context.getString(R.string.lbl_detailtexts_strokes));
        }
        // Slots 0 to 6 hold the title, distance, duration, pool-length label, length format,
        // stroke count and loading flag. Each read also refreshes that slot's registration.
        navBar.setCenterText(read(0, vm != null ? vm.getTitleText() : null));
        statItem1.setValueText(read(1, vm != null ? vm.getDistanceText() : null));
        statItem2.setValueText(read(2, vm != null ? vm.getDurationText() : null));
        String unit = read(4, vm != null ? vm.getLengthFormat() : null);
        String poolLength = read(3, vm != null ? vm.getPoolLengthLabel() : null);
        // The unit follows a pool length, not the label shown when the swim has none.
        boolean sized = vm != null && vm.getActivityLiveData().getValue() != null && vm.getActivityLiveData().getValue().getPoolSize() != null;
        // Example: with a pool size present, label 25 and unit m, the item shows "25 m". With no
        // pool size or no unit, it shows the label alone. The activity LiveData is read directly,
        // not through read, so it has no slot. Its own changes do not set 0x4; it is checked again
        // only on passes caused by other sources.
        statItem3.setValueText(sized && unit != null ? poolLength + " " + unit : poolLength);
        statItem4.setValueText(read(5, vm != null ? vm.getStrokeCount() : null));
        Boolean loading = read(6, vm != null ? vm.getLoadingFlag() : null);
        // loading may be null when there is no view model or no value yet. It is passed on
        // unchanged.
        app.binding.SwipeRefreshLayoutBindingKt.bindRefreshing(refreshLayout, loading);
    }

    /** Observes [data] in [slot] and gives its current value. */
    private <T> T read(int slot, androidx.lifecycle.LiveData<T> data) {
        // Registers data in the slot and replaces any earlier source there, so later changes reach
        // onFieldChange. A null source clears the slot.
        updateLiveDataRegistration(slot, data);
        // Gives the value at the time of the pass, or null when there is no source.
        return data != null ? data.getValue() : null;
    }
}
