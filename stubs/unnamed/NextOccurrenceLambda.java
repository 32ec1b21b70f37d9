// Stand-in for the Kotlin lambdas of Alarm.nextOccurrence: kind 3 day offset -> date, kind 4 whether the alarm rings on a date.
package unnamed;

import java.time.LocalDate;
import java.time.ZonedDateTime;

import kotlin.jvm.functions.Function1;

public final class NextOccurrenceLambda implements Function1 {
    public final int kind;
    public final Object captured;

    public NextOccurrenceLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 3) {
            return ((ZonedDateTime) captured).toLocalDate().plusDays((Integer) value);
        }
        return ((Alarm) captured).isDayEnabled(((LocalDate) value).getDayOfWeek());
    }
}
