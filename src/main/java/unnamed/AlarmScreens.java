/*
 * Provides the app's screens and a set of shared helpers, all as static members. The composable
 * functions (nav bar, nav item, section, gesture container, main screen) follow one pattern: open
 * a restart group, build a change mask from changedFlags and composer checks, then either emit
 * nodes or skip, and finally store a block that can rerun the call. drawMainScreen remembers the
 * stores, managers and state holders once and hands them to the scaffold content and the delete
 * dialog. startNewAlarm and checkForUpdates report failures through reportError, which logs and
 * posts the message to the snackbar state. The rest covers layout spacing, view-tree lookups, text
 * painting, packed sizes, springs, clipboard encoding and scrolling.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Parcel;
import android.provider.Settings;
import android.text.Annotation;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import de.mellevex.litawake.alarm.AlarmScheduler;
import de.mellevex.litawake.update.UpdateManager;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Abstract and made only of static members, so it cannot be instantiated itself and is used
 * through its fields and methods.
 */
public abstract class AlarmScreens {
    /**
     * Every constant here is a blank final that gets its value in the static block below, so the
     * value must be read there, not at the declaration.
     */
    public static final float DEFAULT_ICON_WIDTH;
    public static final float DEFAULT_ICON_HEIGHT;
    /**
     * A shared zero-length array; reusing it means no empty array is allocated at each use.
     */
    public static final Entry[] EMPTY_ENTRIES;
    public static final Selector SELECTOR;
    public static final Callbacks CALLBACKS;
    public static final Sentinel ROW_ARRANGEMENT;
    public static final Sentinel COLUMN_ARRANGEMENT;
    public static final Sentinel NAV_BAR_ARRANGEMENT;
    public static final Defaults DEFAULTS;
    /**
     * Four composable content blocks, each built once in the static block with its own integer key
     * and shared by every caller.
     */
    public static final ComposableLambda CONTENT_PRIMARY;
    public static final ComposableLambda CONTENT_SECONDARY;
    public static final ComposableLambda CONTENT_TERTIARY;
    public static final ComposableLambda CONTENT_QUATERNARY;
    /**
     * Dialog styling tokens: colour roles for the action label, container, headline, supporting
     * text and icon, type scales for the text, and the container shape.
     */
    public static final ColorRole DIALOG_ACTION_LABEL_COLOR;
    public static final TypeScale DIALOG_ACTION_LABEL_FONT;
    public static final ColorRole DIALOG_CONTAINER_COLOR;
    public static final ShapeRole DIALOG_CONTAINER_SHAPE;
    public static final ColorRole DIALOG_HEADLINE_COLOR;
    public static final TypeScale DIALOG_HEADLINE_FONT;
    public static final ColorRole DIALOG_SUPPORTING_TEXT_COLOR;
    public static final TypeScale DIALOG_SUPPORTING_TEXT_FONT;
    public static final ColorRole DIALOG_ICON_COLOR;
    public static final Symbol REMOVED_TASK;
    public static final Symbol CLOSED_EMPTY;
    /**
     * White points as CIE xy chromaticity pairs for the standard illuminants named by the fields.
     */
    public static final WhitePoint ILLUMINANT_C;
    public static final WhitePoint ILLUMINANT_D50;
    public static final WhitePoint ILLUMINANT_D60;
    public static final WhitePoint ILLUMINANT_D65;
    /**
     * The D50 white in XYZ form, scaled so that Y is 1.
     */
    public static final float[] ILLUMINANT_D50_XYZ;
    public static final TransferFunction TRANSFER;
    /**
     * Another shared zero-length array, for stack traces.
     */
    public static final StackTraceElement[] EMPTY_STACK_TRACE;
    /**
     * Button and indicator tokens; several alias dialog or other button tokens, so changing a
     * dialog role also changes the button roles that point at it.
     */
    public static final ColorRole BUTTON_CONTAINER_COLOR;
    public static final ColorRole BUTTON_ACCENT_COLOR;
    public static final ColorRole BUTTON_CONTENT_COLOR;
    /**
     * Disabled states use 0.38 opacity for content and icons and 0.12 for the container.
     */
    public static final float DISABLED_CONTENT_OPACITY;
    public static final ColorRole DISABLED_CONTENT_COLOR;
    public static final float DISABLED_ICON_OPACITY;
    public static final ColorRole DISABLED_ICON_COLOR;
    public static final float DISABLED_CONTAINER_OPACITY;
    public static final ColorRole SELECTED_ACCENT_COLOR;
    public static final float BUTTON_HEIGHT;
    public static final ShapeRole BUTTON_SHAPE;
    public static final float INDICATOR_HEIGHT;
    public static final ColorRole INDICATOR_COLOR;
    public static final float BUTTON_PADDING;
    public static final float INDICATOR_CORNER;
    public static final Placeholder PLACEHOLDER;
    /**
     * Each converter pairs a forward function with a backward one, for floats, ints, dp values, dp
     * offsets, sizes, offsets, int offsets, int sizes and rects.
     */
    public static final TwoWayConverter FLOAT_CONVERTER;
    public static final TwoWayConverter INT_CONVERTER;
    public static final TwoWayConverter DP_CONVERTER;
    public static final TwoWayConverter DP_OFFSET_CONVERTER;
    public static final TwoWayConverter SIZE_CONVERTER;
    public static final TwoWayConverter OFFSET_CONVERTER;
    public static final TwoWayConverter INT_OFFSET_CONVERTER;
    public static final TwoWayConverter INT_SIZE_CONVERTER;
    public static final TwoWayConverter RECT_CONVERTER;

