package unnamed;

import android.content.Intent;

import com.privilia.captionme.ui.home.HomeActivity;
import com.privilia.captionme.ui.splash.SplashActivity;

import io.reactivex.observers.DisposableSingleObserver;

/**
 * Takes the splash timer's tick: opens the home screen and closes the splash.
 */
public class SplashObserver extends DisposableSingleObserver<Long> implements Disposable {

    public final SplashActivity activity;

    public SplashObserver(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Long tick) {
        activity.startActivity(new Intent(activity, HomeActivity.class));
        activity.finish();
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }
}
