package unnamed;

/**
 * A value that a ResultConsumer receives.
 */
public class Result {
}
