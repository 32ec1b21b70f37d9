/*
 * Keeps the alarm list as one JSON array string under a single SharedPreferences key, and converts
 * between Alarm objects and JSON with parseAlarm and toJson. Every write reloads the stored list,
 * edits a copy, rewrites the whole array through saveAlarms, and returns the list sorted by the
 * same three keys that loadAlarms uses. The read-modify-write sequences in saveAlarm, deleteAlarm
 * and setAlarmEnabled run under the store's monitor. The nested loadAlarms and findAlarm calls
 * reenter that same lock.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AlarmStore {
    private static final String KEY_ALARMS = "alarms_v1";
    private static final String PREFS_NAME = "litawake_alarms";
    private static final String TAG = "AlarmStore";

    public final SharedPreferences prefs;

    public AlarmStore(Context context) {
        this.prefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, 0);
    }

    /**
     * Only id, hour and minute use getters that throw when a key is missing or is not a number.
     * Every other field falls back to a default. Any exception is rethrown as
     * IllegalArgumentException, so loadAlarms can skip just this entry.
     */
    public static Alarm parseAlarm(JSONObject jsonObject) {
        try {
            long id = jsonObject.getLong("id");
            int hour = jsonObject.getInt("hour");
            int minute = jsonObject.getInt("minute");
            String label = jsonObject.optString("label", "Wecker");
            // The label, or its "Wecker" default, goes through TextFns.take with a limit of 80
            // before it reaches Alarm.
            String _label = TextFns.take(label, 80);
            int daysMask = jsonObject.optInt("daysMask", 0);
            boolean enabled = jsonObject.optBoolean("enabled", true);
            int snoozeMinutes = jsonObject.optInt("snoozeMinutes", 10);
            int volumePercent = jsonObject.optInt("volumePercent", 80);
            String toneId = jsonObject.optString("toneId", "dawn_glow");
            // toJson writes a missing URI as JSONObject.NULL, which optString reads back as the
            // text "null". That text, an absent key (read as "") and blank text all turn back into
            // null here.
            String customToneUriRaw = jsonObject.optString("customToneUri");
            String customToneUri = (TextFns.isBlank(customToneUriRaw) || customToneUriRaw.equals("null")) ? null : customToneUriRaw;

            return new Alarm(
                    id,
                    hour,
                    minute,
                    _label,
                    daysMask,
                    enabled,
                    snoozeMinutes,
                    volumePercent,
                    toneId,
                    customToneUri
            );
        } catch (Exception e) {
            throw new IllegalArgumentException("Stored alarm is invalid.", e);
        }
    }

    /**
     * Drops every alarm with the given id and rewrites the rest. An unknown id still rewrites the
     * unchanged list. Failures are logged and rethrown as IllegalStateException.
     */
    public synchronized List deleteAlarm(long id) {
        try {
            ArrayList remainingAlarms = new ArrayList<>();
            for (Object item : loadAlarms()) {
                if (((Alarm) item).id == id) {
                    continue;
                }
                remainingAlarms.add(item);
            }
            return saveAlarms(remainingAlarms);
        } catch (Exception e) {
            Log.e(TAG, "Alarm " + id + " could not be deleted", e);
            throw new IllegalStateException("Alarm konnte nicht gelöscht werden.", e);
        }
    }

    /**
     * Runs a linear search over a fresh loadAlarms result. It returns the first match, or null
     * when the id is absent or reading throws a RuntimeException, which is logged instead of
     * propagated.
     */
    public synchronized Alarm findAlarm(long id) {
        Alarm data = null;
        try {
            for (Object item : loadAlarms()) {
                Alarm alarm1 = (Alarm) item;
                if (alarm1.id == id) {
                    data = alarm1;
                    break;
                }
            }
        } catch (RuntimeException e) {
            Log.e(TAG, "Alarm " + id + " could not be read", e);
        }

        return data;
    }

    /**
     * Returns an empty list when the key is missing. It also returns an empty list, after logging,
     * when the stored text cannot be parsed as a JSON array.
     */
    public synchronized List loadAlarms() {
        List alarms;

        try {
            String json = this.prefs.getString(KEY_ALARMS, null);

            if (json == null) {
                return CollectionsKt.emptyList();
            } else {
                JSONArray array = new JSONArray(json);
                ArrayList builder = new ArrayList(10);
                int length;
                length = array.length();
                int i = 0;

                // Each element is parsed on its own, and a throw turns into a FailureResult that
                // is logged with its index. Example: with three stored entries where index 1 lacks
                // "hour", entries 0 and 2 are returned.
                while (i < length) {
                    int i1 = i;
                    Object alarmOrError;
                    try {
                        JSONObject jsonObject = array.getJSONObject(i);
                        alarmOrError = parseAlarm(jsonObject);
                    } catch (Throwable e) {
                        alarmOrError = new FailureResult(e);
                    }

                    if (!(alarmOrError instanceof FailureResult)) {
                        builder.add((Alarm) alarmOrError);
                    }

                    Throwable ex = Results.exceptionOf(alarmOrError);
                    if (ex != null) {
                        Log.e(TAG, "Skipping invalid alarm at index " + i1, ex);
                    }

                    i = i1 + 1;
                }

                // saveAlarms sorts with the same comparator, so a load and the list returned by a
                // write come back in the same order.
                alarms = ListFns.sortedWith(UiKit.buildList(builder),
                        CommonFns.compareBy(PrimarySortKey.INSTANCE, SecondarySortKey.INSTANCE, TertiarySortKey.INSTANCE));
            }
        } catch (Exception e) {
            Log.e(TAG, "Alarm data could not be loaded", e);
            alarms = CollectionsKt.emptyList();
        }

        return alarms;
    }

    /**
     * Writes the alarms in the order given, and only the returned list is sorted. The callers in
     * this class invoke it while holding the store lock.
     */
    public final List saveAlarms(ArrayList arrayList) {
        try {
            JSONArray array = new JSONArray();
            int i, count;
            count = arrayList.size();
            i = 0;

            while (i < count) {
                Object item = arrayList.get(i);
                i++;

                Alarm alarm = (Alarm) item;
                JSONObject json = toJson(alarm);

                array.put(json);
            }

            // commit writes synchronously and reports success. A false result becomes an
            // exception, so a caller never returns a list that was not stored.
            if (!this.prefs.edit().putString(KEY_ALARMS, array.toString()).commit()) {
                throw new IllegalStateException("SharedPreferences commit returned false.");
            }

            List list1 = ListFns.sortedWith(arrayList,
                    CommonFns.compareBy(PrimarySortKey.INSTANCE, SecondarySortKey.INSTANCE, TertiarySortKey.INSTANCE));
            return list1;
        } catch (Exception e) {
            Log.e(TAG, "Alarm collection could not be saved", e);
            throw e;
        }
    }

    public synchronized void setAlarmEnabled(long id, boolean enabled) {
        try {
            // For an unknown id, nothing is written and the loadAlarms result is discarded.
            // Otherwise a copy with the new enabled flag goes to saveAlarm, which replaces the
            // stored entry by id.
            Alarm alarm = findAlarm(id);
            if (alarm == null) {
                loadAlarms();
            } else {
                saveAlarm(Alarm.copy(alarm, 0, 0, null, 0, enabled, 0, 0, null, null, 991));
            }
        } catch (Exception e) {
            Log.e(TAG, "Alarm " + id + " enabled state could not be changed", e);
            throw new IllegalStateException("Alarmstatus konnte nicht geändert werden.", e);
        }
    }

    /**
     * Replaces the first entry with the same id in place, or appends the alarm when none matches,
     * then rewrites everything. Example: for stored ids 3, 7 and 9, saving id 7 replaces position
     * 1 and saving id 5 appends at position 3. The returned list is re-sorted.
     */
    public synchronized List saveAlarm(Alarm alarm) {
        try {
            List alarms = this.loadAlarms();
            ArrayList updatedAlarms = new ArrayList(alarms);
            int itemCount, i, index;
            itemCount = updatedAlarms.size();
            i = 0;
            index = 0;

            // i walks the list while index counts the entries checked before the match. Running
            // past the end sets index to -1.
            while (true) {
                if (i >= itemCount) {
                    index = -1;
                    break;
                }
                Object item = updatedAlarms.get(i);
                i++;

                if (((Alarm) item).id == alarm.id) {
                    break;
                }
                index++;
            }

            if (index >= 0) {
                updatedAlarms.set(index, alarm);
            } else {
                updatedAlarms.add(alarm);
            }
            return this.saveAlarms(updatedAlarms);
        } catch (Exception e) {
            Log.e(TAG, "Alarm " + alarm.id + " could not be stored", e);
            throw new IllegalStateException("Alarm konnte nicht gespeichert werden.", e);
        }
    }

    public static JSONObject toJson(Alarm alarm) {
        try {
            JSONObject json = new JSONObject()
                    .put("id", alarm.id)
                    .put("hour", alarm.hour)
                    .put("minute", alarm.minute)
                    .put("label", alarm.label)
                    .put("daysMask", alarm.daysMask)
                    .put("enabled", alarm.enabled)
                    .put("snoozeMinutes", alarm.snoozeMinutes)
                    .put("volumePercent", alarm.volumePercent)
                    .put("toneId", alarm.toneId);
            // JSONObject.put with a null value removes the key, so JSONObject.NULL keeps
            // "customToneUri" present in every encoded alarm.
            Object uri = alarm.customToneUri;
            if (uri == null) {
                uri = JSONObject.NULL;
            }
            json = json.put("customToneUri", uri);
            return json;
        } catch (Exception e) {
            throw new IllegalArgumentException("Alarm could not be encoded.", e);
        }
    }
}
