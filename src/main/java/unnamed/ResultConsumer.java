/*
 * Takes each incoming item, casts it to Result, and passes it to the shared executor as a
 * ResultDispatchTask.
 */
package unnamed;

public final class ResultConsumer implements Consumer {

    public final DataSource source;

    public ResultConsumer(DataSource source) {
        this.source = source;
    }

    @Override
    public final void onNext(final Object object) {
        // A non-Result item throws ClassCastException here, before anything is queued.
        Result result = (Result) object;

        ExecutorHolder.executor.execute(new ResultDispatchTask(this, result));
    }
}
