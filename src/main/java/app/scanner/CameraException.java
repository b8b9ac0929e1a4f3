/*
 * Final checked exception that declares no members, so each instance is created without a message.
 */
package app.scanner;

public final class CameraException extends Exception {
}
