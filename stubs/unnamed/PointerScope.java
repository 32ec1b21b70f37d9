// Stand-in for Compose's pointer-input scope: here the View whose touches make the gestures.
package unnamed;

import android.view.View;

public final class PointerScope {
    public View view;
}
