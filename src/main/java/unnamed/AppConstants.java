package unnamed;

/**
 * StoragePaths.photoPath under another name.
 */
public final class AppConstants {

    public static String MAIN_PHOTO_PATH = StoragePaths.photoPath;

    private AppConstants() {
    }
}
