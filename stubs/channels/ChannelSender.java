// Stand-in for a coroutine channel sender: keeps the value delivered to it.
package channels;

public class ChannelSender {
    public state.StateValue delivered;

    public void deliver(state.StateValue value) {
        delivered = value;
    }
}
