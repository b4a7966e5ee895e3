/*
 * Result of an operation: a mutable success flag, an optional code, a message and a reason enum
 * stored as Object. The data field is always null at construction.
 */
package app.model;

public final class StatusMessage {

    public boolean      success;
    public final Integer code;
    public final String message;
    public final Object data;
    public final Object reason;

    public StatusMessage(boolean success, Integer code, String message, Enum reason) {
        this.success = success;
        this.code = code;
        this.message = message;
        this.data = null;
        this.reason = reason;
    }

}
