package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * One image album of the device (a MediaStore bucket): its name, the ids and orientations of its
 * images in the same order, its cover and the photos that the gallery shows for it.
 */
public class Album {
    public String name;
    public int bucketId;
    public int coverId;
    public Uri coverUri;
    public List<Integer> imageIds = new ArrayList<>();
    public List<Integer> orientations = new ArrayList<>();
    public List<MediaItem> photos;
}
