// Stand-in for a fetched font's info: result code and file uri.
package unnamed;

import android.net.Uri;

public final class FontResult {
    public int resultCode;
    public Uri uri;
}
