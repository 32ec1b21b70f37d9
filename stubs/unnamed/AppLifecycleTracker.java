// Stand-in for AndroidX ProcessLifecycleOwner: counts of started/resumed activities and the app lifecycle.
package unnamed;

public final class AppLifecycleTracker {
    public int startedCount;
    public int resumedCount;
    public boolean pauseSent = true;
    public boolean stopSent = true;
    public LifecycleRegistry registry;
}
