// Stand-in for a list item's model (only named as a type here).
package unnamed;

public final class ItemModel {
}
