// Stand-in for Kotlin's ListBuilder behind buildList.
package unnamed;

import java.util.ArrayList;

public final class GrowableList extends ArrayList {
    public GrowableList(int capacity) {
        super(capacity);
    }
}
