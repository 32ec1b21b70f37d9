// Sort key of the stored alarms (time of day, then id): the alarm's id.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TertiarySortKey implements Function1 {
    /**
     * One shared instance, because the key keeps no state.
     */
    public static final TertiarySortKey INSTANCE = new TertiarySortKey();

    @Override
    public Object invoke(Object alarm) {
        // Casts without checking, so a non-Alarm argument throws ClassCastException; the id comes
        // back as an Object.
        return ((Alarm) alarm).id;
    }
}
