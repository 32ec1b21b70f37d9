// Stand-in for Compose's software keyboard controller of a view (delegate: the platform implementation, here itself).
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardHandle {
    public View view;
    public final Object delegate = this;

    public void show() {
        view.post(new TaskRunnable(10, view));
    }

    public void hide() {
        ((InputMethodManager) view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
