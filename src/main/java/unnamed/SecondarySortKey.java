// Sort key of the stored alarms (time of day, then id): the alarm's minute.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SecondarySortKey implements Function1 {
    /**
     * Stateless, so a single instance is shared by every sort.
     */
    public static final SecondarySortKey INSTANCE = new SecondarySortKey();

    @Override
    public Object invoke(Object alarm) {
        // Breaks ties between alarms in the same hour, so 7:05 sorts before 7:30.
        return ((Alarm) alarm).minute;
    }
}
