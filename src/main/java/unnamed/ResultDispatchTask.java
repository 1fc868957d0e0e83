package unnamed;

/**
 * Hands one result to its consumer's data source.
 */
public final class ResultDispatchTask implements Runnable {

    public final ResultConsumer consumer;
    public final Result result;

    public ResultDispatchTask(ResultConsumer consumer, Result result) {
        this.consumer = consumer;
        this.result = result;
    }

    @Override
    public void run() {
        consumer.source.onResult(result);
    }
}
