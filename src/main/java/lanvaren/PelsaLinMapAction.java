/*
 * Navigation directions that carry a latitude and longitude pair to the destination reached
 * through one fixed action id.
 */
package lanvaren;

import android.os.Bundle;

import com.renlavik.android.logbook.R;

import androidx.navigation.NavDirections;

public final class PelsaLinMapAction implements NavDirections {
    public final float latitude;
    public final float longitude;

    public PelsaLinMapAction(float latitude, float longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public int getActionId() {
        return R.id.action_lanvaRenFragment_to_alviNorFragment;
    }

    @Override
    public Bundle getArguments() {
        // A new Bundle is built on each call, and its keys latitude and longitude must match the
        // argument names the destination reads.
        Bundle result = new Bundle();
        result.putFloat("latitude", this.latitude);
        result.putFloat("longitude", this.longitude);

        return result;
    }

    public boolean equals( Object other) {
        if (this == other)
            return true;
        if (!(other instanceof PelsaLinMapAction))
            return false;
        PelsaLinMapAction action = (PelsaLinMapAction)other;

        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // the floatToIntBits values used in hashCode.
        return Float.compare(this.latitude, action.latitude) == 0 && Float.compare(this.longitude, action.longitude) == 0;
    }

    public int hashCode() {
        return Float.floatToIntBits(this.latitude) * 31 + Float.floatToIntBits(this.longitude);
    }

    public String toString() {
        return "ActionLanvaRenFragmentToAlviNorFragment(latitude=" + this.latitude + ", longitude=" + this.longitude + ")";
    }
}
