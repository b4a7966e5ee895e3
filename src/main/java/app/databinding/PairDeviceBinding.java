/*
 * Holds the views of the fragment_pair_device layout for data binding: three nested scroll views,
 * a RecyclerView, an AtmosButton and an AtmosNav, each public, final and set once in the
 * constructor. A subclass's setViewModel fills the PairDeviceViewModel slot, and inflate has
 * DataBindingUtil build the layout and its binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renlavik.android.logbook.ui.main.profile.device.pairdevice.PairDeviceViewModel;
import com.renlavik.android.logbook.view.AtmosButton;
import com.renlavik.android.logbook.view.AtmosNav;

public abstract class PairDeviceBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public PairDeviceViewModel viewModel;

    public final NestedScrollView scrollView;

    public final NestedScrollView scrollView1;

    public final NestedScrollView scrollView2;

    public final RecyclerView recyclerView;

    public final AtmosButton actionButton;

    public final AtmosNav navigation;

    public abstract void setViewModel(PairDeviceViewModel viewModel);

    public PairDeviceBinding(Object bindingComponent, View root, AtmosButton actionButton,
        AtmosNav navigation, NestedScrollView scrollView, NestedScrollView scrollView1,
        NestedScrollView scrollView2, RecyclerView recyclerView) {
        // Reserves four slots for observable values that a subclass may register and watch.
        super(bindingComponent, root, 4);
        this.actionButton = actionButton;
        this.navigation = navigation;
        this.scrollView = scrollView;
        this.scrollView1 = scrollView1;
        this.scrollView2 = scrollView2;
        this.recyclerView = recyclerView;
    }

    /**
     * root supplies layout parameters for the inflated tree even when attachToRoot is false.
     */
    public static PairDeviceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.renlavik.android.logbook.R.layout.fragment_pair_device, root, attachToRoot);
    }
}
