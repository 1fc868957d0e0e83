package unnamed;

/**
 * Where a ResultConsumer hands its results.
 */
public interface DataSource {

    void onResult(Result result);
}
