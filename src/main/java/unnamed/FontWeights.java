/*
 * Shared FontWeight instances, so every card reuses the same two objects.
 */
package unnamed;

// The alarm cards' font weights: a bold time, a medium label.
public final class FontWeights {
    public static final FontWeight timeWeight = new FontWeight(700);
    public static final FontWeight labelWeight = new FontWeight(500);
}
