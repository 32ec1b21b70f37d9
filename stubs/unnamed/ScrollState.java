// Stand-in for Compose's ScrollState: the scroll position in pixels and its interaction source.
package unnamed;

public final class ScrollState {
    public final InteractionSource interactionSource = new InteractionSource();
    /**
     * Writable here, unlike Compose's private setter.
     */
    public int value;

    public ScrollState(int initial) {
        this.value = initial;
    }
}
