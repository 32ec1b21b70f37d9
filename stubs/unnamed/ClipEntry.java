// Stand-in for Compose's ClipEntry over android ClipData.
package unnamed;

public final class ClipEntry {
    public final android.content.ClipData clipData;

    public ClipEntry(android.content.ClipData clipData) {
        this.clipData = clipData;
    }
}
