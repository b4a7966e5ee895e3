/*
 * Stand-in for androidx.room.EmptyResultSetException of androidx.room:room-rxjava2 2.4.2, which
 * the registry does not serve: the error a Single query gives when it finds no row.
 */
package androidx.room;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
