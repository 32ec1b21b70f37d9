/*
 * Builds the alarm copy for one day chip by setting or clearing that day's bit in daysMask and
 * passing the copy to onToggle.
 */
package unnamed;

import java.time.DayOfWeek;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// A day chip's click: hands onToggle the alarm with that day's repeat bit flipped.
public final class DayToggleAction implements Function0 {
    public final DayOfWeek day;
    public final Function1 onToggle;
    public final boolean selected;
    public final Alarm alarm;

    public DayToggleAction(DayOfWeek day, Function1 onToggle, boolean selected, Alarm alarm) {
        this.day = day;
        this.onToggle = onToggle;
        this.selected = selected;
        this.alarm = alarm;
    }

    @Override
    public Object invoke() {
        // DayOfWeek numbers Monday 1 to Sunday 7, so Monday is bit 0 (value 1) and Wednesday gives
        // 1 << 2 = 4.
        int bit = 1 << (day.getValue() - 1);
        // When the chip is selected the bit is cleared, otherwise it is set: a mask of 5 with
        // Wednesday selected becomes 1.
        int daysMask = selected ? alarm.daysMask & ~bit : alarm.daysMask | bit;
        // Mask 1006 keeps every field except daysMask.
        onToggle.invoke(Alarm.copy(alarm, 0, 0, null, daysMask, false, 0, 0, null, null, 1006));
        return Unit.INSTANCE;
    }
}
