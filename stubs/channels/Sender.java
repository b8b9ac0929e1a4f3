// Stand-in for a coroutine channel's send side: the type a sender is known by.
package channels;

public interface Sender {
}
