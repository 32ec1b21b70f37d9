/*
 * Turns one of three kinds of owner object into a Bundle when saved state is requested, with kind
 * choosing how state is cast. Kind 0 records an activity's result registry, and kind 1 converts a
 * registry's saved map into parcelable lists. Any other kind first writes current flow values and
 * nested provider output into the store, then bundles the store's regular entries.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.flow.StateFlow;

public final class StateBundleProvider implements SavedStateProvider {
   /**
    * Selects the branch in saveState and so fixes the runtime type that state must have. A
    * mismatch fails with ClassCastException at save time.
    */
   public final int kind;
   public final Object state;

   public StateBundleProvider(int kind, Object state) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Bundle saveState() {
      int kind = this.kind;
      Object state = this.state;
      switch(kind){
         case 0:
      ComponentActivity activity = (ComponentActivity)state;
      Bundle activityBundle = new Bundle();
      ActivityResultRegistry registry = activity.activityResultRegistry;
      LinkedHashMap keyToRequestCode = registry.keyToRequestCode;
      // The request codes and keys are written as two separate lists built from the same
      // LinkedHashMap, so index i in one list matches index i in the other.
      activityBundle.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS", new ArrayList((Collection)keyToRequestCode.values()));
      activityBundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS", new ArrayList((Collection)keyToRequestCode.keySet()));
      activityBundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", new ArrayList(registry.launchedKeys));
      activityBundle.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", new Bundle(registry.pendingResults));
      return activityBundle;
         case 1:
      Map saved = ((SaveableRegistry)state).performSave();
      Bundle savedBundle = new Bundle();
      Iterator entries = saved.entrySet().iterator();

      while(entries.hasNext()) {
         Map.Entry entry = (Map.Entry)entries.next();
         String key = (String)entry.getKey();
         List values = (List)entry.getValue();
         // A list that is already an ArrayList is stored as is. Any other list is copied, because
         // putParcelableArrayList requires an ArrayList.
         if (values instanceof ArrayList) {
            state = (ArrayList)values;
         } else {
            state = new ArrayList(values);
         }

         savedBundle.putParcelableArrayList(key, (ArrayList)state);
      }

      return savedBundle;
         default:
      SavedStateStore store = (SavedStateStore)state;
      // Iteration runs over a copy, so the loop does not walk the live map while put writes into
      // the store.
      Iterator storeEntries = MapUtils.copyOf((LinkedHashMap)store.flows).entrySet().iterator();

      while(storeEntries.hasNext()) {
         Map.Entry flowEntry = (Map.Entry)storeEntries.next();
         String flowKey = (String)flowEntry.getKey();
         // Each flow's current value is stored under the flow's key. Both passes finish before
         // regular is read, so anything put adds to it is included in the bundle.
         store.put(((StateFlow)flowEntry.getValue()).getValue(), flowKey);
      }

      storeEntries = MapUtils.copyOf((LinkedHashMap)store.providers).entrySet().iterator();

      while(storeEntries.hasNext()) {
         Map.Entry providerEntry = (Map.Entry)storeEntries.next();
         String providerKey = (String)providerEntry.getKey();
         // Nested providers are saved recursively, and each resulting Bundle is stored under its
         // provider key.
         store.put(((SavedStateProvider)providerEntry.getValue()).saveState(), providerKey);
      }

      LinkedHashMap regular = (LinkedHashMap)store.regular;
      Pair[] pairs;
      // An empty regular map becomes an empty array, so the bundle holds no entries.
      if (regular.isEmpty()) {
         pairs = new Pair[0];
      } else {
         ArrayList pairList = new ArrayList(regular.size());
         Iterator regularEntries = regular.entrySet().iterator();

         while(regularEntries.hasNext()) {
            Map.Entry regularEntry = (Map.Entry)regularEntries.next();
            String regularKey = (String)regularEntry.getKey();
            state = regularEntry.getValue();
            pairList.add(new Pair(regularKey, state));
         }

         pairs = (Pair[])pairList.toArray(new Pair[0]);
      }

      return BundleUtils.bundleOf((Pair[])Arrays.copyOf(pairs, pairs.length));
      }
   }

}
