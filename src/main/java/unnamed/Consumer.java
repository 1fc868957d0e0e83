package unnamed;

/**
 * Receives values one at a time.
 */
public interface Consumer {

    void onNext(Object object);
}
