// Stand-in for a conflated kotlinx channel used as a "something changed" signal.
package unnamed;

public final class ChangeSignal {
    public boolean raised;

    public void trySend(Object value) {
        raised = true;
    }
}
