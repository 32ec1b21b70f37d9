// Stand-in for AndroidX's ActivityResultRegistry of a ComponentActivity: keys, request codes, launched keys and pending results.
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function1;

public final class ActivityResultRegistry {
    public final ComponentActivity activity;
    public final LinkedHashMap keyToLifecycleContainers = new LinkedHashMap();
    public final LinkedHashMap<String, Integer> keyToRequestCode = new LinkedHashMap<>();
    public final HashMap<Integer, String> requestCodeToKey = new HashMap<>();
    public final HashMap<String, RegistryObserver> keyToCallback = new HashMap<>();
    public final ArrayList<String> launchedKeys = new ArrayList<>();
    // A result that came while no callback was registered: the result Intent, or null when not RESULT_OK.
    public final Bundle pendingResults = new Bundle();

    public ActivityResultRegistry(ComponentActivity activity) {
        this.activity = activity;
    }

    public void registerKey(String key) {
        if (!keyToRequestCode.containsKey(key)) {
            // Codes are handed out in order from 0x10000, unlike AndroidX, which picks a random
            // unused code of at least 0x10000.
            int requestCode = 0x10000 + keyToRequestCode.size();
            keyToRequestCode.put(key, requestCode);
            requestCodeToKey.put(requestCode, key);
        }
    }

    // Registration without a lifecycle (as rememberLauncherForActivityResult does); undone by unregister.
    public ActivityResultLauncher register(String key, CloseableUtils contract, Function1 callback) {
        registerKey(key);
        RegistryObserver observer = new RegistryObserver(this, key, callback, contract);
        keyToCallback.put(key, observer);
        deliverPending(key, observer);
        return new ActivityResultLauncher(this, key, contract, 1);
    }

    public void unregister(String key) {
        if (!launchedKeys.contains(key)) {
            requestCodeToKey.remove(keyToRequestCode.remove(key));
        }
        keyToCallback.remove(key);
        RegistryEntry entry = (RegistryEntry) keyToLifecycleContainers.remove(key);
        if (entry != null) {
            entry.lifecycle.observers.removeAll(entry.observers);
        }
    }

    // Kind 1 asks for the permission; kind 0 opens the document picker for the given MIME types.
    public void launch(String key, CloseableUtils contract, Object input) {
        int requestCode = keyToRequestCode.get(key);
        launchedKeys.add(key);
        // No synchronous result is tried first, unlike AndroidX, where an already granted
        // permission is answered at once without asking.
        if (contract.kind == 1) {
            activity.requestPermissions(new String[]{(String) input}, requestCode);
        } else {
            activity.startActivityForResult(new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*").putExtra(Intent.EXTRA_MIME_TYPES, (String[]) input), requestCode);
        }
    }

    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = requestCodeToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        launchedKeys.remove(key);
        RegistryObserver observer = keyToCallback.get(key);
        if (observer != null) {
            observer.callback.invoke(observer.contract.parseResult(resultCode, data));
        } else {
            pendingResults.putParcelable(key, resultCode == -1 ? data : null);
        }
        return true;
    }

    public void deliverPending(String key, RegistryObserver observer) {
        if (pendingResults.containsKey(key)) {
            Intent data = pendingResults.getParcelable(key);
            pendingResults.remove(key);
            observer.callback.invoke(observer.contract.parseResult(data == null ? 0 : -1, data));
        }
    }

    // Takes back what StateBundleProvider(0, activity) saved.
    public void restore(Bundle saved) {
        if (saved == null) {
            return;
        }
        ArrayList<Integer> codes = saved.getIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS");
        ArrayList<String> keys = saved.getStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS");
        for (int i = 0; i < keys.size(); i++) {
            requestCodeToKey.remove(keyToRequestCode.remove(keys.get(i)));
            keyToRequestCode.put(keys.get(i), codes.get(i));
            requestCodeToKey.put(codes.get(i), keys.get(i));
        }
        launchedKeys.addAll(saved.getStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS"));
        pendingResults.putAll(saved.getBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT"));
    }
}
