// Stand-in for a receiver of the values a flow emits.
package unnamed;

public interface FlowListener {
    void onValue(int index, Object value);
}
