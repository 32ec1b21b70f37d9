// Stand-in for Compose's ClipEntry over android ClipData.
package unnamed;

/**
 * Drops the ClipData it is given, unlike Compose's ClipEntry, which keeps it as clipData.
 */
public final class ClipEntry {
    public ClipEntry(android.content.ClipData clipData) {
    }
}
