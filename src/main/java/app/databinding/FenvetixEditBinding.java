/*
 * Gives typed, final references to the views of the fragment_activity_edit_fenvetix layout: menu
 * items, save, cancel and delete buttons, menu and text fields, two icons, a nav bar, six number
 * pickers, two lists, labels and dividers. The constructor stores each view once, in one fixed
 * parameter order. The static inflate is how callers obtain an instance of the concrete subclass
 * built from the layout. The FenvetixEditViewModel the layout reads from sits in a mutable field
 * that is assigned through the abstract setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renlavik.android.logbook.ui.main.activities.activityedit.fenvetix.FenvetixEditViewModel;
import com.renlavik.android.logbook.view.AtmosButton;
import com.renlavik.android.logbook.view.AtmosField;
import com.renlavik.android.logbook.view.AtmosMenuField;
import com.renlavik.android.logbook.view.AtmosMenuItem;
import com.renlavik.android.logbook.view.AtmosNav;
import com.renlavik.android.logbook.view.AtmosWhiteNumberPicker;

/**
 * Abstract because setViewModel and ViewDataBinding's own abstract methods are implemented by a
 * concrete subclass. Callers get instances through inflate rather than by constructing one.
 */
public abstract class FenvetixEditBinding extends ViewDataBinding {
    public final AtmosMenuItem menuItemTop;
    public final AtmosButton saveButton;
    public final AtmosButton cancelButton;
    public final AtmosButton deleteButton;
    public final AtmosMenuItem menuItemDate;
    public final AtmosMenuItem menuItemTime;
    public final AtmosMenuItem menuItemSite;
    public final AtmosMenuItem menuItemBuddy;
    public final AtmosMenuItem menuItemNotes;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout pickerLayout;
    public final AtmosMenuField fieldDiveType;
    public final AtmosMenuField fieldDuration;
    public final AtmosMenuField fieldDepth;
    public final AtmosField fieldTitle;
    public final AtmosMenuField fieldSurfaceTemp;
    public final AtmosMenuField fieldMode;
    public final AtmosMenuField fieldTemperature;
    public final ImageView iconStart;
    public final ImageView iconEnd;
    public final AtmosNav navigationBar;
    public final AtmosWhiteNumberPicker pickerHours;
    public final AtmosWhiteNumberPicker pickerMinutes;
    public final AtmosWhiteNumberPicker pickerSeconds;
    public final AtmosWhiteNumberPicker pickerDepth;
    public final AtmosWhiteNumberPicker pickerPressure;
    public final AtmosWhiteNumberPicker pickerTemperature;
    public final RecyclerView listEquipment;
    public final RecyclerView listBuddies;
    public final TextView labelDate;
    public final TextView labelTime;
    public final TextView labelSite;
    public final TextView labelDepth;
    public final TextView labelDuration;
    public final TextView labelNotes;
    public final View dividerTop;
    public final View dividerMiddle;
    public final View dividerBottom;
    public final View dividerEnd;
    /**
     * Not final and not set by the constructor, so it stays null until setViewModel runs; code
     * that reads it earlier must handle null.
     */
    public FenvetixEditViewModel viewModel;

    /**
     * The parameter order is the contract with the subclass that calls this constructor. Many
     * adjacent parameters share a type: eight menu fields, six number pickers, six labels and four
     * dividers. Swapping two of them still compiles but wires the wrong view to the field, and
     * nothing here checks for that.
     */
    public FenvetixEditBinding(Object obj, View root, AtmosMenuItem menuItemTop, AtmosButton saveButton, AtmosButton cancelButton, AtmosButton deleteButton,
                                 AtmosMenuItem menuItemDate, AtmosMenuItem menuItemTime, AtmosMenuItem menuItemSite, AtmosMenuItem menuItemBuddy, AtmosMenuItem menuItemNotes,
                                 ConstraintLayout contentLayout, ConstraintLayout pickerLayout, AtmosMenuField fieldDiveType, AtmosMenuField fieldDuration, AtmosMenuField fieldDepth,
                                 AtmosField fieldTitle, AtmosMenuField fieldSurfaceTemp, AtmosMenuField fieldMode, AtmosMenuField fieldTemperature, ImageView iconStart,
                                 ImageView iconEnd, AtmosNav navigationBar, AtmosWhiteNumberPicker pickerHours, AtmosWhiteNumberPicker pickerMinutes, AtmosWhiteNumberPicker pickerSeconds,
                                 AtmosWhiteNumberPicker pickerDepth, AtmosWhiteNumberPicker pickerPressure, AtmosWhiteNumberPicker pickerTemperature,
                                 RecyclerView listEquipment, RecyclerView listBuddies,
                                 TextView labelDate, TextView labelTime, TextView labelSite, TextView labelDepth, TextView labelDuration, TextView labelNotes,
                                 View dividerTop, View dividerMiddle, View dividerBottom, View dividerEnd) {
        // 39 is the number of observable slots the base class reserves for watching the data
        // sources that the layout's expressions use.
        super(obj, root, 39);
        this.menuItemTop = menuItemTop;
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.deleteButton = deleteButton;
        this.menuItemDate = menuItemDate;
        this.menuItemTime = menuItemTime;
        this.menuItemSite = menuItemSite;
        this.menuItemBuddy = menuItemBuddy;
        this.menuItemNotes = menuItemNotes;
        this.contentLayout = contentLayout;
        this.pickerLayout = pickerLayout;
        this.fieldDiveType = fieldDiveType;
        this.fieldDuration = fieldDuration;
        this.fieldDepth = fieldDepth;
        this.fieldTitle = fieldTitle;
        this.fieldSurfaceTemp = fieldSurfaceTemp;
        this.fieldMode = fieldMode;
        this.fieldTemperature = fieldTemperature;
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.navigationBar = navigationBar;
        this.pickerHours = pickerHours;
        this.pickerMinutes = pickerMinutes;
        this.pickerSeconds = pickerSeconds;
        this.pickerDepth = pickerDepth;
        this.pickerPressure = pickerPressure;
        this.pickerTemperature = pickerTemperature;
        this.listEquipment = listEquipment;
        this.listBuddies = listBuddies;
        this.labelDate = labelDate;
        this.labelTime = labelTime;
        this.labelSite = labelSite;
        this.labelDepth = labelDepth;
        this.labelDuration = labelDuration;
        this.labelNotes = labelNotes;
        this.dividerTop = dividerTop;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;
        this.dividerEnd = dividerEnd;
    }

    /**
     * Implemented by the concrete binding. Assigning the public viewModel field directly skips
     * whatever that implementation does beyond storing the model.
     */
    public abstract void setViewModel(FenvetixEditViewModel viewModel);

    /**
     * With attachToRoot true the inflated view is added to root; otherwise root only supplies
     * layout parameters and may be null. The generic result of DataBindingUtil.inflate is cast on
     * return, so this call works only while the layout's binding type is FenvetixEditBinding.
     */
    public static FenvetixEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.renlavik.android.logbook.R.layout.fragment_activity_edit_fenvetix, root, attachToRoot);
    }

    public static final int defaultIndex = 0;

}
