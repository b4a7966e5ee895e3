package state;

import androidx.lifecycle.r0_2;

public interface StoreProvider {
    /**
     * Returns the r0_2 kept for the given id, which is the only lookup key.
     */
    r0_2 getStore(String id);
}
