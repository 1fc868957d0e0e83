package unnamed;

import io.reactivex.internal.functions.ObjectHelper;

/**
 * Null checks that fail with a named message.
 */
public final class Preconditions {

    private Preconditions() {
    }

    public static <T> T requireNonNull(T object, String message) {
        return ObjectHelper.requireNonNull(object, message);
    }
}
