// Stand-in for Flutter's EventChannel: keeps its name and stream handler.
package io.flutter.plugin.common;

public class EventChannel {
    public final String name;
    public StreamHandler handler;

    public EventChannel(BinaryMessenger messenger, String name) {
        this.name = name;
    }

    /**
     * Only stores the handler; Flutter's EventChannel also registers it on the messenger.
     */
    public void setStreamHandler(StreamHandler handler) {
        this.handler = handler;
    }

    public interface StreamHandler {
        void onListen(Object arguments, EventSink events);

        void onCancel(Object arguments);
    }

    public interface EventSink {
        void success(Object event);

        void error(String errorCode, String errorMessage, Object errorDetails);
    }
}
