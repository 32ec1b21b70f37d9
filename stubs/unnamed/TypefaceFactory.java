// Stand-in for TypefaceCompat: builds a typeface from the first fetched font file, null when it can't be read.
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.ParcelFileDescriptor;

public final class TypefaceFactory {
    public static Typeface create(Context context, FontResult[] fonts) {
        try (ParcelFileDescriptor file = context.getContentResolver().openFileDescriptor(fonts[0].uri, "r")) {
            return new Typeface.Builder(file.getFileDescriptor()).build();
        } catch (Exception error) {
            return null;
        }
    }
}
