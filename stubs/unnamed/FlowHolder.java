// Stand-in for a holder of a kotlinx flow (such as an interaction source's interactions).
package unnamed;

import kotlinx.coroutines.flow.Flow;

public final class FlowHolder {
    public Flow flow;
}
