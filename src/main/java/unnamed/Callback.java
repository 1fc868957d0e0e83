package unnamed;

/**
 * Told of a RequestQueue's requests.
 */
public interface Callback {
}
