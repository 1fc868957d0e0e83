package unnamed;

import android.os.Environment;

/**
 * Where the app keeps its files: baseDir is the app's folder on external storage, where finished
 * pictures are saved and My gallery reads them, and photoPath the working copy of the photo being
 * edited, in baseDir's hidden .TEMP folder.
 */
public final class StoragePaths {

    public static String baseDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Caption Me";
    public static String photoPath = baseDir + "/.TEMP/photo.png";

    private StoragePaths() {
    }
}
