/*
 * Turns an armed alarm into sound and a ringing screen, then turns the user's answer into the next
 * arming. An ACTION_RING intent, from the PendingIntent that AlarmScheduler arms, makes ring post
 * an ongoing full-screen notification, enter the foreground and loop a tone through the single
 * MediaPlayer kept in player. Every other intent first releases that player. Snooze re-arms the
 * same alarm id, dismiss either disables the alarm or arms its next occurrence, and the service
 * then stops itself, which releases playback again in onDestroy.
 */
package de.mellevex.litawake.alarm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.IBinder;
import android.os.PowerManager;
import android.util.Log;

import unnamed.Alarm;
import unnamed.AlarmStore;
import unnamed.MusicTrackCatalog;
import unnamed.TextFns;
import unnamed.TimeFormat;

import de.mellevex.litawake.ui.RingingActivity;

// Rings an alarm in the foreground (looping tone, notification) and handles snooze and dismiss.
public final class AlarmPlaybackService extends Service {
    public static final String ACTION_RING = "de.mellevex.litawake.action.RING";
    public static final String ACTION_SNOOZE = "de.mellevex.litawake.action.SNOOZE";
    public static final String ACTION_DISMISS = "de.mellevex.litawake.action.DISMISS";
    public static final String EXTRA_ALARM_ID = "de.mellevex.litawake.extra.ALARM_ID";
    private static final String CHANNEL_ID = "alarm_ringing";
    private static final int NOTIFICATION_ID = 1;
    private static final String TAG = "AlarmPlaybackService";

    /**
     * The only player, null while silent. Every path that ends ringing goes through stopPlayback,
     * so a second ring never leaves an older player looping.
     */
    private MediaPlayer player;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // If findAlarm returns null, none of the branches below applies and the intent only
        // silences the tone and stops the service.
        Alarm alarm = new AlarmStore(this).findAlarm(intent.getLongExtra(EXTRA_ALARM_ID, -1L));
        String action = intent.getAction();
        // Ringing returns without stopSelf, so the service stays in the foreground until a snooze
        // or dismiss intent arrives.
        if (alarm != null && ACTION_RING.equals(action)) {
            ring(alarm);
            return START_NOT_STICKY;
        }
        stopPlayback();
        if (alarm != null && ACTION_SNOOZE.equals(action)) {
            // Worked: snoozeMinutes 9 arms now + 540000 ms. The long literal keeps the product in
            // long arithmetic, and scheduleAt replaces this alarm's earlier arming.
            new AlarmScheduler(this).scheduleAt(alarm.id, System.currentTimeMillis() + alarm.snoozeMinutes * 60_000L);
        } else if (alarm != null && ACTION_DISMISS.equals(action)) {
            // A mask of 0 is disabled in the store rather than re-armed. Any other mask is armed
            // for its next occurrence counted from now.
            if (alarm.daysMask == 0) {
                new AlarmStore(this).setAlarmEnabled(alarm.id, false);
            } else {
                new AlarmScheduler(this).schedule(alarm);
            }
        }
        stopSelf();
        return START_NOT_STICKY;
    }

    private void ring(Alarm alarm) {
        stopPlayback();
        NotificationManager manager = getSystemService(NotificationManager.class);
        manager.createNotificationChannel(ringingChannel());
        String title = TextFns.isBlank(alarm.label) ? "Wecker" : alarm.label;
        Intent screen = new Intent(this, RingingActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(EXTRA_ALARM_ID, alarm.id);
        // The alarm id is the request code, so each alarm gets its own PendingIntent, and a tap
        // and the full-screen launch open the same screen.
        PendingIntent openScreen = PendingIntent.getActivity(this, (int) alarm.id, screen,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new Notification.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_lock_idle_alarm)
                .setContentTitle(title)
                .setContentText(TimeFormat.formatTime(alarm))
                .setContentIntent(openScreen)
                .setFullScreenIntent(openScreen, true)
                .setCategory(Notification.CATEGORY_ALARM)
                .setOngoing(true)
                .build();
        // Called before the tone is prepared, because a service started through
        // getForegroundService must enter the foreground promptly. If the tone then fails, the
        // notification still stays up.
        startForeground(NOTIFICATION_ID, notification);

        String prefix = "android.resource://" + getPackageName() + "/";
        String tone = alarm.customToneUri != null ? alarm.customToneUri : prefix + MusicTrackCatalog.findTrack(alarm.toneId).resId;
        // Tries the alarm's tone, then the catalogue default, and returns on the first that
        // starts. Worked: an unreadable custom URI throws, is logged, and the default plays
        // instead.
        for (String uri : new String[]{tone, prefix + MusicTrackCatalog.defaultTrackResId}) {
            try {
                // volumePercent 75 plays at 0.75 on both channels.
                play(Uri.parse(uri), alarm.volumePercent / 100f);
                return;
            } catch (Exception error) {
                Log.e(TAG, "Tone " + uri + " could not be played", error);
                stopPlayback();
            }
        }
    }

    private NotificationChannel ringingChannel() {
        NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "Wecker", NotificationManager.IMPORTANCE_HIGH);
        // The service plays the tone itself.
        channel.setSound(null, null);
        return channel;
    }

    private void play(Uri uri, float volume) throws Exception {
        // Stored before setup so that, when a later step throws, ring's catch releases this
        // half-built player through stopPlayback.
        player = new MediaPlayer();
        player.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ALARM).build());
        player.setWakeMode(this, PowerManager.PARTIAL_WAKE_LOCK);
        player.setDataSource(this, uri);
        player.setLooping(true);
        player.setVolume(volume, volume);
        // prepare is synchronous, so an unreadable source throws here and lands in ring's fallback
        // loop.
        player.prepare();
        player.start();
    }

    private void stopPlayback() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    public void onDestroy() {
        stopPlayback();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
