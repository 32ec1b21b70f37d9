// Stand-in for Compose's RecomposeScope: holds the restart block of a restart group (kept unused: a pass re-runs the whole content).
package unnamed;

public final class RecomposeScope {
    public Object block;
}
