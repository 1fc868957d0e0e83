// Stand-in for the ad network's full-screen (interstitial) ads (the network's library cannot be
// had here): an ad is loaded at once, shows as a plain placeholder and reports when it is closed.
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The app's one interstitial ad. An ad is shown once; a new one must be loaded for the next time.
 */
public final class Interstitials {

    /**
     * What show is given: the screen the ad covers, told when the ad is closed.
     */
    public interface Listener {
        Activity getActivity();

        void onClosed();
    }

    private static final Interstitials INSTANCE = new Interstitials();

    private boolean loaded = true;

    private Interstitials() {
    }

    public static Interstitials getInstance() {
        return INSTANCE;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void load() {
        loaded = true;
    }

    /**
     * Shows the ad over the whole screen: a dark page that reads "Ad" with a Close button. Closing
     * it, by the button or back, tells the listener.
     */
    public void show(Listener listener) {
        loaded = false;
        Activity activity = listener.getActivity();
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout page = new FrameLayout(activity);
        page.setBackgroundColor(Color.rgb(48, 48, 48));
        TextView label = new TextView(activity);
        label.setText("Ad");
        label.setTextColor(Color.WHITE);
        label.setTextSize(32);
        page.addView(label, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));
        Button close = new Button(activity);
        close.setText("Close");
        close.setOnClickListener(view -> dialog.dismiss());
        page.addView(close, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.END));
        dialog.setContentView(page);
        dialog.setOnDismissListener(d -> listener.onClosed());
        dialog.show();
    }
}
