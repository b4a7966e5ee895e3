/*
 * Holds typed references to every view of the fragment_activity_create_free_dive layout, from menu
 * items and number pickers to date and time pickers, buttons, labels and divider views, plus the
 * FreeDiveCreateViewModel they are bound to. A subclass returned by DataBindingUtil for the layout
 * implements setViewModel, and inflate is the way to build one from a LayoutInflater. Every view
 * field is final and set once in the constructor, so it keeps the view found at inflation for the
 * binding's whole life.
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

import com.renlavik.android.logbook.ui.main.activities.activitycreate.freedive.FreeDiveCreateViewModel;
import com.renlavik.android.logbook.view.AtmosButton;
import com.renlavik.android.logbook.view.AtmosField;
import com.renlavik.android.logbook.view.AtmosMenuField;
import com.renlavik.android.logbook.view.AtmosMenuFieldEditText;
import com.renlavik.android.logbook.view.AtmosMenuItem;
import com.renlavik.android.logbook.view.AtmosNav;
import com.renlavik.android.logbook.view.AtmosWhiteNumberPicker;

public abstract class FreeDiveCreateBinding extends ViewDataBinding {
    /**
     * Set to 0 in the static block below and never reassigned.
     */
    public static final int DEFAULT_VALUE;

    /**
     * Public and not final, so code outside the binding can read or replace it directly; it is
     * null until a view model is set.
     */
    public FreeDiveCreateViewModel mVewModel;

    public final AtmosMenuItem menuItemName;
    public final AtmosMenuItem menuItemDate;
    public final AtmosMenuFieldEditText notesField;
    public final AtmosButton saveButton;
    public final AtmosButton cancelButton;
    public final AtmosButton deleteButton;
    public final AtmosMenuItem menuItemDepth;
    public final AtmosMenuItem menuItemTemp;
    public final AtmosMenuItem menuItemVis;
    public final AtmosMenuItem menuItemBuddy;
    public final AtmosMenuItem menuItemGas;
    public final AtmosMenuItem menuItemSuit;
    public final ConstraintLayout rootLayout;
    /**
     * The date and time pickers are platform widgets, unlike the custom number pickers further
     * down.
     */
    public final DatePicker datePicker;
    public final AtmosMenuField menuFieldFirst;
    public final AtmosMenuField menuFieldSecond;
    public final AtmosMenuField menuFieldThird;
    public final AtmosField fieldInput;
    public final AtmosMenuField menuFieldFourth;
    public final AtmosMenuField menuFieldFifth;
    public final AtmosMenuField menuFieldSixth;
    public final ImageView imagePrimary;
    public final ImageView imageSecondary;
    public final AtmosNav navBar;
    /**
     * Six number pickers: three named for hours, minutes and seconds, and three for depth,
     * temperature and pressure.
     */
    public final AtmosWhiteNumberPicker pickerHours;
    public final AtmosWhiteNumberPicker pickerMinutes;
    public final AtmosWhiteNumberPicker pickerSeconds;
    public final AtmosWhiteNumberPicker pickerDepth;
    public final AtmosWhiteNumberPicker pickerTemp;
    public final AtmosWhiteNumberPicker pickerPressure;
    public final RecyclerView recyclerList;
    public final TimePicker timePicker;
    public final TextView labelFirst;
    public final AtmosMenuField menuFieldSeventh;
    public final TextView labelSecond;
    public final TextView labelThird;
    public final TextView labelFourth;
    /**
     * Typed only as View, so using any widget method on them needs a cast.
     */
    public final View dividerFirst;
    public final View dividerSecond;
    public final View dividerThird;
    public final View dividerFourth;
    public final View dividerFifth;
    public final View dividerSixth;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Arguments arrive in a fixed order and each is stored in the field of the same name. Many
     * share a type, such as the seven menu fields, six menu items, six number pickers and six
     * dividers, so swapping two arguments of one type still compiles but ties a field to the wrong
     * view.
     */
    public FreeDiveCreateBinding(Object bindingComponent, View root,
                                    AtmosMenuItem menuItemName, AtmosMenuItem menuItemDate, AtmosMenuFieldEditText notesField,
                                    AtmosButton saveButton, AtmosButton cancelButton, AtmosButton deleteButton,
                                    AtmosMenuItem menuItemDepth, AtmosMenuItem menuItemTemp, AtmosMenuItem menuItemVis,
                                    AtmosMenuItem menuItemBuddy, AtmosMenuItem menuItemGas, AtmosMenuItem menuItemSuit,
                                    ConstraintLayout rootLayout, DatePicker datePicker, AtmosMenuField menuFieldFirst,
                                    AtmosMenuField menuFieldSecond, AtmosMenuField menuFieldThird, AtmosField fieldInput,
                                    AtmosMenuField menuFieldFourth, AtmosMenuField menuFieldFifth, AtmosMenuField menuFieldSixth,
                                    ImageView imagePrimary, ImageView imageSecondary, AtmosNav navBar, AtmosWhiteNumberPicker pickerHours,
                                    AtmosWhiteNumberPicker pickerMinutes, AtmosWhiteNumberPicker pickerSeconds,
                                    AtmosWhiteNumberPicker pickerDepth, AtmosWhiteNumberPicker pickerTemp, AtmosWhiteNumberPicker pickerPressure,
                                    RecyclerView recyclerList, TimePicker timePicker, TextView labelFirst,
                                    AtmosMenuField menuFieldSeventh, TextView labelSecond, TextView labelThird,
                                    TextView labelFourth, View dividerFirst, View dividerSecond, View dividerThird,
                                    View dividerFourth, View dividerFifth, View dividerSixth) {
        // 48 is the number of observable slots a subclass may register for change tracking.
        super(bindingComponent, root, 48);
        this.menuItemName = menuItemName;
        this.menuItemDate = menuItemDate;
        this.notesField = notesField;
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.deleteButton = deleteButton;
        this.menuItemDepth = menuItemDepth;
        this.menuItemTemp = menuItemTemp;
        this.menuItemVis = menuItemVis;
        this.menuItemBuddy = menuItemBuddy;
        this.menuItemGas = menuItemGas;
        this.menuItemSuit = menuItemSuit;
        this.rootLayout = rootLayout;
        this.datePicker = datePicker;
        this.menuFieldFirst = menuFieldFirst;
        this.menuFieldSecond = menuFieldSecond;
        this.menuFieldThird = menuFieldThird;
        this.fieldInput = fieldInput;
        this.menuFieldFourth = menuFieldFourth;
        this.menuFieldFifth = menuFieldFifth;
        this.menuFieldSixth = menuFieldSixth;
        this.imagePrimary = imagePrimary;
        this.imageSecondary = imageSecondary;
        this.navBar = navBar;
        this.pickerHours = pickerHours;
        this.pickerMinutes = pickerMinutes;
        this.pickerSeconds = pickerSeconds;
        this.pickerDepth = pickerDepth;
        this.pickerTemp = pickerTemp;
        this.pickerPressure = pickerPressure;
        this.recyclerList = recyclerList;
        this.timePicker = timePicker;
        this.labelFirst = labelFirst;
        this.menuFieldSeventh = menuFieldSeventh;
        this.labelSecond = labelSecond;
        this.labelThird = labelThird;
        this.labelFourth = labelFourth;
        this.dividerFirst = dividerFirst;
        this.dividerSecond = dividerSecond;
        this.dividerThird = dividerThird;
        this.dividerFourth = dividerFourth;
        this.dividerFifth = dividerFifth;
        this.dividerSixth = dividerSixth;
    }

    /**
     * Abstract; the concrete binding that inflate returns supplies the body.
     */
    public abstract void setViewModel(FreeDiveCreateViewModel viewModel);

    /**
     * When attachToRoot is false, root only supplies layout parameters and the caller must add the
     * returned root view itself; when true, the inflated view is added to root.
     */
    public static FreeDiveCreateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.renlavik.android.logbook.R.layout.fragment_activity_create_free_dive, root, attachToRoot);
    }

}
