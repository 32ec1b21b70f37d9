// Stand-in for Compose's LayoutNode: a ViewGroup placing its child Views by its measure policy (row, column, box) and showing its modifier.
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class LayoutNode extends ViewGroup {
    // Layout params a modifier gives a View: size (px, MATCH_PARENT for fill), margins and weight.
    public static final class Params extends MarginLayoutParams {
        public float weight;
        public boolean fill;

        public Params() {
            super(WRAP_CONTENT, WRAP_CONTENT);
        }
    }

    public MeasurePolicy policy;
    public Function1 drawer;
    public Function1 positioned;
    public ScrollState scroll;
    int contentHeight;
    float lastY;
    ComposeDrawScope drawScope;

    public LayoutNode(Context context) {
        super(context);
    }

    // Applies a modifier chain to a View (padding before any background or click is a margin).
    public static void apply(View view, Modifier modifier) {
        Params params = new Params();
        int[] padding = new int[4];
        if (view instanceof LayoutNode) {
            LayoutNode node = (LayoutNode) view;
            node.drawer = null;
            node.positioned = null;
            node.scroll = null;
            node.setOnClickListener(null);
            node.setClickable(false);
        }
        boolean padded = collect(view, modifier, params, padding, new boolean[1]);
        if (padded || view instanceof LayoutNode) {
            view.setPadding(padding[0], padding[1], padding[2], padding[3]);
        }
        if (view instanceof LayoutNode) {
            view.setWillNotDraw(((LayoutNode) view).drawer == null);
        }
        view.setLayoutParams(params);
    }

    static boolean collect(View view, Modifier m, Params p, int[] padding, boolean[] decorated) {
        if (m == null) {
            return false;
        }
        float density = view.getResources().getDisplayMetrics().density;
        int x = Math.round(m.a * density);
        int y = Math.round(m.b * density);
        switch (m.kind) {
            case Modifier.CHAIN:
                boolean first = collect(view, (Modifier) m.value, p, padding, decorated);
                return collect(view, (Modifier) m.other, p, padding, decorated) | first;
            case Modifier.PADDING:
                if (decorated[0]) {
                    padding[0] += x;
                    padding[2] += x;
                    padding[1] += y;
                    padding[3] += y;
                    return true;
                }
                p.leftMargin += x;
                p.rightMargin += x;
                p.topMargin += y;
                p.bottomMargin += y;
                return false;
            case Modifier.SIZE:
                if (!Float.isNaN(m.a)) {
                    p.width = x;
                }
                if (!Float.isNaN(m.b)) {
                    p.height = y;
                }
                return false;
            case Modifier.FILL:
                if (m.a > 0) {
                    p.width = LayoutParams.MATCH_PARENT;
                }
                if (m.b > 0) {
                    p.height = LayoutParams.MATCH_PARENT;
                }
                return false;
            case Modifier.WEIGHT:
                p.weight = m.a;
                p.fill = (Boolean) m.value;
                return false;
            case Modifier.BACKGROUND:
                GradientDrawable background = new GradientDrawable();
                background.setColor((int) ((Long) m.value >>> 32));
                background.setCornerRadius(((Shape) m.other).radius(density));
                // Each background replaces the View's last one, so only the last in the chain
                // shows; in Compose every background in a modifier chain draws.
                view.setBackground(background);
                decorated[0] = true;
                return false;
            case Modifier.CLIP:
                // The View clips to its outline, which comes from its background drawable, so it
                // clips nothing without a background; Compose's clip uses the shape it is given.
                view.setClipToOutline(true);
                decorated[0] = true;
                return false;
            case Modifier.CLICK:
                Object callback = m.value;
                view.setOnClickListener(v -> {
                    if (callback instanceof Function0) {
                        ((Function0) callback).invoke();
                    } else {
                        ((Function1) callback).invoke(v);
                    }
                });
                decorated[0] = true;
                return false;
            case Modifier.DRAW:
                ((LayoutNode) view).drawer = (Function1) m.value;
                return false;
            case Modifier.SCROLL:
                ((LayoutNode) view).scroll = (ScrollState) m.value;
                return false;
            case Modifier.POSITIONED:
                ((LayoutNode) view).positioned = (Function1) m.value;
                return false;
            default:
                return false;
        }
    }

    // Takes the Views a pass emitted into this node, in order.
    void setChildren(List<View> kids) {
        boolean same = kids.size() == getChildCount();
        for (int i = 0; same && i < kids.size(); i++) {
            same = getChildAt(i) == kids.get(i);
        }
        if (!same) {
            removeAllViews();
            for (View kid : kids) {
                if (kid.getParent() != null) {
                    ((ViewGroup) kid.getParent()).removeView(kid);
                }
                addView(kid);
            }
        }
    }

    // A child's spec: exact for a fixed size or a fill, at most the space left otherwise.
    static int childSpec(int parentSpec, int used, int size) {
        if (size >= 0) {
            return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        }
        if (MeasureSpec.getMode(parentSpec) == MeasureSpec.UNSPECIFIED) {
            return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }
        int left = Math.max(0, MeasureSpec.getSize(parentSpec) - used);
        return MeasureSpec.makeMeasureSpec(left, size == LayoutParams.MATCH_PARENT ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        boolean row = policy.kind == 0;
        boolean column = policy.kind == 1;
        int outerHeightSpec = heightSpec;
        if (scroll != null) {
            heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }
        int padW = getPaddingLeft() + getPaddingRight();
        int padH = getPaddingTop() + getPaddingBottom();
        int used = policy.gap(this) * Math.max(0, getChildCount() - 1);
        int cross = 0;
        float weights = 0;
        for (int pass = 0; pass < 2; pass++) {
            int mainSpec = row ? widthSpec : heightSpec;
            int free = MeasureSpec.getSize(mainSpec) - used - (row ? padW : padH);
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                Params lp = (Params) child.getLayoutParams();
                boolean weighted = lp.weight > 0 && (row || column) && MeasureSpec.getMode(mainSpec) != MeasureSpec.UNSPECIFIED;
                weights += pass == 0 && weighted ? lp.weight : 0;
                if (weighted != (pass == 1)) {
                    continue;
                }
                int marginW = lp.leftMargin + lp.rightMargin;
                int marginH = lp.topMargin + lp.bottomMargin;
                int ws;
                int hs;
                if (weighted) {
                    int share = Math.max(0, Math.round(free * lp.weight / weights) - (row ? marginW : marginH));
                    int mainChild = MeasureSpec.makeMeasureSpec(share, lp.fill ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
                    ws = row ? mainChild : childSpec(widthSpec, padW + marginW, lp.width);
                    hs = row ? childSpec(heightSpec, padH + marginH, lp.height) : mainChild;
                } else {
                    ws = childSpec(widthSpec, padW + marginW + (row ? used : 0), lp.width);
                    hs = childSpec(heightSpec, padH + marginH + (column ? used : 0), lp.height);
                }
                child.measure(ws, hs);
                int w = child.getMeasuredWidth() + marginW;
                int h = child.getMeasuredHeight() + marginH;
                used += row ? w : column ? h : 0;
                cross = Math.max(cross, row ? h : w);
                if (!row && !column) {
                    used = Math.max(used, h);
                }
            }
            if (weights == 0) {
                break;
            }
        }
        int width = row ? used : cross;
        int height = row ? cross : used;
        contentHeight = height + padH;
        setMeasuredDimension(resolveSize(width + padW, widthSpec), resolveSize(height + padH, outerHeightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        boolean row = policy.kind == 0;
        int innerW = r - l - getPaddingLeft() - getPaddingRight();
        int innerH = (scroll != null ? Math.max(b - t, contentHeight) : b - t) - getPaddingTop() - getPaddingBottom();
        int n = getChildCount();
        int[] sizes = new int[n];
        for (int i = 0; i < n; i++) {
            View child = getChildAt(i);
            Params lp = (Params) child.getLayoutParams();
            sizes[i] = row ? child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin : child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        int[] positions = policy.kind == 2 ? new int[n] : policy.arrange(row ? innerW : innerH, sizes, policy.gap(this));
        for (int i = 0; i < n; i++) {
            View child = getChildAt(i);
            Params lp = (Params) child.getLayoutParams();
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            int x = lp.leftMargin + Alignment.offset(policy.alignment.horizontal, innerW - w - lp.leftMargin - lp.rightMargin);
            int y = lp.topMargin + Alignment.offset(policy.alignment.vertical, innerH - h - lp.topMargin - lp.bottomMargin);
            // Row children are always placed from the left; in Compose, a row under a
            // right-to-left layout direction starts from the right edge.
            if (policy.kind == 0) {
                x = positions[i] + lp.leftMargin;
            } else if (policy.kind == 1) {
                y = positions[i] + lp.topMargin;
            }
            x += getPaddingLeft();
            y += getPaddingTop();
            child.layout(x, y, x + w, y + h);
        }
        if (scroll != null) {
            scrollTo(0, Math.min(scroll.value, Math.max(0, contentHeight - getHeight())));
        }
        if (positioned != null) {
            positioned.invoke(this);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (drawer != null) {
            if (drawScope == null) {
                drawScope = new ComposeDrawScope();
            }
            drawScope.drawState.canvas = new DrawCanvas(canvas);
            drawScope.drawState.size = (long) Float.floatToRawIntBits(getWidth()) << 32 | Float.floatToRawIntBits(getHeight()) & 0xffffffffL;
            drawScope.drawState.density = new SimpleDensity(getResources().getDisplayMetrics().density, 1.0F);
            drawer.invoke(drawScope);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            lastY = event.getY();
        }
        return scroll != null && event.getAction() == MotionEvent.ACTION_MOVE && Math.abs(event.getY() - lastY) > 16;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (scroll == null) {
            return super.onTouchEvent(event);
        }
        // The content moves only while the finger drags and stops on release, while Compose's
        // verticalScroll also flings after a drag.
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            int max = Math.max(0, contentHeight - getHeight());
            scroll.value = Math.max(0, Math.min(max, scroll.value + Math.round(lastY - event.getY())));
            scrollTo(0, scroll.value);
        }
        lastY = event.getY();
        return true;
    }
}
