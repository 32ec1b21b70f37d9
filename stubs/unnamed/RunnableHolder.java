// Stand-in for a holder of one pending runnable.
package unnamed;

public final class RunnableHolder {
    public Runnable pending;
}
