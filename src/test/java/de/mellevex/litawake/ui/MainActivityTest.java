/*
 * Drives MainActivity end to end: it builds the activity, clicks and types into the real view
 * tree, and reads the window back as text through describe. Tests cover the alarm list, the
 * editor, the enable switch with its exact-alarm prompt, the delete confirmation and the settings
 * tab's update flow. A local UpdateServer runs in every test because the main screen checks for
 * updates on start. store and the shadow AlarmManager show what the screen saved and armed. find,
 * click and await take a root view and are static, so RingingActivityTest reuses find.
 */
package de.mellevex.litawake.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import de.mellevex.litawake.alarm.AlarmScheduler;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedLooper;

import unnamed.Alarm;
import unnamed.AlarmStore;
import unnamed.UpdateServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Tests seed this store before start and read it afterwards to see what the screen saved.
     */
    private final AlarmStore store = new AlarmStore(app);
    private final ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
    /**
     * The settings test replaces this server, and tearDown stops whichever one is current.
     */
    private UpdateServer server;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        // The main screen checks for an update when it starts; this server has none (204).
        server = UpdateServer.start(null, "1.0.0", 1);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void start() {
        // setup() takes the activity through create, start, resume and visible; idle then runs the
        // work the first screen posted.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    private static void idle() {
        // Runs every task already due on the main looper; clicks and state changes post work
        // there, so screen reads must follow it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // What the window shows, one view a line: texts, fields, buttons, switches, sliders.
    static String describe(View view) {
        StringBuilder out = new StringBuilder();
        describe(view, "", out);
        return out.toString();
    }

    private static void describe(View view, String indent, StringBuilder out) {
        // A null line means the view adds no text, but a ViewGroup's children are still walked
        // below.
        String line = null;
        // Subclasses come first: EditText is a TextView and CompoundButton is a Button, so testing
        // Button or TextView first would swallow them.
        if (view instanceof EditText) {
            line = "[Feld " + ((EditText) view).getHint() + "] " + ((EditText) view).getText();
        } else if (view instanceof CompoundButton) {
            line = "[Schalter " + (((CompoundButton) view).isChecked() ? "an" : "aus") + "] " + ((TextView) view).getText();
        } else if (view instanceof Button) {
            line = "[Knopf] " + ((Button) view).getText();
        } else if (view instanceof TextView) {
            line = ((TextView) view).getText().toString();
        } else if (view instanceof SeekBar) {
            line = "[Regler " + ((SeekBar) view).getProgress() + "/" + ((SeekBar) view).getMax() + "]";
        }
        // Only the view's own visibility is checked, and children are walked either way.
        if (line != null && view.getVisibility() == View.VISIBLE) {
            // Each level adds two spaces, so the list test's patterns use \s* to absorb
            // indentation.
            out.append(indent).append(line.trim()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), indent + "  ", out);
            }
        }
    }

    private String screen() {
        return describe(activity.getWindow().getDecorView());
    }

    static <V extends View> V find(View view, Class<V> type, String text) {
        // A null text accepts the first view of the type; otherwise a TextView's full text must
        // match exactly. The walk is depth-first in child order, so the first match wins.
        if (type.isInstance(view) && (text == null || (view instanceof TextView && ((TextView) view).getText().toString().equals(text)))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private <V extends View> V find(Class<V> type, String text) {
        return find(activity.getWindow().getDecorView(), type, text);
    }

    // Clicks the view showing this text, or the clickable view around it (a card).
    static void click(View root, String text) {
        // find returns null for text that is not shown, so a misspelt label fails here with a
        // NullPointerException.
        View view = find(root, TextView.class, text);
        // Climbs until a clickable ancestor is found, so clicking a card's time text clicks the
        // card.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Idling after the click lets the resulting state change reach the view tree before the
        // next read.
        idle();
    }

    private void click(String text) {
        click(activity.getWindow().getDecorView(), text);
    }

    private void type(String current, String text) {
        // The field is found by what it shows now; for example, type("7", "25") finds the hour
        // field showing 7.
        find(EditText.class, current).setText(text);
        idle();
    }

    // Background work (update check and download) ends in a state change posted to the main looper:
    // wait for such posts, at most 10 s, until the screen shows the text.
    static void await(View root, String text) {
        // The deadline is 10 s in nanoseconds, and the loop ends early once the text appears.
        for (long end = System.nanoTime() + 10_000_000_000L; !describe(root).contains(text) && System.nanoTime() < end; ) {
            ((ShadowPausedLooper) shadowOf(Looper.getMainLooper())).poll(100);
            idle();
        }
        // On timeout the failure message is the whole screen dump.
        assertTrue(describe(root), describe(root).contains(text));
    }

    private void await(String text) {
        await(activity.getWindow().getDecorView(), text);
    }

    private Alarm stored(boolean enabled) {
        // Repeats Monday, Wednesday and Friday (mask 21).
        Alarm alarm = new Alarm(5L, 7, 30, "Arbeit", 21, enabled, 10, 80, "dawn_glow", null);
        store.saveAlarm(alarm);
        return alarm;
    }

    private void flipSwitch() {
        // A null text takes the first switch in the tree; with one stored alarm, that is its
        // card's switch.
        find(CompoundButton.class, null).performClick();
        idle();
    }

    @Test
    public void start_showsEmptyListAndAsksForNotifications() {
        start();
        String screen = screen();
        // The trailing newline makes each tab label a whole line, not part of a longer text.
        assertTrue(screen, screen.contains("Alarm\n") && screen.contains("Einstellungen\n"));
        assertTrue(screen.contains("[Knopf] + Neuer Wecker"));
        assertTrue(screen.contains("Noch keine Wecker."));
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void list_showsStoredAlarmsAsCards() {
        stored(true);
        // Alarm 6 has no label and mask 0, so its card shows "Wecker" and "Einmalig", and it is
        // off.
        store.saveAlarm(new Alarm(6L, 6, 0, "", 0, false, 10, 80, "dawn_glow", null));
        start();
        // Sorted by time; each card: time, label or "Wecker", repeat summary, switch, delete.
        String card = "\\s*%s\n\\s*%s\n\\s*%s\n\\s*\\[Schalter %s]\\s*Löschen\n";
        // (?s) lets .* cross newlines; the 06:00 card must come first even though alarm 6 was
        // saved after alarm 5.
        assertTrue(screen(), screen().matches("(?s).*" + String.format(card, "06:00", "Wecker", "Einmalig", "aus")
                + String.format(card, "07:30", "Arbeit", "Mo Mi Fr", "an") + ".*"));
        assertFalse(screen().contains("Noch keine Wecker."));
    }

    @Test
    public void add_opensEditorOnMorningRoutineAndSaveStoresAndArmsIt() {
        start();
        click("+ Neuer Wecker");
        // A new alarm opens with the label Morgenroutine.
        assertTrue(screen(), screen().contains("Neuer Wecker\n") && screen().contains("[Feld Bezeichnung] Morgenroutine"));
        click("Speichern");
        // Only one alarm exists, so index 0 is the one just saved.
        Alarm saved = (Alarm) store.loadAlarms().get(0);
        assertEquals("Morgenroutine", saved.label);
        assertEquals(0, saved.minute);
        assertTrue(screen().contains("Morgenroutine\n") && screen().contains("[Knopf] + Neuer Wecker"));
        // The new alarm is armed on save, so one alarm is scheduled.
        assertEquals(1, alarms.getScheduledAlarms().size());
    }

    @Test
    public void edit_changesEveryFieldAndTakesACustomFile() {
        stored(false);
        start();
        click("07:30");
        assertTrue(screen(), screen().contains("Wecker bearbeiten"));
        // A focused field gets the soft keyboard.
        find(EditText.class, "Arbeit").requestFocus();
        idle();
        assertTrue(shadowOf(app.getSystemService(InputMethodManager.class)).isSoftInputVisible());
        type("Arbeit", "Frühdienst");
        // "30" is the minute field's current text; "45" replaces it.
        type("30", "45");
        // A value Alarm refuses is not taken; its message shows in the snackbar.
        type("7", "25");
        assertTrue(screen(), screen().contains("Hour must be between 0 and 23."));
        // Monday off, Tuesday on: mask 21 becomes 22.
        click("Mo");
        click("Di");
        // "10" is the snooze field; "15" replaces it.
        type("10", "15");
        find(SeekBar.class, null).setProgress(35);
        // "Intensiv" is expected to select the neon_pulse tone, as the saved alarm below shows.
        click("Intensiv");
        click("Eigene Datei wählen");
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        // -1 is Activity.RESULT_OK, and the result's data Uri is what the editor takes as the
        // custom tone.
        shadowOf(activity).receiveResult(picker, -1, new Intent().setData(Uri.parse("content://media/weckton.ogg")));
        idle();
        assertTrue(screen(), screen().contains("Eigene Datei: content://media/weckton.ogg"));
        click("Speichern");
        // Mask 22 is Tuesday, Wednesday and Friday (2 + 4 + 16); enabled stays false as stored;
        // snooze 15, volume 35, tone neon_pulse, custom Uri set.
        assertEquals(new Alarm(5L, 7, 45, "Frühdienst", 22, false, 15, 35, "neon_pulse", "content://media/weckton.ogg"), store.findAlarm(5L));
        assertTrue(screen().contains("Frühdienst\n"));
    }

    @Test
    public void cancel_dropsTheDraft() {
        Alarm alarm = stored(true);
        start();
        click("07:30");
        type("Arbeit", "Anders");
        click("Abbrechen");
        // The draft is thrown away, so the stored alarm still equals the original.
        assertEquals(alarm, store.findAlarm(5L));
        assertTrue(screen(), screen().contains("Arbeit\n") && screen().contains("[Knopf] + Neuer Wecker"));
    }

    @Test
    public void switch_offDisarmsAndOnArmsButWithoutExactAlarmsPrompts() {
        // The alarm is armed beforehand, so switching it off has something to disarm.
        new AlarmScheduler(app).schedule(stored(true));
        start();
        flipSwitch();
        assertFalse(store.findAlarm(5L).enabled);
        assertTrue(alarms.getScheduledAlarms().isEmpty());

        // With exact alarms forbidden, switching on must leave the alarm off and unarmed and show
        // the prompt.
        ShadowAlarmManager.setCanScheduleExactAlarms(false);
        flipSwitch();
        assertFalse(store.findAlarm(5L).enabled);
        assertTrue(screen(), screen().contains("[Schalter aus]") && screen().contains("Erlaube exakte Alarme"));
        click("Erlauben");
        assertEquals("android.settings.REQUEST_SCHEDULE_EXACT_ALARM", shadowOf(activity).getNextStartedActivity().getAction());

        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        // Permission is back, so this third flip stores the alarm as enabled and arms it.
        flipSwitch();
        assertTrue(store.findAlarm(5L).enabled);
        assertTrue(screen().contains("[Schalter an]"));
        assertEquals(1, alarms.getScheduledAlarms().size());
    }

    @Test
    public void delete_asksAndDisarmsAndRemovesOnlyOnConfirm() {
        new AlarmScheduler(app).schedule(stored(true));
        start();
        click("Löschen");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(1, store.loadAlarms().size());

        click("Löschen");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(store.loadAlarms().isEmpty());
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        assertTrue(screen(), screen().contains("Noch keine Wecker."));
    }

    @Test
    public void settings_openSystemSettingsAndRunTheUpdateFlow() throws Exception {
        File apk = folder.newFile("litawake-1.4.0.apk");
        // 5000 zero bytes are written so the served file has content to download.
        Files.write(apk.toPath(), new byte[5000]);
        server.stop();
        // Replaces the no-update server from setUp with one serving this file as version 1.4.0,
        // build 2.
        server = UpdateServer.start(apk, "1.4.0", 2);
        // Status 500 makes the start-up check fail first.
        server.status = 500;
        start();
        click("Einstellungen");
        click("Exakte Alarme erlauben");
        assertEquals("android.settings.REQUEST_SCHEDULE_EXACT_ALARM", shadowOf(activity).getNextStartedActivity().getAction());
        click("Benachrichtigungen");
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());

        // The check runs off the main thread, so await waits for its posted state.
        await("Updateprüfung ist fehlgeschlagen.");
        server.status = 204;
        // 204 makes the retry report no update.
        click("Erneut versuchen");
        await("Kein Update verfügbar");
        server.status = 200;
        // 200 makes the next check offer version 1.4.0, build 2.
        click("Nach Updates suchen");
        await("Version 1.4.0 (Build 2) ist verfügbar.");
        click("Herunterladen");
        await("Version 1.4.0 ist geladen und geprüft.");
        // Installs from this app not yet allowed: the setting opens and the snackbar says to try again.
        click("Installieren");
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, shadowOf(activity).getNextStartedActivity().getAction());
        assertTrue(screen(), screen().contains("Erlaube Installationen"));
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        // Installs are now allowed, so the second click starts the install VIEW intent with the
        // APK MIME type.
        click("Installieren");
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }
}
