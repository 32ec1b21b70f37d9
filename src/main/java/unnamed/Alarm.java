/*
 * Immutable alarm record whose constructor assigns every field and then rejects out-of-range
 * values through Errors.requireFailed. Because copy builds its result through the same
 * constructor, a copied alarm is validated again. nextOccurrence and isDayEnabled both read
 * daysMask. A zero mask makes nextOccurrence choose between today and tomorrow instead of scanning
 * a range of day offsets.
 */
package unnamed;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZonedDateTime;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.ranges.IntRange;

public final class Alarm {
    public final long id;
    public final int hour;
    public final int minute;
    public final String label;

    /**
     * Day-of-week bit mask where bit 0 represents Monday and bit 6 represents Sunday.
     */
    public final int daysMask;
    public final boolean enabled;
    /**
     * Checked by the constructor to lie between 1 and 60 inclusive.
     */
    public final int snoozeMinutes;
    /**
     * Checked by the constructor to lie between 1 and 100 inclusive.
     */
    public final int volumePercent;
    public final String toneId;
    /**
     * May be null, but only when toneId is non-blank, since at least one of the two must hold a
     * non-blank value.
     */
    public final String customToneUri;


    public Alarm(long id, int hour, int minute, String label, int daysMask, boolean enabled, int snoozeMinutes, int volumePercent, String toneId, String customToneUri) {
        this.id = id;
        this.hour = hour;
        this.minute = minute;
        this.label = label;
        this.daysMask = daysMask;
        this.enabled = enabled;
        this.snoozeMinutes = snoozeMinutes;
        this.volumePercent = volumePercent;
        this.toneId = toneId;
        this.customToneUri = customToneUri;

        if (hour < 0 || hour >= 24) {
            Errors.requireFailed("Hour must be between 0 and 23.");
            throw null;
        }
        if (minute < 0 || minute >= 60) {
            Errors.requireFailed("Minute must be between 0 and 59.");
            throw null;
        }
        // Only the low seven bits may be set, so valid masks run from 0 to 127.
        if (daysMask < 0 || daysMask >= 128) {
            Errors.requireFailed("Days mask is invalid.");
            throw null;
        }
        // Each upper bound is tested as one past the top, so 60 passes and 61 fails.
        if (1 > snoozeMinutes || snoozeMinutes >= 61) {
            Errors.requireFailed("Snooze must be between 1 and 60 minutes.");
            throw null;
        }
        if (1 > volumePercent || volumePercent >= 101) {
            Errors.requireFailed("Volume must be between 1 and 100 percent.");
            throw null;
        }
        // Fails only when toneId is blank and customToneUri is null or blank as well.
        if (TextFns.isBlank(toneId) && (customToneUri == null || TextFns.isBlank(customToneUri))) {
            Errors.requireFailed("An alarm tone is required.");
            throw null;
        }
    }

    /**
     * Builds a new Alarm from the given values, except that each set bit in mask keeps the source
     * alarm's field instead: 2 hour, 4 minute, 8 label, 16 daysMask, 32 enabled, 64 snoozeMinutes,
     * 128 volumePercent, 256 toneId and 512 customToneUri. The id is always the source's. For
     * example, mask 6 with hour 9 and minute 15 keeps the old hour and minute and ignores both
     * arguments.
     */
    public static Alarm copy(Alarm alarm, int hour, int minute, String label, int daysMask, boolean enabled, int snoozeMinutes, int volumePercent, String toneId, String customToneUri, int mask) {
        long id = alarm.id;
        if ((mask & 2) != 0) {
            hour = alarm.hour;
        }
        int newHour = hour;
        if ((mask & 4) != 0) {
            minute = alarm.minute;
        }
        int newMinute = minute;
        if ((mask & 8) != 0) {
            label = alarm.label;
        }
        String newLabel = label;
        if ((mask & 16) != 0) {
            daysMask = alarm.daysMask;
        }
        int newDaysMask = daysMask;
        if ((mask & 32) != 0) {
            enabled = alarm.enabled;
        }
        boolean newEnabled = enabled;
        if ((mask & 64) != 0) {
            snoozeMinutes = alarm.snoozeMinutes;
        }
        int newSnoozeMinutes = snoozeMinutes;
        if ((mask & 128) != 0) {
            volumePercent = alarm.volumePercent;
        }
        int newVolumePercent = volumePercent;
        if ((mask & 256) != 0) {
            toneId = alarm.toneId;
        }
        String newToneId = toneId;
        if ((mask & 512) != 0) {
            customToneUri = alarm.customToneUri;
        }
        alarm.getClass();
        return new Alarm(id, newHour, newMinute, newLabel, newDaysMask, newEnabled, newSnoozeMinutes, newVolumePercent, newToneId, customToneUri);
    }

