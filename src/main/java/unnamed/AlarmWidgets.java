/*
 * Two small builders for the alarm editor, drawn through the same Composer as the rest of the
 * screen: a 14 sp heading in the secondary text colour, and a round, clickable chip backed by a
 * TextView.
 */
package unnamed;

import android.view.Gravity;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

// The editor's small widgets: a section heading and a repeat-day chip.
public final class AlarmWidgets {
    public static void sectionLabel(String text, Modifier modifier, Composer composer, int changedFlags, int defaults) {
        TextCompose.text(text, modifier, AppColors.textSecondary, TextUnits.sp(14), FontWeights.labelWeight, 0L, 0L, 0, false, 0, 0, null, composer, 0, 262122);
    }

    // A pill with the day's short name, filled with the accent colour when selected; a click runs onClick.
    public static void dayChip(String label, boolean selected, Function0 onClick, Modifier modifier, Composer composer, int changedFlags) {
        // The selected flag picks both the background and, below, the text colour, so a selected
        // chip's text stands out on the accent.
        Modifier pill = CloseableUtils.background(modifier, selected ? AppColors.accent : AppColors.surfaceMuted, Shape.CIRCLE);
        TextView chip = ComposeNodes.view(composer, CloseableUtils.clickable(15, onClick, ListUtils.padding(pill, 0.0F, 10.0F), null, false), TextView::new);
        chip.setText(label);
        chip.setGravity(Gravity.CENTER);
        chip.setSelected(selected);
        // The colour long keeps ARGB in its upper 32 bits, so >>> 32 and the int cast give the
        // Android colour. Worked: 0xFF3A4350L << 32 becomes 0xFF3A4350.
        chip.setTextColor((int) ((selected ? ColorPalette.screenBackground : AppColors.textPrimary) >>> 32));
    }
}
