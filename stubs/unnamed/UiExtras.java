// Stand-in for Compose's Color.compositeOver, the delete icon content and a window-insets slot.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class UiExtras {
    // The delete icon, shown as its German label.
    public static final ComposableBlock deleteIconContent = (composer, changedFlags) -> {
        TextCompose.text("Löschen", null, AppColors.textSecondary, TextUnits.sp(14), null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 262122);
    };

    // Alpha-composites foreground over background.
    public static long compositeOver(long foreground, long background) {
        // Only the high 32 bits are read, as sRGB ARGB; Compose instead converts the background
        // into the foreground's colour space first.
        int front = (int) (foreground >>> 32);
        int back = (int) (background >>> 32);
        float alpha = (front >>> 24) / 255.0F;
        float backAlpha = (back >>> 24) / 255.0F * (1 - alpha);
        float outAlpha = alpha + backAlpha;
        int argb = Math.round(outAlpha * 255) << 24;
        for (int shift = 0; shift < 24; shift += 8) {
            float mixed = outAlpha == 0 ? 0 : (((front >> shift) & 255) * alpha + ((back >> shift) & 255) * backAlpha) / outAlpha;
            argb |= Math.round(mixed) << shift;
        }
        return (long) argb << 32;
    }

    public static void insetSlot(Function0 content, InsetsValue insets, ComposableBlock block, Composer composer, int changedFlags) {
        block.render(composer, changedFlags);
    }
}
