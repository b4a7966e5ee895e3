/*
 * Holds typed references to a screen of twelve input fields, a nav bar and a pull-to-refresh
 * container, all inside one constraint layout, plus a writable view model slot. inflate builds the
 * view tree from the fragment_heart_rate_zones layout and returns it as this type. A concrete
 * subclass provides bindViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renlavik.android.logbook.ui.main.profile.settings.evnotor.EvnoTorViewModel;
import com.renlavik.android.logbook.view.AtmosField;
import com.renlavik.android.logbook.view.AtmosNav;

public abstract class EvnoTorBinding extends ViewDataBinding {
    public EvnoTorBinding(Object bindingComponent, View root
        , ConstraintLayout constraintLayout
        , AtmosField field1
        , AtmosField field2
        , AtmosField field3
        , AtmosField field4
        , AtmosField field5
        , AtmosField field6
        , AtmosField field7
        , AtmosField field8
        , AtmosField field9
        , AtmosField field10
        , AtmosField field11
        , AtmosField field12
        , AtmosNav navBar
        , SwipeRefreshLayout refreshLayout
    ) {
        // Twenty is the number of observable local fields ViewDataBinding is told to track for
        // this binding. It is not the number of view arguments, which is fifteen.
        super(bindingComponent, root, 20);
        this.rootLayout = constraintLayout;
        // The twelve fields are stored in parameter order, so field1 receives the first AtmosField
        // argument and field12 the last.
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
        this.field6 = field6;
        this.field7 = field7;
        this.field8 = field8;
        this.field9 = field9;
        this.field10 = field10;
        this.field11 = field11;
        this.field12 = field12;
        this.navBar = navBar;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Unlike the final views below, this may be set or replaced at any time and is null until
     * then.
     */
    public EvnoTorViewModel viewModel;

    public static final int DEFAULT_VALUE = 0;

    public abstract void bindViewModel(EvnoTorViewModel viewModel);


    public final ConstraintLayout rootLayout;
    public final AtmosField field1;
    public final AtmosField field2;
    public final AtmosField field3;
    public final AtmosField field4;
    public final AtmosField field5;
    public final AtmosField field6;
    public final AtmosField field7;
    public final AtmosField field8;
    public final AtmosField field9;
    public final AtmosField field10;
    public final AtmosField field11;
    public final AtmosField field12;
    public final AtmosNav navBar;
    public final SwipeRefreshLayout refreshLayout;

  /**
   * Inflates fragment_heart_rate_zones into this binding.
   */
  public static EvnoTorBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // The layout id passed here decides which views the returned instance holds. The result is
    // cast to EvnoTorBinding on return, so a layout generated for another binding type would throw
    // ClassCastException.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.renlavik.android.logbook.R.layout.fragment_heart_rate_zones, root, attachToRoot);
  }
}
