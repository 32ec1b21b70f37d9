// Stand-in for a Compose table entry type; only its empty array is used.
package unnamed;

public final class Entry {
}
