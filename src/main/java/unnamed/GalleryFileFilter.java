package unnamed;

import java.io.File;
import java.io.FileFilter;

/**
 * Lets only files, not folders, into the list of saved pictures.
 */
public class GalleryFileFilter implements FileFilter {

    @Override
    public boolean accept(File file) {
        return file.isFile();
    }
}
