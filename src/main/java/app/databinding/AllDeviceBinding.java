/*
 * Holds the views of the fragment_all_device layout for data binding: a nested scroll view, a
 * RecyclerView and an AtmosNav, each set once in the constructor. It also has a view model field
 * that a subclass fills through the abstract setViewModel. Callers get an instance from inflate,
 * which lets DataBindingUtil build the layout and its binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renlavik.android.logbook.ui.main.profile.device.alldevice.AllDeviceViewModel;
import com.renlavik.android.logbook.view.AtmosNav;

public abstract class AllDeviceBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public AllDeviceViewModel viewModel;

    public final NestedScrollView scrollView;

    public final RecyclerView recyclerView;

    public final AtmosNav navigation;

    public abstract void setViewModel(AllDeviceViewModel viewModel);

    public AllDeviceBinding(Object bindingComponent, View root, AtmosNav navigation,
        NestedScrollView scrollView, RecyclerView recyclerView) {
        // The 1 reserves one slot for an observable value that the subclass may register and
        // watch.
        super(bindingComponent, root, 1);
        this.navigation = navigation;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
    }

    public static AllDeviceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.renlavik.android.logbook.R.layout.fragment_all_device, root, attachToRoot);
    }
}
