// Stand-in for Compose's input method manager wrapper of a view.
package unnamed;

import android.view.View;

public final class InputMethodBridge {
    public View view;
    public LazyValue lazyInputMethodManager;
    public KeyboardHandle keyboardController;
}
