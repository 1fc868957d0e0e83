package unnamed;

/**
 * RxAndroid's scheduler for the Android main thread.
 */
public final class AndroidSchedulers {

    public static final Scheduler mainThread = new Scheduler(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

    private AndroidSchedulers() {
    }
}
