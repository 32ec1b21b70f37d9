// Stand-in for a list item's click callback (only named as a type here).
package unnamed;

public final class ItemCallback {
}
