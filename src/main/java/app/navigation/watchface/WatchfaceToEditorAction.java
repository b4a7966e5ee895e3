/*
 * Navigation directions that carry one int, watchfaceType, for the action id that getActionId
 * returns. getArguments packs that int into a Bundle, and equals, hashCode and toString depend
 * only on that int.
 */
package app.navigation.watchface;

import android.os.Bundle;

import com.renlavik.android.logbook.R;

import androidx.navigation.NavDirections;

public final class WatchfaceToEditorAction implements NavDirections {
    public final int watchfaceType;

    public WatchfaceToEditorAction(int watchfaceType) {
        this.watchfaceType = watchfaceType;
    }

    @Override
    public int getActionId() {
        return R.id.action_watchfaceFragment_to_watchfaceEditorFragment;
    }

    @Override
    public Bundle getArguments() {
        // A new Bundle is built on each call and holds only the int, under the key watchfaceType.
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
        // Returns the int itself, so actions that are equal also hash alike; watchfaceType 3
        // hashes to 3.
        return watchfaceType;
    }

    @Override
    public String toString() {
        return "ActionWatchfaceFragmentToWatchfaceEditorFragment(watchfaceType=" + watchfaceType + ")";
    }
}
