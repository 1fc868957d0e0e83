package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;

import com.blankj.utilcode.util.ImageUtils;
import com.privilia.captionme.ui.main.MainActivity;
import com.privilia.captionme.ui.share.ShareActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Saves the edited picture off the main thread: the shown photo, with its rotation and flips, at
 * its own size, and every sticker where it stands on it, without border or icons. The PNG goes
 * into StoragePaths.baseDir under a time stamp name, so newer pictures sort first. Then, on the
 * main thread, the progress dialog closes and the share screen opens with the file.
 */
public class SaveRunnable implements Runnable {

    public MainActivity host;

    public SaveRunnable(MainActivity host) {
        this.host = host;
    }

    @Override
    public void run() {
        Bitmap photo = ((BitmapDrawable) host.imageView.getDrawable()).getBitmap();
        Bitmap picture = Bitmap.createBitmap(photo.getWidth(), photo.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        canvas.drawBitmap(photo, 0, 0, null);
        // The stickers stand on the layer, which has the size of the photo on screen.
        canvas.scale(photo.getWidth() / (float) host.stickerView.getWidth(),
                photo.getHeight() / (float) host.stickerView.getHeight());
        for (Sticker sticker : host.stickerView.getStickers()) {
            sticker.draw(canvas);
        }
        String name = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date());
        final File file = new File(StoragePaths.baseDir, "CaptionMe_" + name + ".png");
        final boolean saved = ImageUtils.save(picture, file, Bitmap.CompressFormat.PNG, true);
        host.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                host.progressDialog.dismiss();
                if (saved) {
                    Intent intent = new Intent(host, ShareActivity.class);
                    intent.putExtra("file", file);
                    intent.putExtra("isShowAds", true);
                    host.startActivity(intent);
                }
            }
        });
    }
}
