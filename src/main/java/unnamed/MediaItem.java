package unnamed;

import android.content.Context;
import android.net.Uri;

/**
 * One cell of the photo grid: a MediaStore image (or an album's cover) with its content Uri.
 */
public class MediaItem {
    public String name;
    public String count;
    public boolean isAlbum;
    public int id;
    public int orientation;
    public Uri uri;

    public MediaItem(Context context, String name, String count, boolean isAlbum, int id, int orientation) {
        this.name = name;
        this.count = count;
        this.isAlbum = isAlbum;
        this.id = id;
        this.orientation = orientation;
    }

    public MediaItem(Context context, String name, String count, boolean isAlbum, int id, int orientation, Uri uri) {
        this(context, name, count, isAlbum, id, orientation);
        this.uri = uri;
    }
}
