/*
 * Static helpers used from several screens. They switch the app locale, open a store listing,
 * start a mail chooser, start activities from any context, send an image file to one named app
 * through a content URI, and crop a bitmap to an oval. The only shared state is the public
 * adsEnabled flag, which any caller can read or change.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.Locale;

/**
 * Small helpers that the screens share: ads switch, locale, store and mail links, sharing to an
 * app, oval crop.
 */
public final class AppHelper {

    /**
     * Authority for FileProvider.getUriForFile in shareToApp. It must match a provider declared in
     * the manifest, or building the URI fails.
     */
    public static final String FILE_PROVIDER = "com.example.captionme.fileprovider";

    /**
     * Whether ads are shown.
     */
    public static boolean adsEnabled = true;

    private AppHelper() {
    }

    public static boolean isAdsEnabled() {
        return adsEnabled;
    }

    /**
     * Sets both the process default locale and this context's resource configuration, so strings
     * loaded later come from the new language.
     */
    public static void setLocale(Context context, String languageCode) {
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    /**
     * Tries the market: link first. If no app can handle it, the same listing opens as a web page.
     */
    public static void openPlayStore(Context context, String packageName) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    public static void sendFeedback(Context context, String packageName, String subject) {
        // A mailto: URI with ACTION_SENDTO limits the chooser to mail apps. The body carries the
        // package name.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, packageName);
        context.startActivity(Intent.createChooser(intent, subject));
    }

    public static void startActivity(Intent intent, Context context, Bundle options) {
        // A context that is not an Activity has no task to start into, so it needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent, options);
    }

    /**
     * Sends the picture to the app of the given package; false when that app is not installed.
     */
    public static boolean shareToApp(Context context, String packageName, File file) {
        try {
            // Throws NameNotFoundException when the package is not installed, which becomes the
            // false result.
            context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.setPackage(packageName);
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, FILE_PROVIDER, file));
        // Lets the chosen app read the content URI, which it otherwise could not open.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
        return true;
    }

    /**
     * The bitmap inside the oval that fills it, with transparent corners.
     */
    public static Bitmap toOvalBitmap(Bitmap bitmap) {
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The opaque oval must be drawn first. SRC_IN then keeps bitmap pixels only where the oval
        // is, so a 200×100 bitmap ends up as a 200-wide, 100-tall ellipse with transparent
        // corners.
        canvas.drawOval(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return output;
    }
}
