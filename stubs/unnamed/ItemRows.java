// Stand-in for a Material 3 list item row.
package unnamed;

public final class ItemRows {
    public static void itemRow(ItemModel item, Modifier modifier, ItemCallback onClick, Composer composer, int changedFlags) {
    }
}
