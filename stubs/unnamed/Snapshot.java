// Stand-in for a Compose snapshot, known by its id.
package unnamed;

public interface Snapshot {
    long getId();
}
