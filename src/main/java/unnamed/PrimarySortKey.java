// Sort key of the stored alarms (time of day, then id): the alarm's hour.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PrimarySortKey implements Function1 {
    /**
     * Stateless, so one shared instance serves every sort.
     */
    public static final PrimarySortKey INSTANCE = new PrimarySortKey();

    @Override
    public Object invoke(Object alarm) {
        // An argument that is not an Alarm fails the cast with ClassCastException.
        return ((Alarm) alarm).hour;
    }
}
