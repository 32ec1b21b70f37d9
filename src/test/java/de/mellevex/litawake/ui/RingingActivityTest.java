/*
 * Opens RingingActivity for a stored alarm and checks that it shows the time and label. Each of
 * its two buttons must start AlarmPlaybackService with the snooze or dismiss action and the alarm
 * id, then finish the screen. An unknown id must finish the screen at once.
 */
package de.mellevex.litawake.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import de.mellevex.litawake.alarm.AlarmPlaybackService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.Alarm;
import unnamed.AlarmStore;

@RunWith(RobolectricTestRunner.class)
public class RingingActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Alarm 3 rings at 06:05 with an empty label and 7 snooze minutes, so the screen shows
        // "Wecker" and "Schlummern (7 Min.)".
        new AlarmStore(app).saveAlarm(new Alarm(3L, 6, 5, "", 0, true, 7, 80, "dawn_glow", null));
    }

    private RingingActivity open(long id) {
        Intent intent = new Intent(app, RingingActivity.class).putExtra(AlarmPlaybackService.EXTRA_ALARM_ID, id);
        // setup() runs the whole start-up, so a missing alarm has already finished the activity
        // when it is returned.
        return Robolectric.buildActivity(RingingActivity.class, intent).setup().get();
    }

    private static TextView find(View root, String text) {
        return MainActivityTest.find(root, TextView.class, text);
    }

    @Test
    public void buttonsSendTheirActionToTheServiceAndCloseTheScreen() {
        // Each pair is a button's text and the action it must send.
        String[][] buttons = {{"Schlummern (7 Min.)", AlarmPlaybackService.ACTION_SNOOZE}, {"Ausschalten", AlarmPlaybackService.ACTION_DISMISS}};
        for (String[] button : buttons) {
            // A fresh activity for each button, since every click finishes the one it was made on.
            RingingActivity activity = open(3L);
            View root = activity.getWindow().getDecorView();
            // Time and fallback label are shown, and the screen is still open before the click.
            assertTrue(find(root, "06:05") != null && find(root, "Wecker") != null && !activity.isFinishing());
            find(root, button[0]).performClick();

            // Takes the service intent the activity started on click.
            Intent service = shadowOf(activity).getNextStartedService();
            assertEquals(AlarmPlaybackService.class.getName(), service.getComponent().getClassName());
            assertEquals(button[1], service.getAction());
            assertEquals(3L, service.getLongExtra(AlarmPlaybackService.EXTRA_ALARM_ID, -1L));
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void missingAlarmEndsTheActivity() {
        // No alarm with id 99 is stored.
        assertTrue(open(99L).isFinishing());
    }
}
