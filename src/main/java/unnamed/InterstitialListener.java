package unnamed;

import android.app.Activity;

import com.privilia.captionme.ui.home.HomeActivity;

/**
 * Home's interstitial: once it is closed, the next one is loaded.
 */
public class InterstitialListener implements Interstitials.Listener {

    public final HomeActivity activity;

    public InterstitialListener(HomeActivity activity) {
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
