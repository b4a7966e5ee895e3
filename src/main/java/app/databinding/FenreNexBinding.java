/*
 * Holds the views of the fragment_watch_notification layout for data binding: six AtmosMenuItem
 * rows, a ConstraintLayout container and an AtmosNav, each public, final and assigned once in the
 * constructor. It also has a FenreNexViewModel slot that subclasses fill through setViewModel.
 * Callers use inflate as the entry point; it has DataBindingUtil inflate the layout and return the
 * matching binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renlavik.android.logbook.ui.main.profile.device.fenrenex.FenreNexViewModel;
import com.renlavik.android.logbook.view.AtmosMenuItem;
import com.renlavik.android.logbook.view.AtmosNav;

public abstract class FenreNexBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public FenreNexViewModel viewModel;

    public final AtmosMenuItem menuItem1;

    public final AtmosMenuItem menuItem2;

    public final AtmosMenuItem menuItem3;

    public final AtmosMenuItem menuItem4;

    public final AtmosMenuItem menuItem5;

    public final AtmosMenuItem menuItem6;

    public final ConstraintLayout container;

    public final AtmosNav navigation;

    public abstract void setViewModel(FenreNexViewModel viewModel);

    public FenreNexBinding(Object bindingComponent, View root, AtmosMenuItem menuItem1,
        AtmosMenuItem menuItem2, AtmosMenuItem menuItem3, AtmosMenuItem menuItem4,
        AtmosMenuItem menuItem5, AtmosMenuItem menuItem6, ConstraintLayout container,
        AtmosNav navigation) {
        // Reserves six slots for observable values that the subclass can register and watch for
        // changes.
        super(bindingComponent, root, 6);
        this.menuItem1 = menuItem1;
        this.menuItem2 = menuItem2;
        this.menuItem3 = menuItem3;
        this.menuItem4 = menuItem4;
        this.menuItem5 = menuItem5;
        this.menuItem6 = menuItem6;
        this.container = container;
        this.navigation = navigation;
    }

    /**
     * With attachToRoot false the inflated tree is not added to root, which then only supplies
     * layout parameters, so the caller must add the view itself.
     */
    public static FenreNexBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.renlavik.android.logbook.R.layout.fragment_watch_notification, root, attachToRoot);
    }
}
