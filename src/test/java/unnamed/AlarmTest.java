/*
 * Checks Alarm.nextOccurrence against a fixed Wednesday 08:00, and checks the constructor's
 * limits. The day mask has seven bits with bit 0 for Monday, so bit 2 is Wednesday and a mask of 0
 * means a one-off alarm.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import org.junit.Test;

public class AlarmTest {
    // Wednesday, 4 June 2025, 08:00.
    private static final ZonedDateTime NOW = ZonedDateTime.of(2025, 6, 4, 8, 0, 0, 0, ZoneId.of("Europe/Berlin"));

    private static Alarm alarm(int hour, int minute, int daysMask) {
        return new Alarm(1, hour, minute, "Wecker", daysMask, true, 10, 80, "dawn_glow", null);
    }

    private static ZonedDateTime at(int day, int hour, int minute) {
        return NOW.withDayOfMonth(day).withHour(hour).withMinute(minute);
    }

    @Test
    public void oneOffRingsTodayIfLaterElseTomorrow() {
        // 9:00 is still ahead at 8:00, so the alarm falls on day 4 itself.
        assertEquals(at(4, 9, 0), alarm(9, 0, 0).nextOccurrence(NOW));
        // Exactly now counts as past.
        assertEquals(at(5, 8, 0), alarm(8, 0, 0).nextOccurrence(NOW));
    }

    /**
     * From Wednesday with mask 0b10001, Thursday has no bit and Friday does, so day 6 at 6:00
     * comes before the next Monday.
     */
    @Test
    public void repeatingRingsOnNextEnabledWeekday() {
        // Monday (bit 0) and Friday (bit 4).
        assertEquals(at(6, 6, 0), alarm(6, 0, 0b10001).nextOccurrence(NOW));
        // Wednesday only: later today, else a week later.
        assertEquals(at(4, 8, 1), alarm(8, 1, 0b100).nextOccurrence(NOW));
        // 7:00 has already passed on day 4, so the next ring is on day 4 + 7 = 11.
        assertEquals(at(11, 7, 0), alarm(7, 0, 0b100).nextOccurrence(NOW));
    }

    @Test
    public void constructorRefusesOutOfRangeValuesAndMissingTone() {
        // Each line breaks one limit: hour 24, minute 60, mask 128, the 10 slot set to 0, the 80
        // slot set to 101, a blank tone id with no custom Uri, and a blank custom Uri.
        assertThrows(IllegalArgumentException.class, () -> new Alarm(1, 24, 0, "", 0, true, 10, 80, "t", null));
        assertThrows(IllegalArgumentException.class, () -> new Alarm(1, 0, 60, "", 0, true, 10, 80, "t", null));
        assertThrows(IllegalArgumentException.class, () -> new Alarm(1, 0, 0, "", 128, true, 10, 80, "t", null));
        assertThrows(IllegalArgumentException.class, () -> new Alarm(1, 0, 0, "", 0, true, 0, 80, "t", null));
        assertThrows(IllegalArgumentException.class, () -> new Alarm(1, 0, 0, "", 0, true, 10, 101, "t", null));
        assertThrows(IllegalArgumentException.class, () -> new Alarm(1, 0, 0, "", 0, true, 10, 80, " ", null));
        assertThrows(IllegalArgumentException.class, () -> new Alarm(1, 0, 0, "", 0, true, 10, 80, "", " "));
        // The upper limits 23, 59, 127, 60 and 100 pass, and an empty tone id is allowed when a
        // custom Uri is given.
        assertEquals("content://a", new Alarm(1, 23, 59, "", 127, true, 60, 100, "", "content://a").customToneUri);
    }
}
