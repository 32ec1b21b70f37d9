/*
 * Two stateless UpdateState singletons; with no fields, only reference identity tells them apart.
 */
package unnamed;

// The update flow before any check (idle) and after a check that found no newer build (upToDate).
public final class StateDefaults implements UpdateState {
    public static final StateDefaults idle = new StateDefaults();
    public static final StateDefaults upToDate = new StateDefaults();
}
