/*
 * Unchecked exception whose message is the given string; a null message throws
 * NullPointerException in the constructor.
 */
package app.util;

public final class ShutdownException extends RuntimeException {
    public ShutdownException(String message) {
        super(message.toString());
    }
}
