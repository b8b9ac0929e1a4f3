// Stand-in for CameraX's Request: a request and its listener.
package androidx.camera.camera2.pipe;

public class Request {
    public interface Listener {
        void onAborted(Request request);
    }
}
