package com.privilia.captionme.ui.splash;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.privilia.captionme.R;

import java.util.concurrent.TimeUnit;

import unnamed.AndroidSchedulers;
import unnamed.BaseActivity;
import unnamed.Disposable;
import unnamed.Preconditions;
import unnamed.RxPlugins;
import unnamed.Schedulers;
import unnamed.Single;
import unnamed.SplashObserver;
import unnamed.TimerObservable;
import unnamed.Scheduler;
import unnamed.SchedulerHook;

/**
 * Splash screen that waits a fixed delay and then hands control to SplashObserver. The
 * subscription is kept so it can be cancelled.
 */
public class SplashActivity extends BaseActivity {
    /**
     * Null until initViews runs. It is kept so onDestroy can cancel a timer that has not fired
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
    public void initViews(Bundle savedInstanceState) {
        TimeUnit unit = TimeUnit.SECONDS;
        Scheduler scheduler = Schedulers.defaultScheduler;
        // A registered hook is given the scheduler and the timer runs on the one it returns. With
        // no hook, the default scheduler is used unchanged.
        SchedulerHook schedulerHandler = RxPlugins.defaultSchedulerHandler;
        if (schedulerHandler != null) {
            scheduler = RxPlugins.applySchedulerHandler(schedulerHandler, scheduler);
        }
        // Checked before the timer is built, so a missing unit or scheduler fails here with a
        // named message.
        Preconditions.requireNonNull(unit, "unit is null");
        Preconditions.requireNonNull(scheduler, "scheduler is null");
        // Three second delay before the splash screen moves on
        Single timer = RxPlugins.onAssembly(new TimerObservable(3L, unit, scheduler));
        Scheduler mainThread = AndroidSchedulers.mainThread;
        // Fails fast here instead of at subscription time.
        if (mainThread == null) {
            throw new NullPointerException("scheduler == null");
        }
        SchedulerHook mainThreadHandler = RxPlugins.mainThreadHandler;
        if (mainThreadHandler != null) {
            mainThread = RxPlugins.applyMainThreadHandler(mainThreadHandler, mainThread);
        }
        // observeOn makes SplashObserver run on the Android main thread, not on the timer's
        // scheduler.
        disposable = timer.observeOn(mainThread)
                .subscribe(new SplashObserver(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // If the activity closes within the three seconds, disposing stops the timer so
        // SplashObserver never fires. The null check covers the case where initViews never ran.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

}
