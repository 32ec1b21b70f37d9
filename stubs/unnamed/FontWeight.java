// Stand-in for Compose's FontWeight (1..1000).
package unnamed;

public final class FontWeight {
    public final int weight;

    /**
     * Any int is accepted here, while Compose's FontWeight throws IllegalArgumentException for a
     * weight outside 1..1000.
     */
    public FontWeight(int weight) {
        this.weight = weight;
    }
}
