/*
 * Tests AlarmStore on Robolectric's shared preferences. storeRaw writes JSON straight to the key
 * the store reads, so loading can be fed entries that saveAlarm would never write. saveAlarm and
 * deleteAlarm return the resulting list, which the tests compare by id.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AlarmStoreTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final AlarmStore store = new AlarmStore(context);

    private static Alarm alarm(long id, int hour, int minute) {
        return new Alarm(id, hour, minute, "Wecker", 0, true, 10, 80, "dawn_glow", null);
    }

    private static List<Long> ids(List alarms) {
        List<Long> ids = new ArrayList<>();
        for (Object alarm : alarms) {
            ids.add(((Alarm) alarm).id);
        }
        return ids;
    }

    private void storeRaw(String json) {
        context.getSharedPreferences("litawake_alarms", 0).edit().putString("alarms_v1", json).commit();
    }

    @Test
    public void saveAlarmAppendsOrReplacesAndSortsByTimeThenId() {
        store.saveAlarm(alarm(2, 7, 30));
        store.saveAlarm(alarm(1, 7, 30));
        // Ids 2 and 1 share 7:30 and sort by id as 1, 2; id 3 at 6:00 goes first, giving 3, 1, 2.
        assertEquals(List.of(3L, 1L, 2L), ids(store.saveAlarm(alarm(3, 6, 0))));
        // Saving id 2 again replaces it instead of adding one, and its new time of 5:45 moves it
        // to the front.
        assertEquals(List.of(2L, 3L, 1L), ids(store.saveAlarm(alarm(2, 5, 45))));
        assertEquals(List.of(2L, 3L, 1L), ids(store.loadAlarms()));
    }

    @Test
    public void loadAlarmsReadsBackEveryField() {
        // Mask 0b0010101 sets bits 0, 2 and 4; the second alarm has an empty label, all seven bits
        // and no custom Uri, so both kinds of value make the round trip.
        Alarm custom = new Alarm(1, 6, 15, "Arbeit", 0b0010101, false, 5, 35, "neon_pulse", "content://media/audio/7");
        Alarm plain = new Alarm(2, 22, 59, "", 127, true, 60, 100, "moonfade", null);
        store.saveAlarm(plain);
        store.saveAlarm(custom);
        // 6:15 sorts before 22:59, so custom comes first although it was saved last.
        assertEquals(List.of(custom, plain), store.loadAlarms());
    }

    @Test
    public void loadAlarmsSkipsBadEntriesAndEmptyForMissingOrMalformed() {
        assertTrue(store.loadAlarms().isEmpty());
        // Hour 25 makes the first entry invalid and "x" is not an object, so both are skipped; the
        // third has only id and time and gets the defaults.
        storeRaw("[{\"id\":4,\"hour\":25,\"minute\":0},\"x\",{\"id\":5,\"hour\":8,\"minute\":5}]");
        List alarms = store.loadAlarms();
        assertEquals(List.of(5L), ids(alarms));
        Alarm defaults = (Alarm) alarms.get(0);
        assertEquals("Wecker", defaults.label);
        assertEquals("dawn_glow", defaults.toneId);
        assertNull(defaults.customToneUri);
        // Text that is not JSON gives an empty list, not an exception.
        storeRaw("{not json");
        assertTrue(store.loadAlarms().isEmpty());
    }

    @Test
    public void findDeleteAndDisable() {
        store.saveAlarm(alarm(1, 7, 0));
        store.saveAlarm(alarm(2, 8, 0));
        assertEquals(8, store.findAlarm(2).hour);
        assertNull(store.findAlarm(9));

        store.setAlarmEnabled(2, false);
        assertFalse(store.findAlarm(2).enabled);
        assertTrue(store.findAlarm(1).enabled);
        store.setAlarmEnabled(2, true);
        assertTrue(store.findAlarm(2).enabled);

        assertEquals(List.of(2L), ids(store.deleteAlarm(1)));
        assertNull(store.findAlarm(1));
    }
}
