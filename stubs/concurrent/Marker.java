// Stand-in for kotlinx.coroutines' Symbol: a named marker.
package concurrent;

public final class Marker {
    public final String name;

    public Marker(String name, int kind) {
        this.name = name;
    }
}
