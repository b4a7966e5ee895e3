/*
 * Groups Glide ResourceDecoder entries under string keys, remembering the order in which keys were
 * first seen; getResourceClasses walks keys in that order to list producible resource classes.
 * Both methods lock on the registry instance.
 */
package app.registry;

import com.bumptech.glide.load.ResourceDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class DecoderRegistry {
    public final ArrayList<String> keys = new ArrayList<>();
    public final HashMap<String, List<DecoderEntry<?, ?>>> entriesByKey = new HashMap<>();

    public static final class DecoderEntry<T, R> {
        public final Class<T> dataClass;
        public final Class<R> resourceClass;

        public final ResourceDecoder<T, R> decoder;

        public DecoderEntry(Class<T> dataClass, Class<R> resourceClass, ResourceDecoder<T, R> decoder) {
            this.dataClass = dataClass;
            this.resourceClass = resourceClass;
            this.decoder = decoder;
        }
    }

    /**
     * A repeated key keeps its first position in keys; the returned list is the stored one, so
     * entries callers add to it are seen by later lookups.
     */
    public final synchronized List<DecoderEntry<?, ?>> getOrCreateEntries(String key) {
        if (!this.keys.contains(key)) {
            this.keys.add(key);
        }
        List<DecoderEntry<?, ?>> entries = this.entriesByKey.get(key);
        if (entries == null) {
            entries = new ArrayList<>();
            this.entriesByKey.put(key, entries);
        }
        return entries;
    }

    public final synchronized ArrayList getResourceClasses(Class dataClass, Class resourceClass) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        Iterator<String> it = this.keys.iterator();
        while (it.hasNext()) {
            List<DecoderEntry<?, ?>> list = this.entriesByKey.get(it.next());
            if (list != null) {
                for (DecoderEntry<?, ?> entry : list) {
                    // Asking for (FileInputStream, Object) matches an entry for InputStream to
                    // Bitmap, since it accepts the data and yields a subtype; a second Bitmap
                    // entry is skipped as a duplicate.
                    if (entry.dataClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(entry.resourceClass) && !arrayList.contains(entry.resourceClass)) {
                        arrayList.add(entry.resourceClass);
                    }
                }
            }
        }
        return arrayList;
    }
}
