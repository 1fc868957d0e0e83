/*
 * When the splash's Single emits successfully, starts HomeActivity and finishes the splash. If the
 * Single fails instead, the stack trace is printed and no screen is opened.
 */
package unnamed;

import android.content.Intent;

import com.privilia.captionme.ui.home.HomeActivity;
import com.privilia.captionme.ui.splash.SplashActivity;

import io.reactivex.observers.DisposableSingleObserver;

/**
 * Takes the splash timer's tick: opens the home screen and closes the splash.
 */
public class SplashObserver extends DisposableSingleObserver<Long> {

    public final SplashActivity activity;

    public SplashObserver(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Long tick) {
        Intent intent = new Intent(activity, HomeActivity.class);
        // Home is started with the boolean extra "isShowAds" set to true.
        intent.putExtra("isShowAds", true);
        activity.startActivity(intent);
        // Finishing the splash right after starting Home takes it off the back stack, so pressing
        // back in Home does not return to it.
        activity.finish();
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }
}
