/*
 * Robolectric tests of AlarmPlaybackService's ring, snooze and dismiss actions. Each test starts
 * with two stored alarms: one-off alarm 1 with a catalogue tone, and repeating alarm 2 whose
 * custom Uri has no playable media. start sends one action and id to a freshly created service. A
 * create listener records every MediaPlayer the service makes, so tests can check source, looping
 * and volume. playable registers media info for a source, and only registered sources load. The
 * shadow AlarmManager then shows what was armed, and the shadow service shows the foreground
 * notification and whether the service stopped itself.
 */
package de.mellevex.litawake.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;

import de.mellevex.litawake.ui.RingingActivity;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowService;
import org.robolectric.shadows.util.DataSource;

import unnamed.Alarm;
import unnamed.AlarmStore;
import unnamed.MusicTrackCatalog;

@RunWith(RobolectricTestRunner.class)
public class AlarmPlaybackServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
    /**
     * A new list for each test instance, filled in creation order by the listener set in setUp.
     */
    private final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void setUp() {
        // The listener is set again before every test, so it always adds to this instance's list.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        // In this alarm, 7 and 60 are the snooze minutes and volume percent that the snooze and
        // volume assertions below depend on.
        new AlarmStore(app).saveAlarm(new Alarm(1L, 6, 45, "Joggen", 0, true, 7, 60, "neon_pulse", null));
        // Mask 1 makes alarm 2 repeating; its custom content Uri is never registered, so it cannot
        // load.
        new AlarmStore(app).saveAlarm(new Alarm(2L, 7, 0, "", 1, true, 10, 80, "dawn_glow", "content://media/missing"));
    }

    // A tone the shadow player can play; any other source fails to load.
    private Uri playable(int resId) {
        // Builds an android.resource Uri from the package and the resource id, the form in which
        // the service's source is compared.
        Uri uri = Uri.parse("android.resource://de.mellevex.litawake/" + resId);
        // MediaInfo(1000, 0) gives a 1000 ms duration and no preparation delay, so playback can
        // start at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, uri), new ShadowMediaPlayer.MediaInfo(1000, 0));
        return uri;
    }

    private ShadowService start(String action, long id) {
        Intent intent = new Intent(app, AlarmPlaybackService.class).setAction(action)
                .putExtra(AlarmPlaybackService.EXTRA_ALARM_ID, id);
        // create() then startCommand(0, 1) runs onCreate and onStartCommand with flags 0 and start
        // id 1; the returned shadow exposes foreground and stop state.
        return shadowOf(Robolectric.buildService(AlarmPlaybackService.class, intent).create().startCommand(0, 1).get());
    }

    @Test
    public void ringPlaysTheToneLoopingAndShowsTheNotification() {
        // Only alarm 1's catalogue tone is registered, so it is the one source that can play.
        Uri tone = playable(MusicTrackCatalog.findTrack("neon_pulse").resId);
        ShadowService service = start(AlarmPlaybackService.ACTION_RING, 1L);

        Notification notification = service.getLastForegroundNotification();
        assertEquals("Joggen", notification.extras.getString(Notification.EXTRA_TITLE));
        // 06:45 is alarm 1's hour 6 and minute 45, each padded to two digits.
        assertEquals("06:45", notification.extras.getString(Notification.EXTRA_TEXT));
        Intent screen = shadowOf(notification.fullScreenIntent).getSavedIntent();
        assertEquals(RingingActivity.class.getName(), screen.getComponent().getClassName());
        // The full-screen intent must carry the same id, so the ringing screen opens the same
        // alarm.
        assertEquals(1L, screen.getLongExtra(AlarmPlaybackService.EXTRA_ALARM_ID, -1L));
        MediaPlayer player = players.get(0);
        assertEquals(tone, shadowOf(player).getSourceUri());
        assertTrue(player.isPlaying() && player.isLooping());
        // A volume of 60 percent shows up as 0.6 on the left channel.
        assertEquals(0.6f, shadowOf(player).getLeftVolume(), 0.001f);
    }

    @Test
    public void customToneThatCannotPlayFallsBackToTheDefault() {
        // Alarm 2's catalogue tone would play, but its custom file comes first.
        playable(MusicTrackCatalog.findTrack("dawn_glow").resId);
        // The default track is registered too, so the fallback has something to play once the
        // custom Uri fails.
        Uri fallback = playable(MusicTrackCatalog.defaultTrackResId);
        start(AlarmPlaybackService.ACTION_RING, 2L);
        // The newest player is taken, because the failed custom source may have left an earlier
        // one in the list.
        MediaPlayer player = players.get(players.size() - 1);
        assertEquals(fallback, shadowOf(player).getSourceUri());
        assertTrue(player.isPlaying());
    }

    @Test
    public void unknownAlarmStopsWithoutRinging() {
        // No alarm with id 99 is stored.
        ShadowService service = start(AlarmPlaybackService.ACTION_RING, 99L);
        assertTrue(service.isStoppedBySelf());
        assertNull(service.getLastForegroundNotification());
        assertTrue(players.isEmpty());
    }

    @Test
    public void snoozeRearmsSnoozeMinutesAhead() {
        long before = System.currentTimeMillis();
        ShadowService service = start(AlarmPlaybackService.ACTION_SNOOZE, 1L);
        long after = System.currentTimeMillis();
        long trigger = alarms.peekNextScheduledAlarm().triggerAtTime;
        // The trigger must be 7 minutes (420000 ms) after some moment between before and after,
        // which brackets the service's own clock read.
        assertTrue(trigger >= before + 7 * 60_000L && trigger <= after + 7 * 60_000L);
        assertTrue(service.isStoppedBySelf());
    }

    @Test
    public void dismissTurnsOneOffOffAndRearmsRepeating() {
        assertTrue(start(AlarmPlaybackService.ACTION_DISMISS, 1L).isStoppedBySelf());
        // Alarm 1 has mask 0, so dismissing turns it off and leaves nothing armed.
        assertFalse(new AlarmStore(app).findAlarm(1L).enabled);
        assertEquals(0, alarms.getScheduledAlarms().size());

        start(AlarmPlaybackService.ACTION_DISMISS, 2L);
        Alarm repeating = new AlarmStore(app).findAlarm(2L);
        assertTrue(repeating.enabled);
        // nextOccurrence is computed again here, and both reads give the same next Monday 07:00
        // unless the clock crosses that instant between them.
        assertEquals(repeating.nextOccurrence(ZonedDateTime.now()).toInstant().toEpochMilli(),
                alarms.peekNextScheduledAlarm().triggerAtTime);
    }
}
