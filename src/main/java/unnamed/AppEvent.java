package unnamed;

/**
 * A MessageEvent under another name.
 */
public class AppEvent extends MessageEvent {

    public AppEvent(String key, Object data) {
        super(key, data);
    }
}
