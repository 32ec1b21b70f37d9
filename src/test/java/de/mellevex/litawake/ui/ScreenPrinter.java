/*
 * Drives the main activity through a short tap path, and the ringing activity for one stored
 * alarm, printing the content view's text after each step without asserting anything.
 */
package de.mellevex.litawake.ui;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.Alarm;
import unnamed.AlarmStore;
import unnamed.UpdateServer;

// Starts LitAwake under Robolectric and prints what the main screen shows as a user goes through it:
// mvn -q -B test -Dtest=ScreenPrinter#print; the ringing screen of a stored alarm:
// mvn -q -B test -Dtest=ScreenPrinter#ringing   (not part of the normal test run: the name does not end in Test)
@RunWith(RobolectricTestRunner.class)
public class ScreenPrinter {
    @Test
    public void print() throws Exception {
        // The update check at start asks the local update server stand-in, which offers nothing.
        UpdateServer server = UpdateServer.start(null, "1.0.0", 1);
        View window = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
        // With no alarm stored yet, the empty-list text is what marks the start screen as ready to
        // print.
        MainActivityTest.await(window, "Noch keine Wecker.");
        print("Start", window);
        MainActivityTest.click(window, "+ Neuer Wecker");
        print("„+ Neuer Wecker“ getippt", window);
        MainActivityTest.click(window, "Speichern");
        print("„Speichern“ getippt", window);
        MainActivityTest.click(window, "Einstellungen");
        // The server offers build 1, the same as the installed build, so the settings screen
        // settles on the no-update text; waiting for it puts the check's result in the printout.
        MainActivityTest.await(window, "Kein Update verfügbar");
        print("„Einstellungen“ getippt", window);
        server.stop();
    }

    @Test
    public void ringing() {
        // Saved under id 7, the number the intent below carries, so the ringing screen has this
        // alarm to show.
        new AlarmStore(RuntimeEnvironment.getApplication()).saveAlarm(
                new Alarm(7L, 6, 30, "Aufstehen", 31, true, 5, 80, "dawn_glow", null));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RingingActivity.class)
                .putExtra("de.mellevex.litawake.extra.ALARM_ID", 7L);
        print("Klingeln", Robolectric.buildActivity(RingingActivity.class, intent).setup().get().getWindow().getDecorView());
    }

    private static void print(String title, View window) {
        // Describes only android.R.id.content, the frame holding the activity's own views, not the
        // whole decor.
        System.out.println("===== " + title + " =====\n" + MainActivityTest.describe(window.findViewById(android.R.id.content)));
    }
}