    /**
     * Returns the first alarm time strictly after the given instant, in that instant's zone. Any
     * runtime failure, including the case where no candidate matches, is rethrown as
     * IllegalStateException with the cause attached.
     */
    public final ZonedDateTime nextOccurrence(ZonedDateTime zonedDateTime) {
        try {
            LocalTime of = LocalTime.of(this.hour, this.minute);
            // With no days set, today at the alarm time is used unless it is not later than now,
            // in which case the next day is used. For example, now 08:00 with alarm 07:30 gives
            // tomorrow 07:30, and an alarm at exactly 08:00 also rolls to tomorrow.
            if (this.daysMask == 0) {
                ZonedDateTime atZone = zonedDateTime.toLocalDate().atTime(of).atZone(zonedDateTime.getZone());
                if (!atZone.isAfter(zonedDateTime)) {
                    return atZone.plusDays(1);
                }
                return atZone;
            }
            // Candidate dates come from the day offsets of IntRange(0, 7), passed through both
            // NextOccurrenceLambda steps. The first candidate at the alarm time strictly after now
            // is returned.
            Iterator it = new DerivedSequence(0, new NextOccurrenceLambda(4, this), new DerivedSequence(2, new NextOccurrenceLambda(3, zonedDateTime), new RangeSequence(0, new IntRange(0, 7)))).iterator();
            while (it.hasNext()) {
                ZonedDateTime atZone2 = ((LocalDate) it.next()).atTime(of).atZone(zonedDateTime.getZone());
                if (atZone2.isAfter(zonedDateTime)) {
                    return atZone2;
                }
            }
            throw new NoSuchElementException("Sequence contains no element matching the predicate.");
        } catch (RuntimeException e) {
            throw new IllegalStateException("Next alarm occurrence could not be calculated.", e);
        }
    }

    /**
     * DayOfWeek values run from 1 for Monday to 7 for Sunday, so the tested bit is the value minus
     * one: Wednesday tests bit 2, which is mask value 4. The null check sits outside the try, so a
     * null day throws rather than returning false.
     */
    public final boolean isDayEnabled(DayOfWeek dayOfWeek) {
        dayOfWeek.getClass();
        try {
            if ((this.daysMask & (1 << (dayOfWeek.getValue() - 1))) != 0) {
                return true;
            }
        } catch (RuntimeException ignored) {
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Alarm)) {
            return false;
        }
        Alarm alarm = (Alarm) obj;
        return this.id == alarm.id && this.hour == alarm.hour && this.minute == alarm.minute && this.label.equals(alarm.label) && this.daysMask == alarm.daysMask && this.enabled == alarm.enabled && this.snoozeMinutes == alarm.snoozeMinutes && this.volumePercent == alarm.volumePercent && this.toneId.equals(alarm.toneId) && CloseableUtils.areEqual(this.customToneUri, alarm.customToneUri);
    }

    @Override
    public final int hashCode() {
        // Combines the same fields that equals compares, so equal alarms give equal hashes; a null
        // customToneUri adds 0.
        int j = (this.toneId.hashCode() + HashUtils.mixInt(this.volumePercent, HashUtils.mixInt(this.snoozeMinutes, HashUtils.mixBoolean(HashUtils.mixInt(this.daysMask, (this.label.hashCode() + HashUtils.mixInt(this.minute, HashUtils.mixInt(this.hour, Long.hashCode(this.id) * 31, 31), 31)) * 31, 31), 31, this.enabled), 31), 31)) * 31;
        String str = this.customToneUri;
        return j + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "Alarm(id=" + this.id + ", hour=" + this.hour + ", minute=" + this.minute + ", label=" + this.label + ", daysMask=" + this.daysMask + ", enabled=" + this.enabled + ", snoozeMinutes=" + this.snoozeMinutes + ", volumePercent=" + this.volumePercent + ", toneId=" + this.toneId + ", customToneUri=" + this.customToneUri + ')';
    }
}
