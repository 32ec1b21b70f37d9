// Stand-in for AndroidX's bundleOf (for the Bundle values the saved state holds) and a Bundle's entries as a map.
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;

public final class BundleUtils {
    public static Bundle bundleOf(Pair[] pairs) {
        Bundle bundle = new Bundle();
        for (Pair pair : pairs) {
            bundle.putBundle((String) pair.first, (Bundle) pair.second);
        }
        return bundle;
    }

    public static LinkedHashMap<String, Object> toMap(Bundle bundle) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                map.put(key, bundle.get(key));
            }
        }
        return map;
    }
}
