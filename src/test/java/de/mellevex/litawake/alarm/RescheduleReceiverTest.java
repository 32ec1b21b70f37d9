/*
 * Stores one enabled and one disabled alarm, sends a broadcast and checks what gets armed. Boot
 * completion must re-arm only the enabled alarm. Any other action must arm nothing.
 */
package de.mellevex.litawake.alarm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import unnamed.Alarm;
import unnamed.AlarmStore;

@RunWith(RobolectricTestRunner.class)
public class RescheduleReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));

    private void broadcast(Intent intent) {
        AlarmStore store = new AlarmStore(app);
        // Alarm 1 is enabled and alarm 2 is not, so a correct re-arm schedules exactly one alarm,
        // with id 1.
        store.saveAlarm(new Alarm(1L, 6, 0, "An", 0, true, 10, 80, "dawn_glow", null));
        store.saveAlarm(new Alarm(2L, 7, 0, "Aus", 0, false, 10, 80, "dawn_glow", null));
        app.sendBroadcast(intent);
        // Broadcasts are delivered on the main looper, so idling it runs the receiver before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bootRearmsEnabledAlarms() {
        // setPackage limits the implicit broadcast to this app's receivers.
        broadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()));
        assertEquals(1, alarms.getScheduledAlarms().size());
        assertEquals(1L, shadowOf(alarms.peekNextScheduledAlarm().operation).getSavedIntent()
                .getLongExtra(AlarmPlaybackService.EXTRA_ALARM_ID, -1L));
    }

    @Test
    public void otherActionChangesNothing() {
        // Sent to the receiver itself, so its own action check decides.
        broadcast(new Intent(Intent.ACTION_SCREEN_ON).setClass(app, RescheduleReceiver.class));
        assertEquals(0, alarms.getScheduledAlarms().size());
    }
}
