/*
 * Holds typed references to a settings screen's two menu items, root layout, nav bar, list and
 * title, and leaves view-model binding to a concrete subclass. inflate builds that subclass from
 * the notification setting layout through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renlavik.android.logbook.ui.main.profile.settings.notificationsetting.NotificationSettingViewModel;
import com.renlavik.android.logbook.view.AtmosMenuItem;
import com.renlavik.android.logbook.view.AtmosNav;

public abstract class NotificationSettingBinding extends ViewDataBinding {

    public static final int NONE;

    static {
        NONE = 0;
    }

    public final AtmosMenuItem mItemOne;
    public final AtmosMenuItem mItemTwo;
    public final ConstraintLayout mRootLayout;
    public final AtmosNav mNav;
    public final RecyclerView mList;
    public final TextView mTitleText;
    public NotificationSettingViewModel mViewModel;

    /**
     * Both menu items share a type, so swapping their arguments still compiles but wires each
     * field to the wrong view.
     */
    public NotificationSettingBinding(Object _bindingComponent, View _root,
        AtmosMenuItem itemOne, AtmosMenuItem itemTwo, ConstraintLayout rootLayout, AtmosNav nav,
        RecyclerView list, TextView titleText) {
        // Two observable local fields are tracked by this binding.
        super(_bindingComponent, _root, 2);
        this.mItemOne = itemOne;
        this.mItemTwo = itemTwo;
        this.mRootLayout = rootLayout;
        this.mNav = nav;
        this.mList = list;
        this.mTitleText = titleText;
    }

    public abstract void setViewModel(NotificationSettingViewModel viewModel);

  /**
   * Inflates fragment_notification_setting into this binding.
   */
  public static NotificationSettingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, root must be non-null, because the inflated view is added to it.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.renlavik.android.logbook.R.layout.fragment_notification_setting, root, attachToRoot);
  }
}
