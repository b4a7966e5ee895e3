/*
 * Holds typed references to the welcome screen's three buttons, a recycler list and a view pager,
 * with a writable view model slot. inflate builds them from the layout, and a concrete subclass
 * implements bindViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.renlavik.android.logbook.ui.auth.welcome.WelcomeViewModel;
import com.renlavik.android.logbook.view.AtmosButton;

public abstract class WelcomeBinding extends ViewDataBinding {
    public WelcomeBinding(Object bindingComponent, View root
        , AtmosButton button1
        , AtmosButton button2
        , AtmosButton button3
        , RecyclerView recycler
        , ViewPager pager
    ) {
        // ViewDataBinding is told to track a single observable local field for this binding.
        super(bindingComponent, root, 1);
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        // The recycler argument is exposed under the name recyclerView.
        this.recyclerView = recycler;
        this.pager = pager;
    }

    public WelcomeViewModel viewModel;

    public static final int DEFAULT_VALUE = 0;

    public abstract void bindViewModel(WelcomeViewModel viewModel);

    /**
     * Inflates fragment_welcome into this binding.
     */
    public static WelcomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Cast to WelcomeBinding on return, so a layout generated for another binding type would
        // throw ClassCastException here.
        return DataBindingUtil.inflate(inflater, com.renlavik.android.logbook.R.layout.fragment_welcome, root, attachToRoot);
    }


    /**
     * These final fields are declared after inflate yet assigned in the constructor, which Java
     * allows whatever the declaration order.
     */
    public final AtmosButton button1;
    public final AtmosButton button2;
    public final AtmosButton button3;
    public final RecyclerView recyclerView;
    public final ViewPager pager;
}
