/*
 * Pads hour and minute to two digits each; Locale.ROOT keeps ASCII digits whatever the device
 * locale.
 */
package unnamed;

import java.util.Locale;

// The alarm's time as the cards show it, "HH:mm".
public final class TimeFormat {
    public static String formatTime(Alarm alarm) {
        return String.format(Locale.ROOT, "%02d:%02d", alarm.hour, alarm.minute);
    }
}
