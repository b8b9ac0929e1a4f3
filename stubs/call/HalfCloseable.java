// Stand-in for a gRPC-style call: half-closes its sending side.
package call;

public interface HalfCloseable {
    void halfClose();
}
