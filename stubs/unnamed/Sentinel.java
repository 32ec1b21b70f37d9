// Stand-in for Compose's marker objects in one class: the empty-slot marker (Empty.value) and the arrangements Center (14), SpaceAround (15), SpaceBetween (16).
package unnamed;

public final class Sentinel {
    public final int kind;

    public Sentinel(int kind) {
        this.kind = kind;
    }
}
