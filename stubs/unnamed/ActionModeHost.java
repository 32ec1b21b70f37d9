// Stand-in for Compose's text toolbar, which holds the running action mode.
package unnamed;

import android.view.ActionMode;

public final class ActionModeHost {
    public ActionMode actionMode;
}
