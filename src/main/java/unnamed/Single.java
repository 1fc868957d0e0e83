package unnamed;

/**
 * An RxJava Single of one tick.
 */
public class Single {

    public io.reactivex.Single<Long> source;

    public Single(io.reactivex.Single<Long> source) {
        this.source = source;
    }

    public Single observeOn(Scheduler scheduler) {
        return new Single(source.observeOn(scheduler));
    }

    public Disposable subscribe(SplashObserver observer) {
        return source.subscribeWith(observer);
    }
}
