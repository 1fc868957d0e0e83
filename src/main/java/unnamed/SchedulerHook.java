package unnamed;

import io.reactivex.functions.Function;

/**
 * A hook that is handed a scheduler.
 */
public interface SchedulerHook extends Function<Scheduler, Scheduler> {
}
