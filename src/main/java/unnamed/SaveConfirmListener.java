package unnamed;

import android.content.DialogInterface;

import com.privilia.captionme.ui.main.MainActivity;

/**
 * Save of the leave-the-editor dialog: saves the picture as the done button does.
 */
public class SaveConfirmListener implements DialogInterface.OnClickListener {

    public MainActivity host;

    public SaveConfirmListener(MainActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        host.saveImage();
    }
}
