/*
 * The three stages OtaInstaller reports; each constant's name goes to Dart as the status or the
 * error code.
 */
package app.ota;

public enum InstallStatus {
    INSTALLING,
    INSTALLED,
    INSTALLATION_ERROR
}
