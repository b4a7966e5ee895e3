/*
 * Stand-in for androidx.recyclerview:recyclerview-selection (StorageStrategy), which the registry does not serve.
 * Writes a Long selection to a bundle as a long array (a String one as a string array) and reads it back.
 */
package androidx.recyclerview.selection;

import android.os.Bundle;

import java.util.LinkedHashSet;
import java.util.Set;

public abstract class StorageStrategy<K> {

    public abstract Bundle asBundle(Selection<K> selection);

    public abstract Selection<K> asSelection(Bundle state);

    public static StorageStrategy<Long> createLongStorage() {
        return new StorageStrategy<Long>() {
            @Override
            public Bundle asBundle(Selection<Long> selection) {
                long[] keys = new long[selection.size()];
                int i = 0;
                for (Long key : selection) {
                    keys[i++] = key;
                }
                Bundle bundle = new Bundle();
                bundle.putLongArray("keys", keys);
                return bundle;
            }

            @Override
            public Selection<Long> asSelection(Bundle state) {
                // No stored key type is written or checked, and a bundle without keys gives an
                // empty selection, where the library checks the type and gives null.
                long[] keys = state.getLongArray("keys");
                Set<Long> set = new LinkedHashSet<>();
                if (keys != null) {
                    for (long key : keys) {
                        set.add(key);
                    }
                }
                return new Selection<>(set);
            }
        };
    }

    public static StorageStrategy<String> createStringStorage() {
        return new StorageStrategy<String>() {
            @Override
            public Bundle asBundle(Selection<String> selection) {
                String[] keys = new String[selection.size()];
                int i = 0;
                for (String key : selection) {
                    keys[i++] = key;
                }
                Bundle bundle = new Bundle();
                bundle.putStringArray("keys", keys);
                return bundle;
            }

            @Override
            public Selection<String> asSelection(Bundle state) {
                // As with the Long strategy, no key type is checked and missing keys give an empty
                // selection rather than null.
                String[] keys = state.getStringArray("keys");
                Set<String> set = new LinkedHashSet<>();
                if (keys != null) {
                    java.util.Collections.addAll(set, keys);
                }
                return new Selection<>(set);
            }
        };
    }
}
