/*
 * DayOfWeek.values() already runs Monday to Sunday, so no sorting is needed.
 */
package unnamed;

import java.time.DayOfWeek;
import java.util.Arrays;
import java.util.List;

// The week days in the order the app shows them, Monday to Sunday.
public final class WeekDays {
    public static final List ORDERED = Arrays.asList(DayOfWeek.values());
}
