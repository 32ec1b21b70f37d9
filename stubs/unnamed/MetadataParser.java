// Stand-in for emoji2's metadata list reader: keeps the font's metadata bytes read-only (no flatbuffer reader here).
package unnamed;

import java.nio.ByteBuffer;

public final class MetadataParser {
    public static ByteBuffer parse(ByteBuffer buffer) {
        return buffer.asReadOnlyBuffer();
    }
}
