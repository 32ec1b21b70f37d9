// Stand-in for Compose's accessibility delegate of the host view (its semantics check is left to a subclass).
package unnamed;

public abstract class SemanticsAccessibilityDelegate {
    public ComposeHostView hostView;
    public boolean semanticsCheckPending;

    public abstract void checkForSemanticsChanges();
}
