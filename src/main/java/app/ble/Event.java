package app.ble;

/**
 * Pairs a fixed value with a public consumed flag that starts false.
 */
public final class Event<T> {
    public final T value;
    public boolean consumed = false;

    public Event(T value) {
        this.value = value;
    }

}