    static {
        DEFAULT_ICON_WIDTH = 24.0F;
        DEFAULT_ICON_HEIGHT = 24.0F;
        EMPTY_ENTRIES = new Entry[0];
        SELECTOR = new Selector(3);
        CALLBACKS = new Callbacks();
        ROW_ARRANGEMENT = new Sentinel(14);
        COLUMN_ARRANGEMENT = new Sentinel(16);
        NAV_BAR_ARRANGEMENT = new Sentinel(15);
        DEFAULTS = new Defaults();
        // Each ComposableLambda gets a fixed integer key, its block and false; the IndexedContent
        // blocks differ only in their constructor argument.
        ContentBlock contentBlock = new ContentBlock();
        CONTENT_PRIMARY = new ComposableLambda(-1571120048, contentBlock, false);
        IndexedContent indexedContent = new IndexedContent(0);
        CONTENT_SECONDARY = new ComposableLambda(-1455401925, indexedContent, false);
        IndexedContent rowContent = new IndexedContent(1);
        CONTENT_TERTIARY = new ComposableLambda(1774227847, rowContent, false);
        IndexedContent indexedContent2 = new IndexedContent(9);
        CONTENT_QUATERNARY = new ComposableLambda(991546786, indexedContent2, false);
        DIALOG_ACTION_LABEL_COLOR = ColorRole.Primary;
        DIALOG_ACTION_LABEL_FONT = TypeScale.LabelLarge;
        DIALOG_CONTAINER_COLOR = ColorRole.SurfaceContainerHigh;
        DIALOG_CONTAINER_SHAPE = ShapeRole.CornerExtraLarge;
        DIALOG_HEADLINE_COLOR = ColorRole.OnSurface;
        DIALOG_HEADLINE_FONT = TypeScale.HeadlineSmall;
        DIALOG_SUPPORTING_TEXT_COLOR = ColorRole.OnSurfaceVariant;
        DIALOG_SUPPORTING_TEXT_FONT = TypeScale.BodyMedium;
        DIALOG_ICON_COLOR = ColorRole.Secondary;
        REMOVED_TASK = new Symbol("REMOVED_TASK", 1);
        CLOSED_EMPTY = new Symbol("CLOSED_EMPTY", 1);
        ILLUMINANT_C = new WhitePoint(0.31006F, 0.31616F);
        ILLUMINANT_D50 = new WhitePoint(0.34567F, 0.3585F);
        ILLUMINANT_D60 = new WhitePoint(0.32168F, 0.33767F);
        ILLUMINANT_D65 = new WhitePoint(0.31271F, 0.32902F);
        ILLUMINANT_D50_XYZ = new float[]{0.964212F, 1.0F, 0.825188F};
        TRANSFER = new TransferFunction(3);
        EMPTY_STACK_TRACE = new StackTraceElement[0];
        BUTTON_CONTAINER_COLOR = ColorRole.SecondaryContainer;
        // These aliases must stay after the fields they read, because Java rejects reading a blank
        // final before it is definitely assigned; the chain from BUTTON_CONTENT_COLOR through
        // DISABLED_CONTENT_COLOR to DISABLED_ICON_COLOR depends on this order.
        BUTTON_ACCENT_COLOR = DIALOG_ACTION_LABEL_COLOR;
        BUTTON_CONTENT_COLOR = DIALOG_HEADLINE_COLOR;
        DISABLED_CONTENT_OPACITY = 0.38F;
        DISABLED_CONTENT_COLOR = BUTTON_CONTENT_COLOR;
        DISABLED_ICON_OPACITY = 0.38F;
        DISABLED_ICON_COLOR = DISABLED_CONTENT_COLOR;
        DISABLED_CONTAINER_OPACITY = 0.12F;
        SELECTED_ACCENT_COLOR = BUTTON_ACCENT_COLOR;
        BUTTON_HEIGHT = 44.0F;
        BUTTON_SHAPE = ShapeRole.CornerFull;
        INDICATOR_HEIGHT = 4.0F;
        INDICATOR_COLOR = BUTTON_CONTAINER_COLOR;
        BUTTON_PADDING = 16.0F;
        INDICATOR_CORNER = 4.0F;
        PLACEHOLDER = new Placeholder();
        // Each converter takes two ConverterFunction instances, made with different integer
        // arguments, as its forward and backward function.
        ConverterFunction floatTo = new ConverterFunction(9);
        ConverterFunction floatFrom = new ConverterFunction(26);
        FLOAT_CONVERTER = new TwoWayConverter(floatTo, floatFrom);
        ConverterFunction intTo = new ConverterFunction(10);
        ConverterFunction intFrom = new ConverterFunction(11);
        INT_CONVERTER = new TwoWayConverter(intTo, intFrom);
        ConverterFunction dpTo = new ConverterFunction(12);
        ConverterFunction dpFrom = new ConverterFunction(13);
        DP_CONVERTER = new TwoWayConverter(dpTo, dpFrom);
        ConverterFunction dpOffsetTo = new ConverterFunction(14);
        ConverterFunction dpOffsetFrom = new ConverterFunction(15);
        DP_OFFSET_CONVERTER = new TwoWayConverter(dpOffsetTo, dpOffsetFrom);
        ConverterFunction sizeTo = new ConverterFunction(16);
        ConverterFunction sizeFrom = new ConverterFunction(17);
        SIZE_CONVERTER = new TwoWayConverter(sizeTo, sizeFrom);
        ConverterFunction offsetTo = new ConverterFunction(18);
        ConverterFunction offsetFrom = new ConverterFunction(19);
        OFFSET_CONVERTER = new TwoWayConverter(offsetTo, offsetFrom);
        ConverterFunction intOffsetTo = new ConverterFunction(20);
        ConverterFunction intOffsetFrom = new ConverterFunction(21);
        INT_OFFSET_CONVERTER = new TwoWayConverter(intOffsetTo, intOffsetFrom);
        ConverterFunction intSizeTo = new ConverterFunction(22);
        ConverterFunction intSizeFrom = new ConverterFunction(23);
        INT_SIZE_CONVERTER = new TwoWayConverter(intSizeTo, intSizeFrom);
        ConverterFunction rectTo = new ConverterFunction(24);
        ConverterFunction rectFrom = new ConverterFunction(25);
        RECT_CONVERTER = new TwoWayConverter(rectTo, rectFrom);
    }

