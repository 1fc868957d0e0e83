package unnamed;

/**
 * ImageOptions under another name.
 */
public class RequestConfig extends ImageOptions {
}
