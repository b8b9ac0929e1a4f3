// Stand-in for the Firestore plugin's SnapshotsInSyncStreamHandler: sends an in-sync event.
package io.flutter.plugins.firebase.firestore.streamhandler;

import io.flutter.plugin.common.EventChannel;

public class SnapshotsInSyncStreamHandler {
    public static void a(EventChannel.EventSink sink) {
        sink.success(null);
    }
}
