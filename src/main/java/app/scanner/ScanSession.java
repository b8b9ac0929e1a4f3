/*
 * Mutable holder for the current permission listener and a flag marking whether a request is
 * pending.
 */
package app.scanner;

public final class ScanSession {
    public PermissionResultListener session;
    public boolean pending;
}
