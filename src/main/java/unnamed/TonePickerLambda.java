/*
 * One Function1 class holds two callbacks, chosen by kind, and five untyped slots that are cast
 * only when used. Kind 0 registers a launcher with an activity result registry under a key. It
 * routes each result through whatever callback the latestOnResult state holds when the result
 * arrives, and returns a Function0 that unregisters the key. Kind 1 takes the picked Uri, asks for
 * lasting read access, puts a copy of the draft alarm with that tone into editingAlarm and
 * switches the tab to the editor. Failures reach the snackbar through AlarmScreens.reportError.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

// Kind 1: the tone picker's result: the picked audio file becomes the draft's custom tone.
// Kind 0: registers the picker's launcher under its key; returns what unregisters it.
public final class TonePickerLambda implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public TonePickerLambda(Activity activity, MutableState editingAlarm, MutableState tabState, CoroutineScope scope, SnackbarHostState errorLog) {
        // The five-argument form always means kind 1, so the slots hold the activity, draft, tab,
        // scope and snackbar in that order.
        this(activity, editingAlarm, tabState, scope, errorLog, 1);
    }

    public TonePickerLambda(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public Object invoke(Object arg) {
        if (kind == 0) {
            ActivityResultLauncherHolder launcherHolder = (ActivityResultLauncherHolder) first;
            ActivityResultRegistry registry = (ActivityResultRegistry) second;
            String key = (String) third;
            MutableState latestOnResult = (MutableState) fifth;
            // The state is read inside the result lambda, not here, so a callback swapped in after
            // registration still gets the result.
            launcherHolder.launcher = registry.register(key, (CloseableUtils) fourth, result -> ((Function1) latestOnResult.getValue()).invoke(result));
            return (Function0) () -> {
                registry.unregister(key);
                return Unit.INSTANCE;
            };
        }
        Uri uri = (Uri) arg;
        MutableState editingAlarm = (MutableState) second;
        // A cancelled pick or a draft already gone changes nothing.
        if (uri != null && editingAlarm.getValue() != null) {
            try {
                // Kept readable after restarts, so the ringing service can play it later.
                ((Activity) first).getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } catch (Exception e) {
                // Not every provider grants a lasting permission; the file is still taken.
                Log.w("LitAwakeApp", "No persistable permission for " + uri, e);
            }
            try {
                // Mask 510 keeps every field except customToneUri.
                editingAlarm.setValue(Alarm.copy((Alarm) editingAlarm.getValue(), 0, 0, null, 0, false, 0, 0, null, uri.toString(), 510));
                ((MutableState) third).setValue(ScreenTab.EDITOR);
            } catch (Exception e) {
                AlarmScreens.reportError((CoroutineScope) fourth, (SnackbarHostState) fifth, "Eigener Ton konnte nicht übernommen werden.", e);
            }
        }
        return Unit.INSTANCE;
    }
}
