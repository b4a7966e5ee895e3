/*
 * Contract for an argument Bundle paired with an integer version.
 */
package state;

import android.os.Bundle;

public interface NavArguments {

    public Bundle getBundle();
    public int getVersion();
}
