package unnamed;

import android.graphics.Bitmap;

/**
 * A preset with its preview picture.
 */
public class FilterThumbnail {

    public Bitmap bitmap;
    public FilterItem item;
}
