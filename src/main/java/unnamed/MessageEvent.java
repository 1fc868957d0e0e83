package unnamed;

/**
 * The one event type on the event bus: a key that names what happened and its data.
 */
public class MessageEvent {

    public final String key;
    public final Object data;

    public MessageEvent(String key, Object data) {
        this.key = key;
        this.data = data;
    }
}
