// Stand-in for a Material 3 dialog state (only named as a type here).
package unnamed;

public final class DialogState {
}
