/*
 * Arms alarms as AlarmManager alarm clocks whose PendingIntent starts AlarmPlaybackService with
 * ACTION_RING and the alarm id. schedule computes the next occurrence from now, and scheduleAt
 * arms an exact time, which snooze also uses. cancel and scheduleAll remove disabled alarms.
 * Because the PendingIntent is keyed by alarm id, every arming or cancel for one id acts on the
 * same entry.
 */
package de.mellevex.litawake.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.time.ZonedDateTime;
import java.util.List;

import unnamed.Alarm;

// Arms each alarm as an exact AlarmManager alarm clock that starts AlarmPlaybackService.
public final class AlarmScheduler {
    private final Context context;
    private final AlarmManager alarmManager;

    public AlarmScheduler(Context context) {
        // Keeps the application context, so the scheduler holds no activity.
        this.context = context.getApplicationContext();
        this.alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }

    public boolean canScheduleExactAlarms() {
        // Below API 31 there is no exact-alarm permission to check, so exact alarms count as
        // allowed.
        return Build.VERSION.SDK_INT < 31 || alarmManager.canScheduleExactAlarms();
    }

    public void schedule(Alarm alarm) {
        scheduleAt(alarm.id, alarm.nextOccurrence(ZonedDateTime.now()).toInstant().toEpochMilli());
    }

    // One PendingIntent per alarm id: arming again (next occurrence or snooze) replaces the old time.
    public void scheduleAt(long alarmId, long triggerAtMillis) {
        alarmManager.setAlarmClock(new AlarmManager.AlarmClockInfo(triggerAtMillis, null), ringIntent(alarmId));
    }

    public void cancel(long alarmId) {
        alarmManager.cancel(ringIntent(alarmId));
    }

    public void scheduleAll(List alarms) {
        for (Object item : alarms) {
            // The raw list must hold only Alarm items; any other element throws ClassCastException
            // here.
            Alarm alarm = (Alarm) item;
            if (alarm.enabled) {
                schedule(alarm);
            } else {
                // A disabled alarm is cancelled, so one pass over the list also clears its earlier
                // arming.
                cancel(alarm.id);
            }
        }
    }

    private PendingIntent ringIntent(long alarmId) {
        Intent intent = new Intent(context, AlarmPlaybackService.class)
                .setAction(AlarmPlaybackService.ACTION_RING)
                .putExtra(AlarmPlaybackService.EXTRA_ALARM_ID, alarmId);
        // Starts the service as a foreground service, matching the startForeground call in ring.
        return PendingIntent.getForegroundService(context, (int) alarmId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
