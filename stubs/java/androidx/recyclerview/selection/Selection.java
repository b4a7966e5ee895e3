/*
 * Stand-in for androidx.recyclerview:recyclerview-selection (Selection), which the registry does not serve.
 * Own plain code with the members the app calls: the selected keys in the order they were chosen.
 */
package androidx.recyclerview.selection;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public class Selection<K> implements Iterable<K> {
    final Set<K> keys = new LinkedHashSet<>();

    Selection() {
    }

    Selection(Set<K> keys) {
        this.keys.addAll(keys);
    }

    public boolean contains(K key) {
        return keys.contains(key);
    }

    @Override
    public Iterator<K> iterator() {
        return keys.iterator();
    }

    public int size() {
        return keys.size();
    }

    public boolean isEmpty() {
        return keys.isEmpty();
    }

    @Override
    public String toString() {
        return "Selection{" + keys + "}";
    }
}
