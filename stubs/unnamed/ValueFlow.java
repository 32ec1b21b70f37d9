// Stand-in for kotlinx's StateFlow as SavedStateHandle keeps it: its current value.
package unnamed;

public interface ValueFlow {
    Object getValue();
}
