/*
 * Builds a full-screen dialog with a title, a content text and two buttons, all set up from public
 * fields. Callers fill the fields before the dialog is first shown, because onCreate is where the
 * fields are copied into the views. Missing backgrounds and text colours get defaults in onCreate,
 * and those defaults are written back into the fields. The left button forwards clicks to
 * leftClickListener, while the outer container and the right button get listeners built with this
 * dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.renlavik.android.logbook.R;
import com.renlavik.android.logbook.view.AtmosButton;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import androidx.core.content.res.ResourcesCompat;
import app.ui.listeners2.AddPhotoListener;
import app.ui.listeners2.ClickActionListener;

public final class FirmwareDialog extends Dialog {
    public static final int ZERO = 0;
    public FrameLayout containerLayout;
    public View.OnClickListener leftClickListener;
    public View.OnClickListener rightClickListener;
    public AtmosButton leftButton;
    public AtmosButton rightButton;

    public TextView titleView;
    public TextView contentView;
    public ColorStateList leftTextColor;
    public ColorStateList rightTextColor;
    public Integer leftVisibility;
    public Integer rightVisibility;
    public Integer leftBackgroundRes;
    public Integer rightBackgroundRes;
    public String leftText;
    public String rightText;
    public String title;
    public String content;
    public boolean cancelable = true;


    /**
     * The only accepted context is the fragment context wrapper type, and the dialog is always
     * themed with AtmosDialog.
     */
    public FirmwareDialog(ViewComponentManager.FragmentContextWrapper context) {
        super(context, R.style.AtmosDialog);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window attributes are set to fill the screen and centre it; each step is skipped
        // without a window, so a null window leaves the defaults in place.
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window != null ? window.getAttributes() : null;
        if (layoutParams != null) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        if (layoutParams != null) {
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        if (layoutParams != null) {
            layoutParams.gravity = Gravity.CENTER;
        }
        if (getWindow() != null) getWindow().setAttributes(layoutParams);
        // Clearing the decor padding lets the layout reach the screen edges, and setLayout then
        // applies the match-parent size directly to the window.
        if (getWindow() != null && getWindow().getDecorView() != null)
            getWindow().getDecorView().setPadding(ZERO, ZERO, ZERO, ZERO);

        if (getWindow() != null)
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The views are looked up only after setContentView; any of them may be null if the layout
        // lacks that id, hence the null guards below.
        setContentView(R.layout.view_atmos_firmware_dialog);
        containerLayout = findViewById(R.id.fl_container);
        titleView = findViewById(R.id.tv_title);
        contentView = findViewById(R.id.tv_content);
        leftButton = findViewById(R.id.btn_left);
        rightButton = findViewById(R.id.btn_right);
        if (containerLayout != null) {
            containerLayout.setOnClickListener(new ClickActionListener(5, this));
        }

        if (titleView != null) titleView.setText(title);

        if (contentView != null) contentView.setText(content);

        if (leftButton != null) leftButton.setText(leftText);

        // A null leftVisibility means VISIBLE; any stored value, such as View.GONE, is used as it
        // is.
        if (leftButton != null)
            leftButton.setVisibility(leftVisibility != null ? leftVisibility : View.VISIBLE);


        // A null field is replaced by the transparent stroked background, and that value stays in
        // the field for later reads.
        leftBackgroundRes = leftBackgroundRes != null ? leftBackgroundRes : R.drawable.bg_btn_rounded_25_transparent_stroke;
        if (leftButton != null)
            leftButton.setBackgroundResource(leftBackgroundRes != null ? leftBackgroundRes : ZERO);
        // With no colour set, the left text falls back to the themed blue colour list.
        leftTextColor = leftTextColor != null ?
                leftTextColor : ResourcesCompat.getColorStateList(getContext().getResources(), R.color.blue, getContext().getTheme());
        if (leftButton != null) leftButton.setTextColor(leftTextColor);

        // The lambda reads leftClickListener at click time, so a listener assigned after onCreate
        // still works, and a null one makes the click do nothing.
        if (leftButton != null)
            leftButton.setOnClickListener(v -> {
                if (leftClickListener != null) leftClickListener.onClick(v);
            });


        if (rightButton != null) rightButton.setText(rightText);
        if (rightButton != null)
            rightButton.setVisibility(rightVisibility != null ? rightVisibility : View.VISIBLE);
        // The right side has its own defaults: a filled blue rounded background with white text.
        rightBackgroundRes = rightBackgroundRes != null ?
                rightBackgroundRes : R.drawable.bg_btn_rounded_64_blue;

        if (rightButton != null)
            rightButton.setBackgroundResource(rightBackgroundRes != null ? rightBackgroundRes : ZERO);
        rightTextColor = rightTextColor != null ? rightTextColor :
                ResourcesCompat.getColorStateList(getContext().getResources(), R.color.white100, getContext().getTheme());

        if (rightButton != null) rightButton.setTextColor(rightTextColor);

        if (rightButton != null)
            rightButton.setOnClickListener(new AddPhotoListener(6, this));
    }

    /**
     * A readable copy of the flag is kept in the public field alongside the Dialog's own setting.
     */
    @Override
    public final void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        this.cancelable = cancelable;
    }
}
