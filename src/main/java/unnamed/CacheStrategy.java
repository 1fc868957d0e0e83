package unnamed;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Disk caching of an image request.
 */
public final class CacheStrategy {

    public static final DiskCacheStrategy NONE = DiskCacheStrategy.NONE;
    public static final DiskCacheStrategy ALL = DiskCacheStrategy.ALL;

    private CacheStrategy() {
    }
}
