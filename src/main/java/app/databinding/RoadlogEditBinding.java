/*
 * Holds the views of the fragment_activity_edit_roadlog layout: two menu items, two constraint
 * layouts, an input field, hour and minute number pickers and a roadlog list, under a navigation
 * bar. The static inflate method creates the hierarchy through DataBindingUtil. A subclass
 * implements setViewModel to connect a RoadlogEditViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renlavik.android.logbook.ui.main.activities.activityedit.roadlog.RoadlogEditViewModel;
import com.renlavik.android.logbook.view.AtmosField;
import com.renlavik.android.logbook.view.AtmosMenuItem;
import com.renlavik.android.logbook.view.AtmosNav;
import com.renlavik.android.logbook.view.AtmosWhiteNumberPicker;

public abstract class RoadlogEditBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final AtmosMenuItem menuDone;
    public final AtmosMenuItem menuSave;
    public final ConstraintLayout layoutContent;
    public final ConstraintLayout layoutEmpty;
    public final AtmosField inputField;
    public final AtmosNav navView;
    public final AtmosWhiteNumberPicker pickerHours;
    public final AtmosWhiteNumberPicker pickerMinutes;
    public final RecyclerView recyclerRoadlogs;
    public RoadlogEditViewModel roadlogEditViewModel;

    /**
     * Views arrive in the same order as the fields are declared. Both menu items, both layouts and
     * both pickers share types, so swapping pickerHours and pickerMinutes in a call would compile
     * but bind the wrong picker.
     */
    public RoadlogEditBinding(Object obj, View view, AtmosMenuItem menuDone, AtmosMenuItem menuSave, 
                              ConstraintLayout layoutContent, ConstraintLayout layoutEmpty, 
                              AtmosField inputField, AtmosNav navView, 
                              AtmosWhiteNumberPicker pickerHours, AtmosWhiteNumberPicker pickerMinutes, 
                              RecyclerView recyclerRoadlogs) {
        // Six observable fields are tracked by the base class for change notifications.
        super(obj, view, 6);
        this.menuDone = menuDone;
        this.menuSave = menuSave;
        this.layoutContent = layoutContent;
        this.layoutEmpty = layoutEmpty;
        this.inputField = inputField;
        this.navView = navView;
        this.pickerHours = pickerHours;
        this.pickerMinutes = pickerMinutes;
        this.recyclerRoadlogs = recyclerRoadlogs;
    }

    public abstract void setViewModel(RoadlogEditViewModel viewModel);

    public static RoadlogEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The result type is inferred from this method's return type, so if the layout generates a
        // different binding class the cast fails at runtime. Passing attachToRoot true adds the
        // new view to root before returning.
        return DataBindingUtil.inflate(inflater, com.renlavik.android.logbook.R.layout.fragment_activity_edit_roadlog, root, attachToRoot);
    }
}
