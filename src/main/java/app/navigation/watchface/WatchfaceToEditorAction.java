package app.navigation.watchface;

import android.os.Bundle;

import androidx.activity.o_2;

import com.renlavik.android.logbook.R;

import i1.v_2;

/**
 * Navigation action to the editor, carrying the watchface type as its only argument.
 */
public final class WatchfaceToEditorAction implements v_2 {
    public final int watchfaceType;

    public WatchfaceToEditorAction(int watchfaceType) {
        this.watchfaceType = watchfaceType;
    }

    @Override
    public int b() {
        // Destination id; it must match the id declared in the navigation graph.
        return R.id.action_watchfaceFragment_to_watchfaceEditorFragment;
    }

    @Override
    public Bundle a() {
        // The key "watchfaceType" must match the argument name the destination reads.
        Bundle result = new Bundle();
        result.putInt("watchfaceType", this.watchfaceType);
        return result;
    }
    
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof WatchfaceToEditorAction)) {
            return false;
        }
        WatchfaceToEditorAction that = (WatchfaceToEditorAction) object;
        return watchfaceType == that.watchfaceType;
    }

    @Override
    public int hashCode() {
        // Equal types give equal hashes, which stays consistent with equals.
        return watchfaceType;
    }

    @Override
    public String toString() {
        return o_2.e(new StringBuilder("ActionWatchfaceFragmentToWatchfaceEditorFragment(watchfaceType="), watchfaceType, ")");
    }
}
