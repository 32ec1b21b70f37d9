// Stand-in for androidx.collection's MutableIntSet: a control byte per slot in metadata (0x80 empty); slots fill in order.
package unnamed;

import java.util.Arrays;

public final class IdSet {
    public int[] elements;
    public long[] metadata;
    public int size;

    public IdSet(int capacity) {
        allocate(capacity);
    }

    private void allocate(int capacity) {
        elements = new int[capacity];
        metadata = new long[(capacity + 8) / 8 + 1];
        Arrays.fill(metadata, 0x8080808080808080L);
    }

    /**
     * A linear scan over the filled slots; androidx.collection's MutableIntSet instead hashes the
     * id to find its slot.
     */
    public boolean contains(int id) {
        for (int i = 0; i < size; i++) {
            if (elements[i] == id) {
                return true;
            }
        }
        return false;
    }

    public boolean add(int id) {
        if (contains(id)) {
            return false;
        }
        if (size == elements.length) {
            int[] old = elements;
            allocate(size * 2 + 1);
            size = 0;
            for (int element : old) {
                put(element);
            }
        }
        put(id);
        return true;
    }

    private void put(int id) {
        metadata[size >> 3] &= ~(0x80L << ((size & 7) << 3));
        elements[size++] = id;
    }
}
