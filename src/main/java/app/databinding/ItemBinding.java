/*
 * Exposes the views of a layout made of back, close and done image buttons, a container, two
 * icons, three text views and three dividers, plus the AbstractDetailViewModel that layout binds
 * to. There is no static inflate, so instances come from DataBindingUtil's generic methods or from
 * a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.activitydetail.AbstractDetailViewModel;

public abstract class ItemBinding extends ViewDataBinding {
    public final ImageButton backButton;
    public final ImageButton closeButton;
    public final ImageButton doneButton;
    public final ConstraintLayout containerLayout;
    public final ImageView iconPrimary;
    public final ImageView iconSecondary;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView detailText;
    public final View dividerTop;
    public final View dividerMiddle;
    public final View dividerBottom;
    /**
     * Typed to AbstractDetailViewModel, so any subclass of it can be bound. It stays null until
     * setViewModel assigns it.
     */
    public AbstractDetailViewModel viewModel;

    public ItemBinding(Object obj, View root, ImageButton backButton, ImageButton closeButton, ImageButton doneButton, ConstraintLayout containerLayout, ImageView iconPrimary,
                          ImageView iconSecondary, TextView titleText, TextView subtitleText, TextView detailText, View dividerTop, View dividerMiddle, View dividerBottom) {
        // 5 is the number of observable slots reserved for the data sources that the layout's
        // expressions watch.
        super(obj, root, 5);
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.doneButton = doneButton;
        this.containerLayout = containerLayout;
        this.iconPrimary = iconPrimary;
        this.iconSecondary = iconSecondary;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.dividerTop = dividerTop;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;
    }

    public abstract void setViewModel(AbstractDetailViewModel viewModel);
}
