// Stand-in for a bring-into-view request: whether it is applied at once instead of animated.
package unnamed;

public final class ScrollRequest {
    public boolean immediate;
}
