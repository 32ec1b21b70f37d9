/*
 * Holds no data, so the single shared instance serves every use.
 */
package unnamed;

// The update check is running.
public final class LoadingState implements UpdateState {
    public static final LoadingState instance = new LoadingState();
}
