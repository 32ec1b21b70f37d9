// Stand-in for Material 3's Text: a TextView.
package unnamed;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

public final class TextCompose {
    public static void text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing, long lineHeight, int textAlign, boolean softWrap, int maxLines, int minLines, Object style, Composer composer, int changedFlags, int defaults) {
        // Unlike Material 3's Text, spacing, line height, alignment, wrapping and line limits are
        // ignored.
        TextView view = ComposeNodes.view(composer, modifier, TextView::new);
        view.setText(text);
        if (color != Colors.UNSPECIFIED) {
            view.setTextColor((int) (color >>> 32));
        }
        if (fontSize != 0) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.intBitsToFloat((int) fontSize));
        }
        view.setTypeface(null, fontWeight != null && fontWeight.weight >= 600 ? Typeface.BOLD : Typeface.NORMAL);
    }
}
