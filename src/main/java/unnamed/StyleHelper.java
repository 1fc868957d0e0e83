package unnamed;

import java.util.List;

/**
 * Builds the list of preset styles one at a time.
 */
public final class StyleHelper {

    private StyleHelper() {
    }

    /**
     * Adds the filled in style to the list and returns a new empty one to fill in next.
     */
    public static TextStyle addStyle(List<TextStyle> list, TextStyle style) {
        list.add(style);
        return new TextStyle();
    }
}
