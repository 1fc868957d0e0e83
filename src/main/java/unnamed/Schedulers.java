package unnamed;

/**
 * RxJava's computation scheduler, on which timers run.
 */
public final class Schedulers {

    public static final Scheduler defaultScheduler = new Scheduler(io.reactivex.schedulers.Schedulers.computation());

    private Schedulers() {
    }
}
