/*
 * Handles a dialog click by reading MainActivity.weightUnit into a local, with no other effect.
 */
package app.gps;

import android.content.DialogInterface;

import com.renlavik.android.logbook.ui.main.MainActivity;

public final class DismissClickListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int weightUnit = MainActivity.weightUnit;
    }
}
