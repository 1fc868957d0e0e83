package unnamed;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * RxJava's plugin hooks: none is registered unless one is set here.
 */
public final class RxPlugins {

    public static SchedulerHook defaultSchedulerHandler;
    public static SchedulerHook mainThreadHandler;

    private RxPlugins() {
    }

    public static Scheduler applySchedulerHandler(SchedulerHook hook, Scheduler scheduler) {
        try {
            return hook.apply(scheduler);
        } catch (Throwable e) {
            throw Exceptions.propagate(e);
        }
    }

    public static Scheduler applyMainThreadHandler(SchedulerHook hook, Scheduler scheduler) {
        return applySchedulerHandler(hook, scheduler);
    }

    public static Single onAssembly(Single single) {
        single.source = RxJavaPlugins.onAssembly(single.source);
        return single;
    }
}
