/*
 * Keeps a public, ordered list of Glide Encoder entries, each pairing a data class with the
 * encoder that writes it; no lookup method is defined here.
 */
package app.registry;

import java.util.ArrayList;

/**
 * Registry of encoders, each registered for a data class.
 */
public final class EncoderRegistry {
    public final ArrayList<TypeEncoderEntry<?>> entries = new ArrayList<>();

    public static final class TypeEncoderEntry<T> {
        public final Class<T> type;
        public final com.bumptech.glide.load.Encoder<T> encoder;

        public TypeEncoderEntry(Class<T> type, com.bumptech.glide.load.Encoder<T> encoder) {
            this.type = type;
            this.encoder = encoder;
        }
    }
}
