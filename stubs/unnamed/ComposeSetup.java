// Stand-in for Compose's ComponentActivity.setContent: puts a ComposeHostView in the activity (or reuses it) and composes the content.
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class ComposeSetup {
    public static void setContent(ComponentActivity activity, ComposableLambda content) {
        View existing = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        ComposeHostView host;
        if (existing instanceof ComposeHostView) {
            host = (ComposeHostView) existing;
        } else {
            host = new ComposeHostView(activity);
            activity.setContentView(host);
        }
        host.content = content;
        host.recompose();
    }
}
