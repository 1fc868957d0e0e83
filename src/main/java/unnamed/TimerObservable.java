package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * A Single that ticks once after the delay, on the given scheduler.
 */
public class TimerObservable extends Single {

    public TimerObservable(long delay, TimeUnit unit, Scheduler scheduler) {
        super(io.reactivex.Single.timer(delay, unit, scheduler));
    }
}
