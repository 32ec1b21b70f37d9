// Stand-in for Compose's row (kind 0), column (1) and box (2) measure policies: an arrangement (Sentinel, Spacing or Arrangement) and an alignment.
package unnamed;

import android.view.View;

public final class MeasurePolicy {
    public final int kind;
    public final Object arrangement;
    public final Alignment alignment;

    public MeasurePolicy(int kind, Object arrangement, Alignment alignment) {
        this.kind = kind;
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    int gap(View view) {
        return arrangement instanceof Spacing ? Math.round(((Spacing) arrangement).space * view.getResources().getDisplayMetrics().density) : 0;
    }

    // Main-axis positions of children of the given sizes in total space.
    int[] arrange(int total, int[] sizes, int gap) {
        int[] positions = new int[sizes.length];
        int kind = arrangement instanceof Sentinel ? ((Sentinel) arrangement).kind : 0;
        // Placement here takes no layout direction, unlike Compose, where a row's arrangement
        // mirrors the children in a right-to-left layout.
        if (kind == 14) {
            AlarmScreens.arrangeCenter(total, sizes, positions, false);
        } else if (kind == 15) {
            AlarmScreens.arrangeSpaceAround(total, sizes, positions, false);
        } else if (kind == 16) {
            AlarmScreens.arrangeSpaceBetween(total, sizes, positions, false);
        } else {
            int position = 0;
            for (int i = 0; i < sizes.length; i++) {
                positions[i] = position;
                position += sizes[i] + gap;
            }
            Arrangement align = arrangement instanceof Spacing ? ((Spacing) arrangement).alignment : arrangement instanceof Arrangement ? (Arrangement) arrangement : null;
            int shift = align == null ? 0 : (total - position + (sizes.length > 0 ? gap : 0)) * align.kind / 2;
            for (int i = 0; i < sizes.length; i++) {
                positions[i] += shift;
            }
        }
        return positions;
    }
}
