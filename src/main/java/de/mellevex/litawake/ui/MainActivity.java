package de.mellevex.litawake.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import java.util.LinkedHashMap;

import unnamed.RegistryObserver;
import unnamed.Errors;
import unnamed.RegistryEntry;
import unnamed.ActivityResultLauncher;
import unnamed.ActivityResultRegistry;
import unnamed.ComponentActivity;
import unnamed.ComposeSetup;
import unnamed.ComposableLambda;
import unnamed.LifecycleRegistry;
import unnamed.LifecycleState;
import unnamed.AppContent;
import unnamed.AlarmScreens;
import unnamed.CloseableUtils;

public final class MainActivity extends ComponentActivity {

    public final ActivityResultLauncher permissionLauncher;

    public MainActivity() {
        CloseableUtils contract = new CloseableUtils(1);
        Errors callback = new Errors(20);
        ActivityResultRegistry registry = this.activityResultRegistry;
        // The counter is incremented on every registration, so each launcher gets its own key in
        // the registry.
        String key = "activity_rq#" + nextLocalRequestCode.getAndIncrement();
        LinkedHashMap containers = registry.keyToLifecycleContainers;
        LifecycleRegistry lifecycle = this.lifecycleRegistry;
        // Registration must happen before the activity reaches STARTED.
        if (lifecycle.state.compareTo(LifecycleState.STARTED) >= 0) {
            String message = "LifecycleOwner " + this + " is attempting to register while current state is "
                    + lifecycle.state + ". LifecycleOwners must call register before they are STARTED.";
            throw new IllegalStateException(message);
        }
        // Registers the key first, then reuses any lifecycle container already stored under it or
        // creates one for this activity's lifecycle.
        registry.registerKey(key);
        RegistryEntry entry = (RegistryEntry) containers.get(key);
        if (entry == null) {
            entry = new RegistryEntry(lifecycle);
        }
        // The observer connects results for this key to the callback. It is added to the lifecycle
        // and also recorded in the entry.
        RegistryObserver observer = new RegistryObserver(registry, key, callback, contract);
        entry.lifecycle.addObserver(observer);
        entry.observers.add(observer);
        // Stores the entry under the key, so a newly created entry is kept too.
        containers.put(key, entry);
        // Bound to the same key and contract as the observer, so launching it delivers the result
        // to that observer.
        this.permissionLauncher = new ActivityResultLauncher(registry, key, contract, 0);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            try {
                // POST_NOTIFICATIONS is a runtime permission only from API 33, so it is never
                // requested on older devices.
                if (Build.VERSION.SDK_INT >= 33
                        && AlarmScreens.hasPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                        != PackageManager.PERMISSION_GRANTED) {
                    permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
                }
            } catch (Exception notificationError) {
                Log.e("MainActivity", "Notification permission request failed", notificationError);
            }
            ComposeSetup.setContent(
                    this,
                    new ComposableLambda(-826229236, new AppContent(this, 0), true)
            );
        } catch (Exception error) {
            Log.e("MainActivity", "LitAwake could not start", error);
            finish();
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        try {
            // Replaces the stored intent, so later getIntent calls see the newest intent and not
            // the launch one.
            setIntent(intent);
        } catch (Exception error) {
            Log.e("MainActivity", "New intent could not be applied", error);
        }
    }
}
