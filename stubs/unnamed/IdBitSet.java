// Stand-in for Compose's SnapshotIdSet (immutable): ids lowerBound..+63 in lowerSet, the next 64 in upperSet, lower ones sorted in belowBound.
package unnamed;

import java.util.Arrays;

public final class IdBitSet {
    public final long upperSet;
    public final long lowerSet;
    public final long lowerBound;
    public final long[] belowBound;

    public IdBitSet(long upperSet, long lowerSet, long lowerBound, long[] belowBound) {
        this.upperSet = upperSet;
        this.lowerSet = lowerSet;
        this.lowerBound = lowerBound;
        this.belowBound = belowBound;
    }

    public IdBitSet plus(long id) {
        long offset = id - lowerBound;
        if (offset >= 0 && offset < 64) {
            return new IdBitSet(upperSet, lowerSet | (1L << offset), lowerBound, belowBound);
        }
        if (offset >= 64 && offset < 128) {
            return new IdBitSet(upperSet | (1L << (offset - 64)), lowerSet, lowerBound, belowBound);
        }
        long[] below = belowBound == null ? new long[0] : belowBound;
        if (offset < 0) {
            if (Arrays.binarySearch(below, id) >= 0) {
                return this;
            }
            long[] grown = Arrays.copyOf(below, below.length + 1);
            grown[below.length] = id;
            Arrays.sort(grown);
            return new IdBitSet(upperSet, lowerSet, lowerBound, grown);
        }
        // Move the window up so that id lands in the upper word; ids left below it join belowBound.
        long newBound = (id / 64) * 64 - 64;
        IdBitSet moved = new IdBitSet(0, 0, newBound, below);
        for (int bit = 0; bit < 128; bit++) {
            long word = bit < 64 ? lowerSet : upperSet;
            if ((word & (1L << (bit & 63))) != 0) {
                moved = moved.plus(lowerBound + bit);
            }
        }
        return moved.plus(id);
    }
}
