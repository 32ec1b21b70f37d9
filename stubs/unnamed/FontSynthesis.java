// Stand-in for Compose's FontSynthesis (0 none, 1 weight, 2 style, 65535 all).
package unnamed;

public final class FontSynthesis {
    public int value;
}
