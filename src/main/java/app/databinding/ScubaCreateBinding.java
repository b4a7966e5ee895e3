/*
 * Gives typed, final references to the views of the fragment_activity_create_scuba layout: eight
 * menu items, a notes edit field, save, cancel and reset buttons, platform DatePicker and
 * TimePicker widgets, nine menu fields and a title field, six number pickers, an equipment list,
 * four labels and six dividers. The constructor stores each view once in a fixed parameter order.
 * inflate builds the concrete subclass from the layout. The ScubaCreateViewModel the layout reads
 * from is assigned through the abstract setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renlavik.android.logbook.ui.main.activities.activitycreate.scuba.ScubaCreateViewModel;
import com.renlavik.android.logbook.view.AtmosButton;
import com.renlavik.android.logbook.view.AtmosField;
import com.renlavik.android.logbook.view.AtmosMenuField;
import com.renlavik.android.logbook.view.AtmosMenuFieldEditText;
import com.renlavik.android.logbook.view.AtmosMenuItem;
import com.renlavik.android.logbook.view.AtmosNav;
import com.renlavik.android.logbook.view.AtmosWhiteNumberPicker;

/**
 * Abstract because setViewModel and ViewDataBinding's own abstract methods are implemented by a
 * concrete subclass; instances come from inflate.
 */
public abstract class ScubaCreateBinding extends ViewDataBinding {
    public final AtmosMenuItem menuItemName;
    public final AtmosMenuItem menuItemType;
    public final AtmosMenuFieldEditText fieldNotes;
    public final AtmosButton saveButton;
    public final AtmosButton cancelButton;
    public final AtmosButton resetButton;
    public final AtmosMenuItem menuItemDate;
    public final AtmosMenuItem menuItemTime;
    public final AtmosMenuItem menuItemSite;
    public final AtmosMenuItem menuItemDepth;
    public final AtmosMenuItem menuItemDuration;
    public final AtmosMenuItem menuItemGas;
    public final ConstraintLayout contentLayout;
    /**
     * These are the platform date and time widgets, unlike the AtmosWhiteNumberPicker fields
     * further down.
     */
    public final DatePicker datePicker;
    public final AtmosMenuField fieldDiveType;
    public final AtmosMenuField fieldSite;
    public final AtmosMenuField fieldDepth;
    public final AtmosMenuField fieldDuration;
    public final AtmosMenuField fieldTemperature;
    public final AtmosField fieldTitle;
    public final AtmosMenuField fieldGas;
    public final AtmosMenuField fieldBuddy;
    public final AtmosMenuField fieldVisibility;
    public final AtmosMenuField fieldWeight;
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
    public final TimePicker timePicker;
    public final TextView labelDate;
    public final TextView labelTime;
    public final TextView labelSite;
    public final TextView labelDepth;
    public final View dividerOne;
    public final View dividerTwo;
    public final View dividerThree;
    public final View dividerFour;
    public final View dividerFive;
    public final View dividerSix;
    /**
     * Not final and not set by the constructor, so it stays null until setViewModel runs; code
     * that reads it earlier must handle null.
     */
    public ScubaCreateViewModel viewModel;

    /**
     * The parameter order is the contract with the calling subclass. Runs of same-typed parameters
     * (eight menu items, nine menu fields, six pickers, four labels, six dividers) mean a swap
     * still compiles but binds the wrong view to a field, and nothing here checks for that.
     */
    public ScubaCreateBinding(Object obj, View root, AtmosMenuItem menuItemName, AtmosMenuItem menuItemType, AtmosMenuFieldEditText fieldNotes, AtmosButton saveButton,
                                 AtmosButton cancelButton, AtmosButton resetButton, AtmosMenuItem menuItemDate, AtmosMenuItem menuItemTime, AtmosMenuItem menuItemSite, AtmosMenuItem menuItemDepth,
                                 AtmosMenuItem menuItemDuration, AtmosMenuItem menuItemGas, ConstraintLayout contentLayout, DatePicker datePicker, AtmosMenuField fieldDiveType, AtmosMenuField fieldSite,
                                 AtmosMenuField fieldDepth, AtmosMenuField fieldDuration, AtmosMenuField fieldTemperature, AtmosField fieldTitle, AtmosMenuField fieldGas, AtmosMenuField fieldBuddy,
                                 AtmosMenuField fieldVisibility, AtmosMenuField fieldWeight, ImageView iconStart, ImageView iconEnd, AtmosNav navigationBar, AtmosWhiteNumberPicker pickerHours,
                                 AtmosWhiteNumberPicker pickerMinutes, AtmosWhiteNumberPicker pickerSeconds, AtmosWhiteNumberPicker pickerDepth, AtmosWhiteNumberPicker pickerPressure,
                                 AtmosWhiteNumberPicker pickerTemperature, RecyclerView listEquipment, TimePicker timePicker, TextView labelDate, TextView labelTime, TextView labelSite,
                                 TextView labelDepth, View dividerOne, View dividerTwo, View dividerThree, View dividerFour, View dividerFive, View dividerSix) {
        // 54 is the number of observable slots reserved for the data sources that the layout's
        // expressions watch.
        super(obj, root, 54);
        this.menuItemName = menuItemName;
        this.menuItemType = menuItemType;
        this.fieldNotes = fieldNotes;
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.resetButton = resetButton;
        this.menuItemDate = menuItemDate;
        this.menuItemTime = menuItemTime;
        this.menuItemSite = menuItemSite;
        this.menuItemDepth = menuItemDepth;
        this.menuItemDuration = menuItemDuration;
        this.menuItemGas = menuItemGas;
        this.contentLayout = contentLayout;
        this.datePicker = datePicker;
        this.fieldDiveType = fieldDiveType;
        this.fieldSite = fieldSite;
        this.fieldDepth = fieldDepth;
        this.fieldDuration = fieldDuration;
        this.fieldTemperature = fieldTemperature;
        this.fieldTitle = fieldTitle;
        this.fieldGas = fieldGas;
        this.fieldBuddy = fieldBuddy;
        this.fieldVisibility = fieldVisibility;
        this.fieldWeight = fieldWeight;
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
        this.timePicker = timePicker;
        this.labelDate = labelDate;
        this.labelTime = labelTime;
        this.labelSite = labelSite;
        this.labelDepth = labelDepth;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.dividerFour = dividerFour;
        this.dividerFive = dividerFive;
        this.dividerSix = dividerSix;
    }

    /**
     * Implemented by the concrete binding. Writing the public viewModel field directly skips
     * whatever that implementation does beyond storing the model.
     */
    public abstract void setViewModel(ScubaCreateViewModel viewModel);

    /**
     * With attachToRoot true the view is added to root; otherwise root only supplies layout
     * parameters and may be null. The generic result is cast on return, so this works only while
     * the layout's binding type is ScubaCreateBinding.
     */
    public static ScubaCreateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.renlavik.android.logbook.R.layout.fragment_activity_create_scuba, root, attachToRoot);
    }

    public static final int defaultIndex = 0;

}
