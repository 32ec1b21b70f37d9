// Stand-in for the Kotlin lambdas of Alarm.nextOccurrence: kind 3 maps a day offset to the date that
// many days after the captured time, kind 4 tells whether the captured alarm rings on a date's weekday.
package unnamed;

import java.time.LocalDate;
import java.time.ZonedDateTime;

public final class IndexedLambda implements OneArgFunction {
    public final int kind;
    public final Object captured;

    public IndexedLambda(int kind, Object captured) {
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
