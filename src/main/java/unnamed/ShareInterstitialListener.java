package unnamed;

import android.app.Activity;

import com.privilia.captionme.ui.share.ShareActivity;

/**
 * Share's interstitial: once it is closed, the next one is loaded.
 */
public class ShareInterstitialListener implements Interstitials.Listener {

    public final ShareActivity activity;

    public ShareInterstitialListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public Activity getActivity() {
        return activity;
    }

    @Override
    public void onClosed() {
        InterstitialAds.getInstance().load();
    }
}
