package unnamed;

import android.app.Activity;

/**
 * Home's interstitial: once it is closed, the next one is loaded.
 */
public class InterstitialListener implements Interstitials.Listener {

    public final Activity activity;

    public InterstitialListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Activity getActivity() {
        return activity;
    }

    @Override
    public void onClosed() {
        Interstitials.getInstance().load();
    }
}
