// Stand-in for room-rxjava2 (androidx.room): thrown when a query for a single row finds none.
package androidx.room;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
