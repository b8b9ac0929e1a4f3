// Stand-in for Flutter's PlatformViewsController: counts the tasks run on it.
package io.flutter.plugin.platform;

public class PlatformViewsController {
    public int calls;

    public static void b(PlatformViewsController c) {
        c.calls++;
    }
}
