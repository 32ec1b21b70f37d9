// Stand-in for a task posted with a delay.
package unnamed;

public interface DelayedTask {
    void run();

    static void fire(DelayedTask task) {
        task.run();
    }
}
