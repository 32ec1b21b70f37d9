// Stand-in for emoji2's metadata repo: the emoji typeface and its metadata.
package unnamed;

import android.graphics.Typeface;

public final class EmojiMetadata {
    public EmojiMetadata(Typeface typeface, Object metadata) {
    }
}
