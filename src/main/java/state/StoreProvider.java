package state;

import androidx.lifecycle.ViewModelStore;

public interface StoreProvider {
    /**
     * Returns the ViewModelStore kept for the given id, which is the only lookup key.
     */
    ViewModelStore getStore(String id);
}
