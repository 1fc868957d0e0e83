package unnamed;

/**
 * A subscription that can be cancelled (RxJava's Disposable).
 */
public interface Disposable extends io.reactivex.disposables.Disposable {
}
