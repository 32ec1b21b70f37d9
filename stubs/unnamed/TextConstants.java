// Stand-in for Kotlin's Charsets: the UTF-8 charset.
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class TextConstants {
    public static final Charset UTF8 = StandardCharsets.UTF_8;
}
