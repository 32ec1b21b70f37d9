// Mood of a bundled alarm tone: the catalogue lists the gentle tracks first, then the intense ones.
package unnamed;

public enum Mood {
    /**
     * Declaration order gives GENTLE ordinal 0 and INTENSE ordinal 1.
     */
    GENTLE,
    INTENSE
}
