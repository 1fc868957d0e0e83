/*
 * Shows a short toast on Home when Dexter reports a DexterError while requesting permissions.
 */
package unnamed;

import android.widget.Toast;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.privilia.captionme.R;
import com.privilia.captionme.ui.home.HomeActivity;

/**
 * Tells the user when Dexter could not check the permissions.
 */
public class PermissionErrorListener implements PermissionRequestErrorListener {

    public final HomeActivity activity;

    public PermissionErrorListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(DexterError error) {
        // The enum constant's name from error.name() fills the format argument of the
        // permission_error string, so the toast names the kind of failure.
        Toast.makeText(activity, activity.getString(R.string.permission_error, error.name()), Toast.LENGTH_SHORT).show();
    }
}
