package unnamed;

/**
 * Puts a view in place and takes it away.
 */
public abstract class ViewTransition {

    public abstract void attach();

    public abstract void detach();
}
