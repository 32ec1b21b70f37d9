// Stand-in for Compose's content-capture manager of the host view (snapshot comparison left to a subclass).
package unnamed;

import java.util.ArrayList;

public abstract class ContentCaptureTracker {
    public ComposeHostView hostView;
    public IdSet previousNodeIds = new IdSet(0);
    public Object previousSnapshot;
    public final ArrayList<ContentCaptureEvent> pendingEvents = new ArrayList<>();
    public long currentTimestamp;
    public final ChangeSignal eventSignal = new ChangeSignal();
    public boolean checkPending;

    public abstract boolean isEnabled();

    public abstract IdSet currentSemanticsNodes();

    public abstract void sendAppearEvents(TreeNode node, Object previousSnapshot);

    public abstract void checkForPropertyChanges(IdSet currentNodes);

    public abstract void updateSnapshot();
}
