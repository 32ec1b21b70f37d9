/*
 * Holds tuning values and marker symbols for a coroutine semaphore. The spin-cycle count and
 * segment size are read from system properties, with 100 and 16 as their fallbacks.
 */
package unnamed;

public abstract class SemaphoreConstants {
    public static final int MAX_SPIN_CYCLES = CallbackSupport.systemPropInt(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");
    public static final Symbol PERMIT = new Symbol("PERMIT", 1);
    public static final Symbol TAKEN = new Symbol("TAKEN", 1);
    public static final Symbol BROKEN = new Symbol("BROKEN", 1);
    public static final Symbol CANCELLED = new Symbol("CANCELLED", 1);
    public static final int SEGMENT_SIZE = CallbackSupport.systemPropInt(16, 12, "kotlinx.coroutines.semaphore.segmentSize");
}
