/*
 * Holds the views of the fragment_goals layout for data binding: two time pickers, four number
 * pickers, three bar charts, eight AtmosButtons, three menu items, a tab layout, a RecyclerView,
 * navigation, a scroll view, two layouts and two text views. Each is public, final and set once in
 * the constructor, so callers reach views directly instead of looking them up by id. A subclass's
 * setViewModel fills the GoalsViewModel slot, and callers obtain an instance through inflate.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renlavik.android.logbook.ui.main.summary.goals.GoalsViewModel;
import com.renlavik.android.logbook.view.AtmosButton;
import com.renlavik.android.logbook.view.AtmosMenuItem;
import com.renlavik.android.logbook.view.AtmosNav;
import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.tabs.TabLayout;

public abstract class GoalsBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Stays null until a subclass's setViewModel assigns it; this class never reads it.
     */
    public GoalsViewModel viewModel;

    public final ConstraintLayout layout1;

    public final ConstraintLayout layout2;

    public final TimePicker timePicker1;

    public final TextView textView1;

    public final AtmosButton btn1;

    public final AtmosButton btn2;

    public final AtmosButton btn3;

    public final BarChart chart1;

    public final TimePicker timePicker2;

    public final TextView textView2;

    public final AtmosButton btn4;

    public final AtmosButton btn5;

    public final AtmosButton btn6;

    public final AtmosButton btn7;

    public final BarChart chart2;

    public final AtmosButton btnSave;

    public final BarChart chart3;

    public final NumberPicker picker1;

    public final NumberPicker picker2;

    public final NumberPicker picker3;

    public final NumberPicker picker4;

    public final RecyclerView recyclerView;

    public final TabLayout tabLayout;

    public final AtmosMenuItem menuItem1;

    public final AtmosMenuItem menuItem2;

    public final AtmosMenuItem menuItem3;

    public final AtmosNav navigation;

    public final NestedScrollView scrollView;

    public abstract void setViewModel(GoalsViewModel viewModel);

    /**
     * Parameters arrive in a different order than the fields are declared, so a subclass must
     * match this signature, not the field list. A swapped pair of same-typed arguments, such as
     * two AtmosButtons, would still compile and bind the wrong view.
     */
    public GoalsBinding(Object bindingComponent, View root, AtmosMenuItem menuItem1,
        AtmosButton btnSave, AtmosMenuItem menuItem2, AtmosButton btn1, AtmosButton btn2,
        AtmosButton btn3, AtmosButton btn4, AtmosButton btn5, AtmosButton btn6, AtmosButton btn7,
        AtmosMenuItem menuItem3, BarChart chart1, BarChart chart2, BarChart chart3,
        ConstraintLayout layout1, ConstraintLayout layout2, AtmosNav navigation,
        NumberPicker picker1, NumberPicker picker2, NumberPicker picker3, NumberPicker picker4,
        NestedScrollView scrollView, RecyclerView recyclerView, TabLayout tabLayout,
        TimePicker timePicker1, TimePicker timePicker2, TextView textView1,
        TextView textView2) {
        // Reserves fifteen slots for observable values that the subclass may register and watch.
        super(bindingComponent, root, 15);
        this.menuItem1 = menuItem1;
        this.btnSave = btnSave;
        this.menuItem2 = menuItem2;
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.btn3 = btn3;
        this.btn4 = btn4;
        this.btn5 = btn5;
        this.btn6 = btn6;
        this.btn7 = btn7;
        this.menuItem3 = menuItem3;
        this.chart1 = chart1;
        this.chart2 = chart2;
        this.chart3 = chart3;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.navigation = navigation;
        this.picker1 = picker1;
        this.picker2 = picker2;
        this.picker3 = picker3;
        this.picker4 = picker4;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.timePicker1 = timePicker1;
        this.timePicker2 = timePicker2;
        this.textView1 = textView1;
        this.textView2 = textView2;
    }

    /**
     * DataBindingUtil.inflate is generic, so its result is cast to GoalsBinding at this return; if
     * the layout produced another binding class, the call would fail with a ClassCastException.
     */
    public static GoalsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.renlavik.android.logbook.R.layout.fragment_goals, root, attachToRoot);
    }
}
