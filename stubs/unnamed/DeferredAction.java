// Stand-in for a Compose action deferred to a later frame.
package unnamed;

public interface DeferredAction {
    void perform();
}
