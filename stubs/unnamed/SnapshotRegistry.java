// Stand-in for Compose's global snapshot bookkeeping: the lock and the ids of open snapshots.
package unnamed;

public final class SnapshotRegistry {
    public static final Object LOCK = new Object();
    public static IdBitSet openIds = new IdBitSet(0, 0, 0, null);
}
