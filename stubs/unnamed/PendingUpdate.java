// Stand-in for an update queued for the next frame.
package unnamed;

public interface PendingUpdate {
    void run();

    static void apply(PendingUpdate update) {
        update.run();
    }
}
