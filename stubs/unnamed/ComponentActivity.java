// Stand-in for AndroidX's ComponentActivity: lifecycle, activity-result registry and saved state over android.app.Activity.
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicInteger;

public class ComponentActivity extends Activity implements RegistryOwner {
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry();
    public final ActivityResultRegistry activityResultRegistry = new ActivityResultRegistry(this);
    public final AtomicInteger nextLocalRequestCode = new AtomicInteger();
    public final SavedStateStore savedStateStore = new SavedStateStore();
    public final SaveableRegistry saveableRegistry = new SaveableRegistry();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            savedStateStore.regular.putAll(BundleUtils.toMap(savedInstanceState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key")));
        }
        activityResultRegistry.restore((Bundle) savedStateStore.regular.remove("android:support:activity-result"));
        saveableRegistry.restored = (Bundle) savedStateStore.regular.remove("SaveableStateRegistry");
        savedStateStore.providers.put("android:support:activity-result", new StateBundleProvider(0, this));
        savedStateStore.providers.put("SaveableStateRegistry", new StateBundleProvider(1, saveableRegistry));
        lifecycleRegistry.handleEvent(LifecycleEvent.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleRegistry.handleEvent(LifecycleEvent.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleRegistry.handleEvent(LifecycleEvent.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycleRegistry.handleEvent(LifecycleEvent.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleRegistry.handleEvent(LifecycleEvent.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleRegistry.handleEvent(LifecycleEvent.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", new StateBundleProvider(2, savedStateStore).saveState());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!activityResultRegistry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intent data = new Intent().putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions)
                .putExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS", grantResults);
        // The result of dispatchResult is dropped, so when it returns false nothing more happens,
        // unlike AndroidX's ComponentActivity, which then passes the call on to the framework's
        // onRequestPermissionsResult.
        activityResultRegistry.dispatchResult(requestCode, -1, data);
    }
}
