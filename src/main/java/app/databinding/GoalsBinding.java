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

/**
 * Binding base for the goals screen, with pickers, time pickers, three bar charts, tabs and the
 * save button.
 */
public abstract class GoalsBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public GoalsViewModel viewModel;

    public final ConstraintLayout collapsingLayout;

    public final ConstraintLayout rootLayout;

    public final TimePicker bedTimePicker;

    public final TextView dateRangeText;

    public final AtmosButton nextButton;

    public final AtmosButton previousButton;

    public final AtmosButton bedTimeSaveButton;

    public final BarChart caloriesChart;

    public final TimePicker wakeTimePicker;

    public final TextView totalText;

    public final AtmosButton goalSaveButton;

    public final AtmosButton wakeTimeSaveButton;

    public final AtmosButton sleepButton;

    public final AtmosButton stepsButton;

    public final BarChart sleepChart;

    public final AtmosButton caloriesButton;

    public final BarChart stepsChart;

    public final NumberPicker caloriesPicker;

    public final NumberPicker sleepHoursPicker;

    public final NumberPicker sleepMinutesPicker;

    public final NumberPicker stepsPicker;

    public final RecyclerView recordList;

    public final TabLayout periodTabs;

    public final AtmosMenuItem bedTimeItem;

    public final AtmosMenuItem goalItem;

    public final AtmosMenuItem wakeTimeItem;

    public final AtmosNav nav;

    public final NestedScrollView scrollView;

    public abstract void setViewModel(GoalsViewModel viewModel);

    /**
     * Parameters come in the order the subclass passes them from its bindings array, which differs
     * from field order; swapping two same-typed arguments would compile and bind the wrong view.
     */
    public GoalsBinding(Object bindingComponent, View root, AtmosMenuItem bedTimeItem,
        AtmosButton caloriesButton, AtmosMenuItem goalItem, AtmosButton nextButton, AtmosButton previousButton,
        AtmosButton bedTimeSaveButton, AtmosButton goalSaveButton, AtmosButton wakeTimeSaveButton, AtmosButton sleepButton, AtmosButton stepsButton,
        AtmosMenuItem wakeTimeItem, BarChart caloriesChart, BarChart sleepChart, BarChart stepsChart,
        ConstraintLayout collapsingLayout, ConstraintLayout rootLayout, AtmosNav nav,
        NumberPicker caloriesPicker, NumberPicker sleepHoursPicker, NumberPicker sleepMinutesPicker, NumberPicker stepsPicker,
        NestedScrollView scrollView, RecyclerView recordList, TabLayout periodTabs,
        TimePicker bedTimePicker, TimePicker wakeTimePicker, TextView dateRangeText,
        TextView totalText) {
        // Up to fifteen observable fields may be tracked; local field ids in the subclass must
        // stay below this count.
        super(bindingComponent, root, 15);
        this.bedTimeItem = bedTimeItem;
        this.caloriesButton = caloriesButton;
        this.goalItem = goalItem;
        this.nextButton = nextButton;
        this.previousButton = previousButton;
        this.bedTimeSaveButton = bedTimeSaveButton;
        this.goalSaveButton = goalSaveButton;
        this.wakeTimeSaveButton = wakeTimeSaveButton;
        this.sleepButton = sleepButton;
        this.stepsButton = stepsButton;
        this.wakeTimeItem = wakeTimeItem;
        this.caloriesChart = caloriesChart;
        this.sleepChart = sleepChart;
        this.stepsChart = stepsChart;
        this.collapsingLayout = collapsingLayout;
        this.rootLayout = rootLayout;
        this.nav = nav;
        this.caloriesPicker = caloriesPicker;
        this.sleepHoursPicker = sleepHoursPicker;
        this.sleepMinutesPicker = sleepMinutesPicker;
        this.stepsPicker = stepsPicker;
        this.scrollView = scrollView;
        this.recordList = recordList;
        this.periodTabs = periodTabs;
        this.bedTimePicker = bedTimePicker;
        this.wakeTimePicker = wakeTimePicker;
        this.dateRangeText = dateRangeText;
        this.totalText = totalText;
    }

    public static GoalsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.renlavik.android.logbook.R.layout.fragment_goals, root, attachToRoot);
    }
}
