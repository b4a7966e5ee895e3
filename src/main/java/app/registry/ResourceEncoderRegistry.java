/*
 * Looks up a Glide ResourceEncoder for a resource class by scanning a public list of
 * class-to-encoder entries in insertion order.
 */
package app.registry;

import com.bumptech.glide.load.ResourceEncoder;

import java.util.ArrayList;

/**
 * Registry of resource encoders; the first entry whose class accepts the
 * requested type supplies the encoder.
 */
public final class ResourceEncoderRegistry {
    public final ArrayList<EncoderEntry<?>> entries = new ArrayList<>();

    public static final class EncoderEntry<T> {
        public final Class<T> dataClass;
        public final ResourceEncoder<T> encoder;

        public EncoderEntry(Class<T> dataClass, ResourceEncoder<T> encoder) {
            this.dataClass = dataClass;
            this.encoder = encoder;
        }
    }

    /**
     * Returns null when no entry matches. With entries for Drawable then BitmapDrawable, a request
     * for BitmapDrawable returns the Drawable encoder, because Drawable is checked first and
     * accepts it.
     */
    public final synchronized <Z> ResourceEncoder<Z> getEncoder(Class<Z> resourceClass) {
        ArrayList<EncoderEntry<?>> arrayList = this.entries;
        int i = 0;
        int size = arrayList.size();
        while (i < size) {
            EncoderEntry entry = arrayList.get(i);
            i++;
            Class entryClass = entry.dataClass;
            if (entryClass.isAssignableFrom(resourceClass)) {
                return entry.encoder;
            }
        }
        return null;
    }
}
