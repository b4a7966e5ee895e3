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

    /**
     * Returns the value once; later calls return null.
     */
    public T getContentIfNotHandled() {
        if (consumed) {
            return null;
        }
        consumed = true;
        return value;
    }

    /**
     * Returns the value whether or not it was handled.
     */
    public T peekContent() {
        return value;
    }

}
