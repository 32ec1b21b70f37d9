package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;

import de.mellevex.litawake.alarm.AlarmScheduler;

import java.time.DayOfWeek;
import java.util.List;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CardActionsTest {
    // Monday, Wednesday and Friday (mask 21).
    private final Alarm alarm = new Alarm(5L, 7, 30, "Arbeit", 21, true, 10, 80, "dawn_glow", null);

    @Test
    public void dayChip_flipsOnlyThatDaysBit() {
        Alarm[] got = new Alarm[1];
        OneArgFunction onToggle = changed -> got[0] = (Alarm) changed;
        new DayToggleAction(DayOfWeek.WEDNESDAY, onToggle, true, alarm).invoke();
        assertEquals(Alarm.copy(alarm, 0, 0, null, 17, false, 0, 0, null, null, 1006), got[0]);
        new DayToggleAction(DayOfWeek.SUNDAY, onToggle, false, alarm).invoke();
        assertEquals(21 | 64, got[0].daysMask);
    }

    @Test
    public void switchingOff_cancelsThenSavesTheDisabledAlarm() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AlarmStore store = new AlarmStore(activity);
        AlarmScheduler scheduler = new AlarmScheduler(activity);
        store.saveAlarm(alarm);
        scheduler.schedule(alarm);
        MutableState alarms = States.mutableStateOf(store.loadAlarms());
        ToggleAlarmAction toggle = new ToggleAlarmAction(scheduler, store, CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()), new SnackbarHostState(), activity, alarms);

        toggle.invoke(alarm, false);

        assertFalse(store.findAlarm(5L).enabled);
        assertFalse(((Alarm) ((List) alarms.getValue()).get(0)).enabled);
        assertTrue(shadowOf(activity.getSystemService(AlarmManager.class)).getScheduledAlarms().isEmpty());
    }
}
