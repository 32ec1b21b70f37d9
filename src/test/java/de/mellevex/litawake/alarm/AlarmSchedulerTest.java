/*
 * Checks that AlarmScheduler arms an alarm at its next occurrence. The alarm is armed through a
 * foreground-service PendingIntent that carries ACTION_RING and the alarm id to
 * AlarmPlaybackService. The test also checks that cancel removes only the alarm with the given id.
 */
package de.mellevex.litawake.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;

import java.time.ZonedDateTime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowPendingIntent;

import unnamed.Alarm;

@RunWith(RobolectricTestRunner.class)
public class AlarmSchedulerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));

    @Test
    public void scheduleArmsAlarmClockThatStartsTheServiceAndCancelDisarmsIt() {
        Alarm alarm = new Alarm(5L, 7, 30, "Arbeit", 0, true, 10, 80, "dawn_glow", null);
        AlarmScheduler scheduler = new AlarmScheduler(app);
        scheduler.schedule(alarm);

        ShadowAlarmManager.ScheduledAlarm scheduled = alarms.peekNextScheduledAlarm();
        // The expected time is computed after scheduling; 07:30 with mask 0 gives the next 07:30
        // from now.
        assertEquals(alarm.nextOccurrence(ZonedDateTime.now()).toInstant().toEpochMilli(), scheduled.triggerAtTime);
        ShadowPendingIntent operation = shadowOf(scheduled.operation);
        // The operation must start the service as a foreground service, not send a broadcast.
        assertTrue(operation.isForegroundService());
        Intent intent = operation.getSavedIntent();
        assertEquals(AlarmPlaybackService.class.getName(), intent.getComponent().getClassName());
        assertEquals(AlarmPlaybackService.ACTION_RING, intent.getAction());
        assertEquals(5L, intent.getLongExtra(AlarmPlaybackService.EXTRA_ALARM_ID, -1L));

        scheduler.schedule(new Alarm(6L, 8, 0, "", 1, true, 10, 80, "dawn_glow", null));
        // A second alarm is armed before alarm 5 is cancelled, so the check shows that cancel
        // picks by id and does not clear everything.
        scheduler.cancel(5L);
        assertEquals(1, alarms.getScheduledAlarms().size());
        assertEquals(6L, shadowOf(alarms.peekNextScheduledAlarm().operation).getSavedIntent()
                .getLongExtra(AlarmPlaybackService.EXTRA_ALARM_ID, -1L));
    }
}