    /**
     * Emits a full-width row on the nav-bar background with one item per tab; an item is shown as
     * selected when selectedTab equals its tab. Only the tab is compared here, through its
     * ordinal. The two click callbacks are never compared, so their bits in the skip test come
     * only from changedFlags.
     */
    public static final void drawNavigationBar(final ScreenTab selectedTab, final Function0 onAlarmsClick, final Function0 onSettingsClick, Composer composer, final int changedFlags) {
        composer.startRestartGroup(-290320391);
        // Sets 4 when the ordinal changed and 2 when it did not; for example, the same tab with
        // changedFlags 0 gives dirty 2.
        int dirty = (composer.changedInt(selectedTab.ordinal()) ? 4 : 2) | changedFlags;
        // 0x93 keeps bit 0 and the bits 2, 16 and 128; the second argument is false only for
        // exactly 146, that is, with all three of those bits set and bit 0 clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Modifier background = CloseableUtils.background(SizeModifiers.fillWidth, ColorPalette.navBarBackground, CloseableUtils.rectangleShape);
            Modifier padded = ListUtils.padding(background, 34.0F, 12.0F);
            // Spacing between the two items comes from NAV_BAR_ARRANGEMENT, and items are centred
            // vertically.
            MeasurePolicy measurePolicy = Layout.rowMeasurePolicy(NAV_BAR_ARRANGEMENT, ComposeNodeKeys.centerVertically, composer, 54);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentLocals();
            Modifier materialized = CloseableUtils.materialize(composer, padded);
            ComposeNodes.factory.getClass();
            // A node is created on first insertion and reused otherwise; measure policy, locals,
            // key hash and modifier are then applied before the two items are emitted inside it,
            // and endGroup(true) closes the node.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Updaters.set(ComposeNodeKeys.setMeasurePolicy, composer, measurePolicy);
            Updaters.set(ComposeNodeKeys.setLocals, composer, locals);
            Updaters.set(ComposeNodeKeys.setKeyHash, composer, hashCode);
            Updaters.applyKeyHash(composer);
            Updaters.set(ComposeNodeKeys.setModifier, composer, materialized);
            // 3126 has the 0x6, 0x30 and 0xc00 pairs set but not 0x180, so drawNavItem takes icon,
            // label and onClick as already decided and compares only selected itself.
            drawNavItem(3126, onAlarmsClick, composer, "\u25f7", "Alarm", selectedTab == ScreenTab.ALARMS);
            drawNavItem(3126, onSettingsClick, composer, "\u2699", "Einstellungen", selectedTab == ScreenTab.SETTINGS);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // When a scope comes back, the stored block keeps the original arguments and changedFlags
        // so the same call can be repeated later.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new NavBarBlock(selectedTab, onAlarmsClick, onSettingsClick, changedFlags, 6);
        }
    }

    /**
     * One tappable item: a circle-clipped clickable row, padded, holding the icon at 22 sp and the
     * label at 14 sp, 8 apart, both coloured by selected. Each parameter owns two bits: icon 0x6,
     * label 0x30, selected 0x180, onClick 0xc00. A pair that is already non-zero in changedFlags
     * is taken as given. Otherwise the composer is asked, and the higher bit of the pair means the
     * value changed.
     */
    public static final void drawNavItem(final int changedFlags, final Function0 onClick, Composer composer, final String icon, final String label, final boolean selected) {
        composer.startRestartGroup(-1910815177);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(icon) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changed(label) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changedBoolean(selected) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        // 0x493 masks bit 0 plus the lower bit of every pair; 1170 means all four parameters
        // reported unchanged with bit 0 clear, the only case in which a skip is offered.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Modifier base = ModifierDefaults.empty;
            // The circle clip is applied to the base modifier before clickable wraps it, and the
            // padding is added after both.
            Modifier clickable = CloseableUtils.clickable(15, onClick, ModifierHelpers.clip(base, Shape.CIRCLE), null, false);
            Modifier padded = ListUtils.padding(clickable, 16.0F, 8.0F);
            Arrangement arrangement = new Arrangement(0);
            Spacing spacing = new Spacing(8.0F, arrangement);
            Alignment alignment = ComposeNodeKeys.centerVertically;
            MeasurePolicy measurePolicy = Layout.rowMeasurePolicy(spacing, alignment, composer, 54);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentLocals();
            Modifier materialized = CloseableUtils.materialize(composer, padded);
            ComposeNodes.factory.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Updaters.set(ComposeNodeKeys.setMeasurePolicy, composer, measurePolicy);
            Updaters.set(ComposeNodeKeys.setLocals, composer, locals);
            Updaters.set(ComposeNodeKeys.setKeyHash, composer, hashCode);
            Updaters.applyKeyHash(composer);
            Updaters.set(ComposeNodeKeys.setModifier, composer, materialized);
            // dirty & 0xe passes the icon's own change bits as the text's first-parameter bits;
            // 0x6000 is OR-ed into both text calls.
            TextCompose.text(icon, null, selected ? ColorPalette.selected : ColorPalette.unselected, TextUnits.sp(22), null, 0L, 0L, 0, false, 0, 0, null, composer, dirty & 0xe | 0x6000, 262122);
            // The label's bits sit at 0x30; shifting right by 3 moves them to 0x6, so 32 (changed)
            // becomes 4 and the label reaches text in the same slot the icon used.
            TextCompose.text(label, null, selected ? ColorPalette.selected : ColorPalette.unselected, TextUnits.sp(14), null, 0L, 0L, 0, false, 0, 0, null, composer, (dirty >> 3) & 0xe | 0x6000, 262122);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The block carries the original changedFlags, not dirty, so a rerun repeats the
            // change checks.
            scope.block = new NavItemBlock(changedFlags, onClick, icon, label, selected);
        }
    }

    /**
     * Draws a Box whose modifier is the given one extended with onDraw. The modifier owns bits 0x6
     * and onDraw owns 0x30; a skip is possible only when (dirty & 0x13) equals 18, meaning both
     * reported unchanged and bit 0 is clear.
     */
    public static final void drawSection(final Modifier modifier, final Function1 onDraw, Composer composer, int changedFlags) {
        composer.startRestartGroup(-932836462);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changedInstance(onDraw) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Box.draw(composer, ModifierBuilder.drawWith(modifier, onDraw));
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SectionBlock(changedFlags, 2, modifier, onDraw);
        }
    }

    /**
     * Wraps content in a lazy container whose modifier carries pointer and gesture handling only
     * for interactive states; state and content each have a two-bit change field, like the other
     * composables here.
     */
    public static final void drawGestureContainer(final GestureState state, final ComposableLambda content, Composer composer, final int changedFlags) {
        composer.startRestartGroup(1533506138);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changedInstance(state) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Modifier modifier = null;
            // The replace group brackets both branches, so either choice of modifier is emitted
            // inside the same group.
            composer.startReplaceGroup(-885604480);
            // A non-interactive state gets no pointer input or gesture handling.
            if (!state.isInteractive()) {
                modifier = ModifierDefaults.empty;
            } else {
                // Gesture handling has two layers: a suspend pointer-input block, then
                // gestureInput keyed on state.gestureKey, with start, stop and start-check
                // callbacks all bound to the same state.
                Modifier inputModifier = Effects.suspendModifier(new GestureInputBlock(state, null, 0));
                Modifier gestureModifier = CloseableUtils.gestureInput(inputModifier, state.gestureKey, new GestureStartCallback(state, null), new GestureStopCallback(state, null, 0), new GestureStartCheck(state, 2));
                modifier = gestureModifier;
            }
            // dirty & 0x70 passes content's change bits on to the container.
            ListComposables.lazyContainer(modifier, content, composer, dirty & 0x70);
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new GestureContainerBlock(state, content, changedFlags, 0);
        }
    }

    /**
     * Builds the whole app screen. It remembers the alarm store, scheduler, update manager,
     * coroutine scope and snackbar state, plus state holders for the alarm list, current tab,
     * alarm under edit, whether that alarm already exists, the alarm awaiting delete confirmation,
     * and update status. It then registers the activity-result launcher, starts the update effect,
     * lays out the scaffold and, when an alarm is pending, the delete dialog.
     */
    public static final void drawMainScreen(final Activity activity, Composer composer, int changedFlags) {
        composer.startRestartGroup(-404305039);
        int dirty = changedFlags | (composer.changedInstance(activity) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // A read that returns Empty.value marks the first pass; the factory then runs once and
            // its result is stored, and later passes reuse the stored object.
            Object object = composer.rememberedValue();

            Sentinel empty = Empty.value;

            if (object == empty) {
                object = new AlarmStore(activity);
                composer.updateRememberedValue(object);
            }

            AlarmStore store = (AlarmStore) object;
            object = composer.rememberedValue();

            if (object == empty) {
                object = new AlarmScheduler(activity);
                composer.updateRememberedValue(object);
            }

            AlarmScheduler scheduler = (AlarmScheduler) object;
            object = composer.rememberedValue();

            if (object == empty) {
                object = new UpdateManager(activity);
                composer.updateRememberedValue(object);
            }

            UpdateManager updateManager = (UpdateManager) object;
            object = composer.rememberedValue();

            if (object == empty) {
                object = Effects.rememberScope(composer);
                composer.updateRememberedValue(object);
            }

            CoroutineScope scope = (CoroutineScope) object;
            object = composer.rememberedValue();

            if (object == empty) {
                object = new SnackbarHostState();
                composer.updateRememberedValue(object);
            }

            SnackbarHostState errorLog = (SnackbarHostState) object;
            object = composer.rememberedValue();

            if (object == empty) {
                // Alarms are loaded from the store only when this state is first created; later
                // passes do not reload them.
                object = States.mutableStateOf(store.loadAlarms());
                composer.updateRememberedValue(object);
            }

            MutableState alarms = (MutableState) object;
            object = composer.rememberedValue();

            if (object == empty) {
                // The screen opens on the alarms tab; editingAlarm and pendingAlarm start as null,
                // editingExisting as false, and the update state as idle.
                object = States.mutableStateOf(ScreenTab.ALARMS);
                composer.updateRememberedValue(object);
            }

            MutableState tabState = (MutableState) object;
            object = composer.rememberedValue();

            if (object == empty) {
                object = States.mutableStateOf(null);
                composer.updateRememberedValue(object);
            }

            MutableState editingAlarm = (MutableState) object;
            object = composer.rememberedValue();

            if (object == empty) {
                object = States.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(object);
            }

            MutableState editingExisting = (MutableState) object;
            object = composer.rememberedValue();

            if (object == empty) {
                object = States.mutableStateOf(null);
                composer.updateRememberedValue(object);
            }

            MutableState pendingAlarm = (MutableState) object;
            object = composer.rememberedValue();

            if (object == empty) {
                object = States.mutableStateOf(StateDefaults.idle);
                composer.updateRememberedValue(object);
            }

            MutableState updateState = (MutableState) object;
            // The contract is built anew on each pass rather than remembered, and is handed to the
            // result registration below.
            CloseableUtils contract = new CloseableUtils(0);
            boolean changed = composer.changedInstance(activity);
            changed |= composer.changedInstance(scope);
            object = composer.rememberedValue();

            // Rebuilt whenever activity or scope changes, so the result callback does not keep a
            // stale activity or scope.
            if (changed || object == empty) {
                object = new TonePickerLambda(activity, editingAlarm, tabState, scope, errorLog);
                composer.updateRememberedValue(object);
            }

            Function1 onResult = (Function1) object;
            States.rememberUpdated(contract, composer);
            // The latest callback is kept in an updated state, so the registered launcher calls
            // the current one rather than the one captured when it was registered.
            MutableState latestOnResult = States.rememberUpdated(onResult, composer);
            Object[] saveableInputs = new Object[0];
            object = composer.rememberedValue();

            if (object == empty) {
                object = new LauncherKeyFactory(1);
                composer.updateRememberedValue(object);
            }

            // The launcher key is created once by the remembered factory, since saveableInputs is
            // empty, and survives saved-state restoration through rememberSaveable.
            String launcherKey = (String) RangeUtils.rememberSaveable(saveableInputs, (Function0) object, composer);
            // A registry owner from the composition local takes precedence; otherwise the context
            // chain is searched.
            RegistryOwner owner = (RegistryOwner) composer.consume(LocalRegistry.current);

            if (owner == null) {
                composer.startReplaceGroup(1213380307);
                Context context = (Context) composer.consume(CompositionLocals.localContext);

                // Walk the context wrappers until a registry owner is found.
                while (true) {
                    // Only ContextWrapper instances are tested for RegistryOwner; reaching a
                    // context that is not a wrapper ends the search with null.
                    if (context instanceof ContextWrapper) {
                        if (context instanceof RegistryOwner) {
                            break;
                        }

                        context = ((ContextWrapper) context).getBaseContext();
                        continue;
                    } else {
                        context = null;
                        break;
                    }
                }

                owner = (RegistryOwner) context;
                composer.endGroup(false);
            } else {
                // The two branches open groups with different keys, which keeps the group
                // structure of each path distinct.
                composer.startReplaceGroup(1213379439);
                composer.endGroup(false);
            }

            if (owner == null) {
                // Without an owner the call fails with this message, and the method returns before
                // the launcher, scaffold and dialog are set up.
                Errors.illegalState("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner");
                return;
            } else {
                // The owner must be a ComponentActivity, or this cast throws.
                ActivityResultRegistry registry = ((ComponentActivity) owner).activityResultRegistry;
                object = composer.rememberedValue();

                if (object == empty) {
                    object = new ActivityResultLauncherHolder();
                    composer.updateRememberedValue(object);
                }

                ActivityResultLauncherHolder launcherHolder = (ActivityResultLauncherHolder) object;
                object = composer.rememberedValue();

                if (object == empty) {
                    object = new ManagedActivityResultLauncher(launcherHolder);
                    composer.updateRememberedValue(object);
                }

                ManagedActivityResultLauncher launcher = (ManagedActivityResultLauncher) object;
                // The register lambda is rebuilt when the holder, registry, key, contract or
                // latest-callback state changes.
                boolean inputsChanged = composer.changedInstance(launcherHolder);
                inputsChanged |= composer.changedInstance(registry);
                inputsChanged |= composer.changed(launcherKey);
                inputsChanged |= composer.changedInstance(contract);
                inputsChanged |= composer.changed(latestOnResult);
                object = composer.rememberedValue();

                if (inputsChanged || object == empty) {
                    object = new TonePickerLambda(launcherHolder, registry, launcherKey, contract, latestOnResult, 0);
                    composer.updateRememberedValue(object);
                }

                Function1 registerLauncher = (Function1) object;
                inputsChanged = composer.changed(registry);
                inputsChanged |= composer.changed(launcherKey);
                inputsChanged |= composer.changed(contract);
                object = composer.rememberedValue();

                // The registration effect depends only on registry, key and contract, a narrower
                // set than the register lambda above.
                if (inputsChanged || object == empty) {
                    object = new LauncherRegistrationEffect(registerLauncher);
                    composer.updateRememberedValue(object);
                }

                LauncherRegistrationEffect registrationEffect = (LauncherRegistrationEffect) object;
                inputsChanged = composer.changedInstance(scope);
                inputsChanged |= composer.changedInstance(updateManager);
                object = composer.rememberedValue();

                // The update block is rebuilt when scope or updateManager changes; it shares
                // updateState and errorLog with checkForUpdates.
                if (inputsChanged || object == empty) {
                    object = new UpdateEffect(scope, updateState, updateManager, errorLog, null, 1);
                    composer.updateRememberedValue(object);
                }

                // The effect is keyed on the constant Unit.INSTANCE, so rebuilding the block above
                // does not by itself give a new key.
                Effects.launchedEffect((Function2) object, composer, Unit.INSTANCE);
                long containerColor = ColorPalette.screenBackground;
                // Each scaffold slot gets its own keyed lambda: one built from tabState, one from
                // errorLog, one from scope, tabState, alarms, the editing states and errorLog, and
                // a body that receives every store, manager and state holder plus the result
                // launcher.
                Scaffold.scaffold(null, null, ListUtils.composableLambda(1409783478, new BottomBarContent(tabState, 1), composer), ListUtils.composableLambda(968028983, new Wrapper(11, errorLog), composer), ListUtils.composableLambda(526274488, new FabContent(scope, tabState, alarms, editingAlarm, editingExisting, errorLog), composer), 0, containerColor, 0L, null, ListUtils.composableLambda(-1136125824, new BodyContent(scheduler, scope, activity, store, updateManager, tabState, alarms, updateState, editingAlarm, editingExisting, errorLog, pendingAlarm, launcher), composer), composer, 805334400);
                Alarm value = (Alarm) pendingAlarm.getValue();

                // A non-null pendingAlarm is the only trigger for the delete dialog; clearing it
                // leaves only the empty group on the next pass.
                if (value == null) {
                    composer.startReplaceGroup(-1551428454);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1551428453);
                    boolean dialogChanged = composer.changedInstance(scheduler);
                    dialogChanged |= composer.changedInstance(store);
                    dialogChanged |= composer.changedInstance(scope);
                    dialogChanged |= composer.changed(value);
                    object = composer.rememberedValue();

                    // The confirm action is rebuilt when the alarm, scheduler, store or scope
                    // changes, so it always acts on the alarm that is pending now.
                    if (dialogChanged || object == empty) {
                        object = new ConfirmDeleteAction(value, scheduler, store, alarms, editingAlarm, pendingAlarm, tabState, scope, errorLog);
                        composer.updateRememberedValue(object);
                    }

                    Function0 onConfirm = (Function0) object;
                    object = composer.rememberedValue();

                    // Dismiss needs only the pendingAlarm state object, which is created once
                    // above, so its action is remembered once.
                    if (object == empty) {
                        object = new DismissDeleteAction(pendingAlarm, 11);
                        composer.updateRememberedValue(object);
                    }

                    States.deleteConfirmDialog(value, onConfirm, (Function0) object, composer, 384);
                    composer.endGroup(false);
                }
            }
        } else {
            composer.skipToGroupEnd();
        }

        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The rerun block captures activity and the original changedFlags.
            recomposeScope.block = new Wrapper(changedFlags, 12, activity);
        }
    }

    /**
     * Shows loading on updateState, then starts the update check on scope. If starting the
     * coroutine throws, the state becomes an error and the same fixed message is sent through
     * reportError with the exception.
     */
    public static final void checkForUpdates(CoroutineScope scope, MutableState updateState, UpdateManager updateManager, SnackbarHostState errorLog) {
        try {
            // Loading is shown before the launch. Failures inside the coroutine are not caught
            // here; UpdateCheckBlock turns them into the error state, a failed launch does so here.
            updateState.setValue(LoadingState.instance);
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateCheckBlock(updateManager, updateState, null, 16));
        } catch (Exception e) {
            updateState.setValue(new ErrorState("Updatepr\u00fcfung konnte nicht gestartet werden."));
            reportError(scope, (SnackbarHostState) errorLog, "Updatepr\u00fcfung konnte nicht gestartet werden.", e);
        }
    }

    /**
     * Prepares a new alarm without saving it: builds it with a fresh id and an hour one hour
     * ahead, puts it in editingAlarm, marks it as new and switches to the editor tab. Any
     * exception is reported instead of thrown; the states are set only after the alarm is built,
     * so a failure while building changes none of them.
     */
    public static final void startNewAlarm(CoroutineScope scope, MutableState alarms, MutableState editingAlarm, MutableState editingExisting, MutableState tabState, SnackbarHostState errorLog) {
        try {
            // Only the hour is kept and the minute is fixed at 0, so at 22:40 the alarm gets
            // 23:00, and at 23:40 the hour wraps to 0.
            ZonedDateTime time = ZonedDateTime.now().plusHours(1L);
            long currentTimeMillis = System.currentTimeMillis();
            Iterator iterator = ((List) alarms.getValue()).iterator();
            Long maxId = null;

            if (!iterator.hasNext()) {
                maxId = null;
            } else {
                // A linear scan for the largest id; an empty list leaves maxId null.
                Long candidate = ((Alarm) iterator.next()).id;

                while (iterator.hasNext()) {
                    Long nextId = ((Alarm) iterator.next()).id;
                    if (candidate.compareTo(nextId) < 0) {
                        candidate = nextId;
                    }
                }

                maxId = candidate;
            }

            // The new id is larger than every existing id and no smaller than the current time in
            // ms. With now at 1,000 and a largest id of 1,500 it is 1,501; with no alarms it is
            // max(now, 1), which is now.
            long newId = Math.max(currentTimeMillis, (maxId != null ? maxId.longValue() : 0L) + 1L);
            // The first track of the catalog becomes the default tone; the label is fixed and the
            // minute is 0.
            editingAlarm.setValue(new Alarm(newId, time.getHour(), 0, "Morgenroutine", 0, true, 10, 80, ((MusicTrack) ListFns.first(MusicTrackCatalog.tracks)).id, null));
            // false marks the alarm under edit as not yet in the list.
            editingExisting.setValue(Boolean.FALSE);
            tabState.setValue(ScreenTab.EDITOR);
        } catch (Exception e) {
            reportError(scope, (SnackbarHostState) errorLog, "Neuer Wecker konnte nicht vorbereitet werden.", e);
        }
    }

    /**
     * Logs the message, with the stack trace when an exception is given, then launches a coroutine
     * on scope that hands the message to errorLog. An Exception thrown by either step is only
     * logged, so callers never get one back.
     */
    public static final void reportError(CoroutineScope scope, SnackbarHostState errorLog, String message, Exception e) {
        try {
            if (e != null) {
                Log.e("LitAwakeApp", message, e);
            } else {
                Log.e("LitAwakeApp", message);
            }

            // The snackbar post runs in a coroutine on scope, built from errorLog and the message,
            // not on the calling thread's stack.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateCheckBlock(errorLog, message, null, 17));
        } catch (Exception e1) {
            Log.e("LitAwakeApp", "Error reporting failed", e1);
        }
    }

    public static int hasPermission(Context context, String permission) {
        // Before API 33, POST_NOTIFICATIONS is not a runtime permission, so the app-level
        // notification switch stands in for it.
        if (Build.VERSION.SDK_INT < 33 && TextUtils.equals(Manifest.permission.POST_NOTIFICATIONS, permission)) {
            return context.getSystemService(NotificationManager.class).areNotificationsEnabled() ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        } else {
            // Other permissions, and every permission from API 33 on, are checked for this
            // process's own pid and uid; the result is PERMISSION_GRANTED or PERMISSION_DENIED.
            return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
        }
    }

    /**
     * Paints paragraphs top to bottom, moving the canvas down by each paragraph's height after
     * painting it. The canvas stays translated by the total height afterwards, so a caller that
     * needs the old origin has to restore it.
     */
    public static final void paintParagraphs(MultiParagraph multiParagraph, DrawCanvas canvas, Brush brush, float alpha, Shadow shadow, TextDecoration decoration, DrawStyle drawStyle) {
        ArrayList infos = multiParagraph.paragraphInfos;
        int size = infos.size();
        for (int index = 0; index < size; index++) {
            ParagraphInfo info = (ParagraphInfo) infos.get(index);
            info.paragraph.paint(canvas, brush, alpha, shadow, decoration, drawStyle);
            canvas.translate(0.0F, info.paragraph.height);
        }
    }

    // Depth of the nearest view carrying the tag; MAX_VALUE if tags disagree or none is found.
    public static final int findTagDepth(View view, int tagKey) {
        // The walk goes from view up through its parents, counting depth from 0 at view itself.
        int depth = 0;
        int result = Integer.MAX_VALUE;
        Object found = null;
        while (view != null) {
            Object tag = view.getTag(tagKey);
            if (tag != null) {
                if (found == null) {
                    found = tag;
                } else if (!tag.equals(found)) {
                    // A tag unequal to the first one found stops the walk and returns the depth of
                    // the last match before it.
                    return result;
                }
                // result is overwritten at each matching view, so with equal tags at depths 1 and
                // 3 the walk returns 3, the outermost match.
                result = depth;
            }
            depth++;
            // The walk ends at the first parent that is not a View.
            ViewParent parent = Updaters.parentOf(view);
            if (parent instanceof View) {
                view = (View) parent;
                continue;
            }
            view = null;
        }
        return result;
    }

    /**
     * Picks an ancestor to act as host. A detached view is returned unchanged. Otherwise the climb
     * starts at view and stops at the tag limit, at the first view holding a composition
     * reference, or at the top of the tree.
     */
    public static final View findHostView(View view) {
        if (!view.isAttachedToWindow()) {
            return view;
        }
        // limit is the smaller of the two tag depths; it is MAX_VALUE when neither tag is found,
        // and then only composition references or the top end the climb.
        int limit = Math.min(findTagDepth(view, 2131034216), findTagDepth(view, 2131034219));
        View previous = view;
        int depth = 0;
        View fallback = previous;
        View next;
        for (; view != null; view = next) {
            // At the limit depth the view is returned if its parent is a ViewGroup; otherwise the
            // view one level below it is returned, which is the start view itself when limit is 0.
            if (depth == limit) {
                if (!(view.getParent() instanceof ViewGroup)) {
                    return previous;
                }
                return view;
            }
            if (getCompositionReference(view) != null) {
                return view;
            }
            depth++;
            ViewParent parent = Updaters.parentOf(view);
            next = parent instanceof View ? (View) parent : null;
            fallback = previous;
            previous = view;
        }
        // Climbing off the top returns the root's child: for a chain A to B to C with no tags or
        // references the result is B, and a view with no View parent returns itself.
        return fallback;
    }

    /**
     * Reads the composition reference stored weakly under a view tag; a missing tag, a tag of
     * another type or a cleared reference all give null.
     */
    public static final CompositionReference getCompositionReference(View view) {
        Object tag = view.getTag(2131034154);
        Reference reference;
        if (tag instanceof WeakReference) {
            reference = (WeakReference) tag;
        } else {
            reference = null;
        }
        if (reference != null) {
            return (CompositionReference) reference.get();
        }
        return null;
    }

    /**
     * Reads the debug.layout system property by reflection on android.os.SystemProperties, caching
     * the class and the method in ReflectionCache across calls; any exception gives false.
     */
    public static boolean isDebugLayoutEnabled() {
        try {
            if (ReflectionCache.systemPropertiesClass == null) {
                // If the class lookup throws, nothing is cached, and the next call tries again.
                ReflectionCache.systemPropertiesClass = Class.forName("android.os.SystemProperties");
            }
            Method method = ReflectionCache.getBooleanMethod;
            Boolean fallback = null;
            if (method == null) {
                Class propertiesClass = ReflectionCache.systemPropertiesClass;
                if (propertiesClass != null) {
                    method = propertiesClass.getDeclaredMethod("getBoolean", String.class, boolean.class);
                } else {
                    method = null;
                }
                ReflectionCache.getBooleanMethod = method;
            }
            Object result;
            if (method != null) {
                result = method.invoke(null, "debug.layout", Boolean.FALSE);
            } else {
                result = null;
            }
            // Only a Boolean TRUE counts; a null or non-Boolean result gives false.
            return CloseableUtils.areEqual(result instanceof Boolean ? (Boolean) result : fallback, Boolean.TRUE);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Appends a ClickModifier around callback to the end of the chain, after every element already
     * in modifier.
     */
    public static final Modifier applyModifier(Modifier modifier, Function1 callback) {
        return modifier.then(new ClickModifier(callback));
    }

    /**
     * Appends a PositionedModifier around callback, also at the end of the chain.
     */
    public static final Modifier onPositioned(Modifier modifier, Function1 callback) {
        return modifier.then(new PositionedModifier(callback));
    }

    /**
     * Opens the settings screen for action with this app's package URI, optionally also naming the
     * package as an extra. If that fails it tries the app-details screen; a second failure is only
     * logged, so no Exception reaches the caller.
     */
    public static final void openSettingsScreen(Activity activity, String action, boolean withAppPackage) {
        try {
            Intent intent = new Intent(action);
            intent.setData(Uri.parse("package:" + activity.getPackageName()));

            if (withAppPackage) {
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
            }

            activity.startActivity(intent);
        } catch (Exception e) {
            Log.e("LitAwakeApp", "Settings screen " + action + " could not be opened", e);
            try {
                activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.getPackageName())));
            } catch (Exception e1) {
                Log.e("LitAwakeApp", "Fallback settings screen could not be opened", e1);
            }
        }
    }

    /**
     * Centres the items as one block: the first position is half the leftover space, and each
     * later one follows the previous size. Example: total 100 with sizes 20 and 30 gives 25 and
     * 45; with total 40 the start is -5, so an overflow spills equally past both ends.
     */
    public static void arrangeCenter(int totalSize, int[] sizes, int[] outPositions, boolean reverseInput) {
        int index = 0;
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        // Positions are accumulated as a float and rounded one by one, so rounding errors do not
        // add up across items.
        float current = (totalSize - consumed) / 2.0F;
        if (!reverseInput) {
            int length = sizes.length;
            int outIndex = 0;
            while (index < length) {
                int size = sizes[index];
                outPositions[outIndex] = Math.round(current);
                current += (float) size;
                index++;
                outIndex++;
            }
        } else {
            // Reversed input is laid out from the last index, so the last item gets the first
            // position: the 20 and 30 example gives 55 for index 0 and 25 for index 1.
            for (int reverseIndex = sizes.length - 1; -1 < reverseIndex; reverseIndex--) {
                int size = sizes[reverseIndex];
                outPositions[reverseIndex] = Math.round(current);
                current += (float) size;
            }
        }
    }

    /**
     * Gives each item an equal share of the leftover space, half before and half after it.
     * Example: total 100 with sizes 20 and 30 gives a gap of 25 and a start of 12.5, and the
     * positions round to 13 and 58.
     */
    public static void arrangeSpaceAround(int totalSize, int[] sizes, int[] outPositions, boolean reverseInput) {
        int index = 0;
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        float gap;
        // With no items the gap is 0 and the loops write nothing, so there is no division by zero.
        if (sizes.length == 0) {
            gap = 0.0F;
        } else {
            gap = (float) (totalSize - consumed) / sizes.length;
        }
        float current = gap / 2.0F;
        if (!reverseInput) {
            int length = sizes.length;
            int outIndex = 0;
            while (index < length) {
                int size = sizes[index];
                outPositions[outIndex] = Math.round(current);
                current += size + gap;
                index++;
                outIndex++;
            }
        } else {
            for (int reverseIndex = sizes.length - 1; -1 < reverseIndex; reverseIndex--) {
                int size = sizes[reverseIndex];
                outPositions[reverseIndex] = Math.round(current);
                current += size + gap;
            }
        }
    }

    /**
     * Places the first item at 0 and the last flush with the end, splitting the leftover into
     * equal gaps between items. Example: total 100 with sizes 20 and 30 gives a gap of 50 and
     * positions 0 and 70. Empty input writes nothing.
     */
    public static void arrangeSpaceBetween(int totalSize, int[] sizes, int[] outPositions, boolean reverseInput) {
        if (sizes.length != 0) {
            int index = 0;
            int consumed = 0;
            for (int size : sizes) {
                consumed += size;
            }
            // max(n - 1, 1) keeps a single item from dividing by zero; the gap is then the whole
            // leftover space.
            float gap = (float) (totalSize - consumed) / Math.max(sizes.length - 1, 1);
            float current;
            // A lone item sits at 0 in forward order but at the far end when reversed: size 20 in
            // 100 is placed at 80.
            if (reverseInput && sizes.length == 1) {
                current = gap;
            } else {
                current = 0.0F;
            }
            if (!reverseInput) {
                int length = sizes.length;
                int outIndex = 0;
                while (index < length) {
                    int size = sizes[index];
                    outPositions[outIndex] = Math.round(current);
                    current += size + gap;
                    index++;
                    outIndex++;
                }
            } else {
                // Reversed order fills from the last index, so the last item starts at 0 and the
                // first ends flush with the end.
                for (int reverseIndex = sizes.length - 1; -1 < reverseIndex; reverseIndex--) {
                    int size = sizes[reverseIndex];
                    outPositions[reverseIndex] = Math.round(current);
                    current += size + gap;
                }
            }
        }
    }

    // Shrinks both packed float halves by the given amount, never below zero.
    public static final long deflateSize(long packedSize, float amount) {
        // The high 32 bits hold the width's float bits and the low 32 bits the height's; for
        // example, 10 by 4 shrunk by 6 gives 4 by 0.
        float width = Math.max(0.0F, Float.intBitsToFloat((int) (packedSize >> 32)) - amount);
        float height = Math.max(0.0F, Float.intBitsToFloat((int) (packedSize & 0xffffffffL)) - amount);
        // Masking the height bits with 0xffffffffL keeps sign extension from overwriting the width
        // half.
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }

    /**
     * defaultsMask chooses defaults per parameter: bit 1 sets damping to 1.0, bit 2 sets stiffness
     * to 1500, and bit 4 drops the threshold. Example: mask 3 gives (1.0, 1500,
     * visibilityThreshold) whatever damping and stiffness were passed.
     */
    public static SpringSpec spring(float dampingRatio, float stiffness, Object visibilityThreshold, int defaultsMask) {
        float resolvedDamping = (defaultsMask & 1) != 0 ? 1.0F : dampingRatio;
        float resolvedStiffness = (defaultsMask & 2) != 0 ? 1500.0F : stiffness;
        Object resolvedThreshold = (defaultsMask & 4) != 0 ? null : visibilityThreshold;
        return new SpringSpec(resolvedDamping, resolvedStiffness, resolvedThreshold);
    }

    /**
     * Builds a plain-text clip; when span styles exist, each one becomes an Annotation over its
     * range that holds a Base64 Parcel encoding of the style. Without span styles the text is used
     * unchanged.
     */
    public static final ClipEntry toClipEntry(AnnotatedText annotatedText) {
        List spanStyles = annotatedText.spanStyles;
        List emptyList = CollectionsKt.emptyList();
        List styles = spanStyles == null ? emptyList : spanStyles;
        CharSequence text = annotatedText.text;
        if (!styles.isEmpty()) {
            SpannableString spannable = new SpannableString(text);
            ParcelEncoder encoder = new ParcelEncoder(9, false);
            encoder.parcel = Parcel.obtain();
            if (spanStyles == null) {
                spanStyles = emptyList;
            }
            int size = spanStyles.size();
            for (int index = 0; index < size; index++) {
                AnnotationRange range = (AnnotationRange) spanStyles.get(index);
                SpanStyle style = (SpanStyle) range.item;
                int start = range.start;
                int end = range.end;
                ((Parcel) encoder.parcel).recycle();
                encoder.parcel = Parcel.obtain();
                TextForeground foreground = style.foreground;
                long background = style.background;
                long letterSpacing = style.letterSpacing;
                long fontSize = style.fontSize;
                long foregroundColor = foreground.color();
                long unspecifiedColor = Colors.UNSPECIFIED;
                // Each present attribute is written as a one-byte tag from 1 to 12 followed by its
                // value. Unspecified colours and units and null objects are left out entirely, so
                // a reader has to branch on the tags.
                if (!Colors.equalsColor(foregroundColor, unspecifiedColor)) {
                    encoder.writeByte((byte) 1);
                    long color = style.foreground.color();
                    ((Parcel) encoder.parcel).writeLong(color);
                }
                long unspecifiedUnit = TextUnits.unspecified;
                boolean fontSizeUnspecified = TextUnits.equalsUnit(fontSize, unspecifiedUnit);
                // synthesisCode starts at 2, which is also the result for synthesis value 1, the
                // only value that is not reassigned below.
                int synthesisCode = 2;
                if (!fontSizeUnspecified) {
                    encoder.writeByte((byte) 2);
                    encoder.writeTextUnit(fontSize);
                }
                FontWeight fontWeight = style.fontWeight;
                if (fontWeight != null) {
                    encoder.writeByte((byte) 3);
                    int weight = fontWeight.weight;
                    ((Parcel) encoder.parcel).writeInt(weight);
                }
                FontStyle fontStyle = style.fontStyle;
                if (fontStyle != null) {
                    int styleValue = fontStyle.value;
                    encoder.writeByte((byte) 4);
                    // Font style 1 is written as 1, and any other value as 0.
                    encoder.writeByte(styleValue == 0 || styleValue != 1 ? (byte) 0 : (byte) 1);
                }
                FontSynthesis fontSynthesis = style.fontSynthesis;
                if (fontSynthesis != null) {
                    int synthesisValue = fontSynthesis.value;
                    encoder.writeByte((byte) 5);
                    // The mapping is 0 to 0, 65535 to 1, 1 to 2, 2 to 3, and any other value to 0.
                    if (synthesisValue != 0) {
                        if (synthesisValue == 65535) {
                            synthesisCode = 1;
                        } else if (synthesisValue != 1) {
                            if (synthesisValue == 2) {
                                synthesisCode = 3;
                            } else {
                                synthesisCode = 0;
                            }
                        }
                    } else {
                        synthesisCode = 0;
                    }
                    encoder.writeByte((byte) synthesisCode);
                }
                String fontFeatureSettings = style.fontFeatureSettings;
                if (fontFeatureSettings != null) {
                    encoder.writeByte((byte) 6);
                    ((Parcel) encoder.parcel).writeString(fontFeatureSettings);
                }
                if (!TextUnits.equalsUnit(letterSpacing, unspecifiedUnit)) {
                    encoder.writeByte((byte) 7);
                    encoder.writeTextUnit(letterSpacing);
                }
                BaselineShift baselineShift = style.baselineShift;
                if (baselineShift != null) {
                    // A baseline shift is stored as its multiplier alone, and a geometric
                    // transform as scaleX followed by skewX.
                    float multiplier = baselineShift.multiplier;
                    encoder.writeByte((byte) 8);
                    encoder.writeFloat(multiplier);
                }
                GeometricTransform transform = style.geometricTransform;
                if (transform != null) {
                    encoder.writeByte((byte) 9);
                    encoder.writeFloat(transform.scaleX);
                    encoder.writeFloat(transform.skewX);
                }
                if (!Colors.equalsColor(background, unspecifiedColor)) {
                    encoder.writeByte((byte) 10);
                    ((Parcel) encoder.parcel).writeLong(background);
                }
                TextDecoration decoration = style.textDecoration;
                if (decoration != null) {
                    encoder.writeByte((byte) 11);
                    int mask = decoration.mask;
                    ((Parcel) encoder.parcel).writeInt(mask);
                }
                Shadow shadow = style.shadow;
                if (shadow != null) {
                    encoder.writeByte((byte) 12);
                    long shadowColor = shadow.color;
                    ((Parcel) encoder.parcel).writeLong(shadowColor);
                    long offset = shadow.offset;
                    // The packed offset is split into its x float (high 32 bits) and y float (low
                    // 32 bits), written before the blur radius.
                    encoder.writeFloat(Float.intBitsToFloat((int) (offset >> 32)));
                    encoder.writeFloat(Float.intBitsToFloat((int) (offset & 0xffffffffL)));
                    encoder.writeFloat(shadow.blurRadius);
                }
                // Base64.DEFAULT inserts line breaks into longer output.
                String encoded = Base64.encodeToString(((Parcel) encoder.parcel).marshall(), Base64.DEFAULT);
                // Exclusive at both edges, so text typed at either edge is not
                // covered by the annotation.
                spannable.setSpan(new Annotation("androidx.compose.text.SpanStyle", encoded), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            text = spannable;
        }
        // The clip label is fixed; the text, styled when annotations were added, is the clip's
        // content.
        ClipData data = ClipData.newPlainText("plain text", text);
        return new ClipEntry(data);
    }

    /**
     * Clips to a rectangle, then adds a vertical scrollable element and a scroll layout element,
     * both driven by the same state and sharing its interaction source; because the clip comes
     * first, the scrolled content is cut at the bounds.
     */
    public static Modifier verticalScroll(Modifier modifier, ScrollState state) {
        InteractionSource interactionSource = state.interactionSource;
        return modifier.then(ModifierHelpers.clip(ModifierDefaults.empty, CloseableUtils.rectangleShape)).then(new ScrollableElement(null, null, null, interactionSource, Orientation.Vertical, state, true, true)).then(new ScrollLayoutElement(state));
    }

}
