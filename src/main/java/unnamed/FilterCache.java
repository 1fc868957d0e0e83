package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The preset previews that FilterListLoader builds: thumbnails as decoded, scaledThumbnails once
 * scaled and filtered.
 */
public final class FilterCache {

    public static final List<FilterThumbnail> thumbnails = new ArrayList<>();
    public static final List<FilterThumbnail> scaledThumbnails = new ArrayList<>();

    private FilterCache() {
    }

    public static void clear() {
        thumbnails.clear();
        scaledThumbnails.clear();
    }
}
