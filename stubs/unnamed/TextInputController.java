// Stand-in for Compose's text input service of a view: queued input commands sent to the input method.
package unnamed;

import android.view.View;

public final class TextInputController {
    public View view;
    public InputMethodBridge inputBridge;
    public final CommandVector pendingCommands = new CommandVector();
    public Runnable scheduledTask;
}
