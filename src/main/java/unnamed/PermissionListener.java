package unnamed;

import android.content.Intent;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.privilia.captionme.R;
import com.privilia.captionme.ui.gallery.GalleryActivity;
import com.privilia.captionme.ui.home.HomeActivity;
import com.privilia.captionme.ui.mygallery.MyGalleryActivity;

import java.util.List;

/**
 * Takes the result of Home's storage check. With every permission granted, the tapped tile opens
 * its screen: llTextOnPhoto the gallery, llMyGallery the saved pictures.
 */
public class PermissionListener implements MultiplePermissionsListener {

    public final HomeActivity activity;

    /**
     * The id of the tapped tile.
     */
    public final int tileId;

    public PermissionListener(HomeActivity activity, int tileId) {
        this.activity = activity;
        this.tileId = tileId;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        if (!report.areAllPermissionsGranted()) {
            return;
        }
        if (tileId == R.id.llTextOnPhoto) {
            activity.startActivity(new Intent(activity, GalleryActivity.class));
        } else if (tileId == R.id.llMyGallery) {
            activity.startActivity(new Intent(activity, MyGalleryActivity.class));
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        token.continuePermissionRequest();
    }
}
