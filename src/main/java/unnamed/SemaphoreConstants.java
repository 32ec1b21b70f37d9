package unnamed;

public abstract class SemaphoreConstants {
    /**
     * Both values can be overridden through the named system properties. Their defaults are 100
     * spin cycles and a segment size of 16.
     */
    public static final int MAX_SPIN_CYCLES = CallbackSupport.systemPropInt(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");
    public static final MarkerSymbol PERMIT = new MarkerSymbol("PERMIT", 1);
    public static final MarkerSymbol TAKEN = new MarkerSymbol("TAKEN", 1);
    public static final MarkerSymbol BROKEN = new MarkerSymbol("BROKEN", 1);
    public static final MarkerSymbol CANCELLED = new MarkerSymbol("CANCELLED", 1);
    public static final int SEGMENT_SIZE = CallbackSupport.systemPropInt(16, 12, "kotlinx.coroutines.semaphore.segmentSize");
}
