package unnamed;

/**
 * An RxJava scheduler as the splash screen names it: the work is handed on to the one it wraps.
 */
public final class Scheduler extends io.reactivex.Scheduler {

    public final io.reactivex.Scheduler scheduler;

    public Scheduler(io.reactivex.Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public Worker createWorker() {
        return scheduler.createWorker();
    }
}
