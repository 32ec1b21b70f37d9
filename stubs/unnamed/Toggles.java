// Stand-in for Material 3's Switch: an Android Switch whose change calls onCheckedChange with the new Boolean.
package unnamed;

import android.content.res.ColorStateList;
import android.widget.Switch;

import kotlin.jvm.functions.Function1;

public final class Toggles {
    public static void toggleSwitch(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean thumbIcon, ToggleColors colors, Composer composer, int changedFlags) {
        Switch toggle = ComposeNodes.view(composer, modifier, Switch::new);
        toggle.setOnCheckedChangeListener(null);
        toggle.setChecked(checked);
        toggle.setOnCheckedChangeListener((button, on) -> onCheckedChange.invoke(on));
        // Unlike Material 3, the thumb icon, border, icon and disabled colours are ignored.
        int[][] states = {{android.R.attr.state_checked}, {}};
        toggle.setThumbTintList(new ColorStateList(states, new int[]{(int) (colors.checkedThumb >>> 32), (int) (colors.uncheckedThumb >>> 32)}));
        toggle.setTrackTintList(new ColorStateList(states, new int[]{(int) (colors.checkedTrack >>> 32), (int) (colors.uncheckedTrack >>> 32)}));
    }
}
