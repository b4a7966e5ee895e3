/*
 * Offers a bottom sheet with two choices, one button for scuba and one for free diving, and opens
 * it fully expanded. The constructor finds the buttons, and onStart attaches click listeners to
 * them, each built with this dialog.
 */
package app.dialog;

import android.view.View;

import com.renlavik.android.logbook.R;
import com.renlavik.android.logbook.view.AtmosButton;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.adapter.DispatchClickListener;
import app.ui.listeners2.ActionClickListener;

public final class SelectDiveDialog extends BottomSheetDialog {
    public final AtmosButton scubaButton;
    public final AtmosButton freeDiveButton;
    public View.OnClickListener scubaClickListener;
    public View.OnClickListener freeDiveClickListener;
    public static final int ZERO = 0;

    public SelectDiveDialog(ViewComponentManager.FragmentContextWrapper context) {
        super(context, R.style.AtmosBottomSheetDialog);
        setContentView(R.layout.view_atmos_select_view_dialog);
        scubaButton = findViewById(R.id.btn_scuba);
        freeDiveButton = findViewById(R.id.btn_free_dive);


    }

    /**
     * These are the same expand settings as the other bottom sheet: collapsing is skipped and
     * state 3 is set so the whole sheet shows at once.
     */
    @Override
    public final void onStart() {
        super.onStart();
        if (scubaButton != null) {
            scubaButton.setOnClickListener(new ActionClickListener(4,this));
        }
        if (freeDiveButton != null) freeDiveButton.setOnClickListener(new DispatchClickListener(2,this));
        getBehavior().setHalfExpandedRatio(0.99f);
        getBehavior().setSkipCollapsed(true);
        getBehavior().setState(3);
    }
}
