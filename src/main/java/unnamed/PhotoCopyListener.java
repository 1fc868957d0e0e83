package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;

/**
 * Lets the picked photo's copy replace the file already at the photo path.
 */
public class PhotoCopyListener implements FileUtils.OnReplaceListener {

    public PhotoCopyListener(Context context) {
    }

    @Override
    public boolean onReplace(File srcFile, File destFile) {
        return true;
    }
}
