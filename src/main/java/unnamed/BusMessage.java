package unnamed;

/**
 * A MessageEvent under another name.
 */
public class BusMessage extends MessageEvent {

    public BusMessage(String key, Object data) {
        super(key, data);
    }
}
