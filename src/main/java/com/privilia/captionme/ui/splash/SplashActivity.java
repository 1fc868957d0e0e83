package com.privilia.captionme.ui.splash;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.privilia.captionme.R;

import java.util.concurrent.TimeUnit;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import unnamed.BaseActivity;
import unnamed.SplashObserver;

/**
 * Splash screen that waits a fixed delay and then hands control to SplashObserver. The
 * subscription is kept so it can be cancelled.
 */
public class SplashActivity extends BaseActivity {
    /**
     * Null until initView runs. It is kept so onDestroy can cancel a timer that has not fired
     * yet.
     */
    public Disposable disposable;

    @Override
    public void setupWindow(Bundle savedInstanceState) {
        // Android rejects feature requests once window content exists, so this must run before the
        // layout is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Three second delay before the splash screen moves on, timed on the computation
        // scheduler. observeOn makes SplashObserver run on the Android main thread, not on the
        // timer's scheduler. Each scheduler is the one that a registered hook returns for it.
        disposable = Single.timer(3L, TimeUnit.SECONDS, Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SplashObserver(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // If the activity closes within the three seconds, disposing stops the timer so
        // SplashObserver never fires. The null check covers the case where initView never ran.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

}
