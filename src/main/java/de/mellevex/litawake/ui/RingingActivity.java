package de.mellevex.litawake.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import de.mellevex.litawake.alarm.AlarmPlaybackService;

import unnamed.Alarm;
import unnamed.AlarmStore;
import unnamed.AlarmScreenContent;
import unnamed.ComponentActivity;
import unnamed.ComposeSetup;
import unnamed.ComposableLambda;

public final class RingingActivity extends ComponentActivity {

    /**
     * Finds the alarm named by the intent and renders its screen. A missing alarm or a rendering
     * failure is rethrown as IllegalStateException, and both callers end the task when that
     * happens.
     */
    public final void showAlarm(Intent intent) {
        try {
            // Falls back to -1 when the extra is absent; the store lookup then decides whether an
            // alarm exists.
            long alarmId = intent.getLongExtra("de.mellevex.litawake.extra.ALARM_ID", -1L);
            Alarm alarm = new AlarmStore(this).findAlarm(alarmId);
            if (alarm == null) {
                throw new IllegalStateException("Alarm was not found.");
            }
            ComposeSetup.setContent(
                    this,
                    new ComposableLambda(968097100, new AlarmScreenContent(0, alarm, this), true)
            );
        } catch (Exception error) {
            throw new IllegalStateException("Alarm screen could not be rendered.", error);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Set before content is shown, so the alarm appears over the lock screen and turns the
            // display on.
            setShowWhenLocked(true);
            setTurnScreenOn(true);
            Intent intent = getIntent();
            showAlarm(intent);
        } catch (Exception error) {
            Log.e("RingingActivity", "Ringing activity could not start", error);
            // Removes the task as well as finishing, so a broken alarm screen is not left in
            // recents.
            finishAndRemoveTask();
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        try {
            // Stores the new intent before rendering, so getIntent matches the alarm on screen.
            setIntent(intent);
            showAlarm(intent);
        } catch (Exception error) {
            Log.e("RingingActivity", "Ringing activity could not update", error);
            finishAndRemoveTask();
        }
    }

    /**
     * Sends the action for this alarm to the playback service. The finally block closes the screen
     * whether or not the service start succeeded.
     */
    public final void sendAlarmAction(String action, long alarmId) {
        try {
            Intent service = new Intent(this, AlarmPlaybackService.class)
                    .setAction(action)
                    .putExtra("de.mellevex.litawake.extra.ALARM_ID", alarmId);
            startService(service);
        } catch (Exception error) {
            Log.e("RingingActivity", "Alarm action " + action + " failed", error);
        } finally {
            finishAndRemoveTask();
        }
    }
}
