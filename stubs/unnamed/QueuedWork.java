// Stand-in for a queue of work run together on the next pass.
package unnamed;

import java.util.ArrayDeque;

public final class QueuedWork {
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();

    public static void runPending(QueuedWork work) {
        Runnable next;
        while ((next = work.queue.poll()) != null) {
            next.run();
        }
    }
}
