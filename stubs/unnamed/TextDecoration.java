// Stand-in for Compose's TextDecoration (bit mask: 1 underline, 2 line-through).
package unnamed;

public final class TextDecoration {
    public int mask;
}
