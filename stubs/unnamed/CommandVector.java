// Stand-in for Compose's MutableVector as the text input service uses it: an array and a size.
package unnamed;

import java.util.Arrays;

public final class CommandVector {
    public Object[] content = new Object[16];
    public int size;

    public void clear() {
        Arrays.fill(content, 0, size, null);
        size = 0;
    }
}
