// Stand-in for Compose's input method manager wrapper of a view.
package unnamed;

import android.view.View;

import kotlin.Lazy;

public final class InputMethodBridge {
    public View view;
    public Lazy lazyInputMethodManager;
    public KeyboardHandle keyboardController;
}
