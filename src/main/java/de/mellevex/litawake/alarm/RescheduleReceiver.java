package de.mellevex.litawake.alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import unnamed.AlarmStore;

public final class RescheduleReceiver extends BroadcastReceiver {

    public static final Companion Companion = new Companion(null);
    private static final String TAG = "RescheduleReceiver";
    /**
     * Only these broadcasts trigger a reschedule: boot (including direct-boot), replacement of
     * this app, and clock or time zone changes. Any other action is logged and ignored.
     */
    private static final Set<String> SUPPORTED_ACTIONS = SetsKt.setOf(
            Intent.ACTION_BOOT_COMPLETED,
            Intent.ACTION_LOCKED_BOOT_COMPLETED,
            Intent.ACTION_MY_PACKAGE_REPLACED,
            Intent.ACTION_TIME_CHANGED,
            Intent.ACTION_TIMEZONE_CHANGED
    );

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            if (!SUPPORTED_ACTIONS.contains(intent.getAction())) {
                Log.w(TAG, "Ignoring unsupported action " + intent.getAction());
                return;
            }
            // Reloads every stored alarm and passes the whole set to the scheduler, so each
            // supported event re-registers all alarms.
            new AlarmScheduler(context).scheduleAll(new AlarmStore(context).loadAlarms());
        } catch (Exception error) {
            Log.e(TAG, "Alarms could not be rescheduled after " + intent.getAction(), error);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

    }
}
