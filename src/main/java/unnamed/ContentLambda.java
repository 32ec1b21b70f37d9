/*
 * Implements the two-argument function interface so that one class can act as several composable
 * bodies and one scroll callback. A constructor fixes kind and captures up to three values, and
 * invoke casts them back by kind. Kinds 0 and 1 build the repeat-day chooser and the alarm card
 * directly, emitting layout nodes through the Composer. Kind 9 forwards its captured blocks to
 * ContentLayout.render, kind 7 advances a scroll position, and kinds 2, 4, 5, 6 and 8 hand their
 * values to a single helper. The kinds that read secondArg call shouldExecute first and skip their
 * group when it returns false.
 */
package unnamed;

import java.time.DayOfWeek;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

/**
 * Bundles several composable bodies; {@link #kind} selects the one that runs.
 */
public final class ContentLambda implements Function2 {
    /**
     * Selects the branch run by invoke: kinds 0 to 9 each have their own case, and any other value
     * falls through to the default screen branch.
     */
    public final int kind;
    /**
     * The types of these captured values depend on kind. Kind 0 holds an Alarm, a List of day
     * labels and a Function1. Kind 3 holds a Modifier, a TouchState and a content block. Kind 7
     * holds a FloatRef, a ScrollLogic and a ScrollScopeRef. The default branch holds a
     * ScreenController, a ScreenContent and a floating-action block. All three stay null for kind
     * 9.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    // Kind 9 captures the arguments for ContentLayout.render; layoutKind is the kind passed to it.
    public int layoutKind;
    /**
     * These are set only by the seven-argument constructor and read only by case 9. For every
     * other kind they stay null.
     */
    public Function2 content;
    public ContentBlock firstBlock;
    public ContentBlock secondBlock;
    public ContentBlock thirdBlock;
    public ContentParams params;
    public ContentBlock fourthBlock;

    /**
     * Always creates kind 1. onDelete goes into second and onToggle into third, because case 1
     * casts second to Function0 and third to Function1.
     */
    public ContentLambda(Alarm alarm, Function1 onToggle, Function0 onDelete) {
        this.kind = 1;
        this.first = alarm;
        this.third = onToggle;
        this.second = onDelete;
    }

    /**
     * Stores the values without checking them against kind, so a wrong type shows up as a
     * ClassCastException in invoke. When kind 1 is built here, onDelete must come second and
     * onToggle third.
     */
    public ContentLambda(Object firstValue, Object secondValue, Object thirdValue, int kind) {
        this.kind = kind;
        this.first = firstValue;
        this.second = secondValue;
        this.third = thirdValue;
    }

    /**
     * extra is accepted but not stored. The only difference from the four-argument constructor is
     * that the third value must be a Function.
     */
    public ContentLambda(Object firstValue, Object secondValue, Function thirdValue, int extra, int kind) {
        this.kind = kind;
        this.first = firstValue;
        this.second = secondValue;
        this.third = thirdValue;
    }

    /**
     * Delegates with three nulls and kind 9, so the kind argument here ends up in layoutKind, not
     * in kind.
     */
    public ContentLambda(int kind, Function2 content, ContentBlock firstBlock, ContentBlock secondBlock, ContentBlock thirdBlock, ContentParams params, ContentBlock fourthBlock) {
        this(null, null, null, 9);
        this.layoutKind = kind;
        this.content = content;
        this.firstBlock = firstBlock;
        this.secondBlock = secondBlock;
        this.thirdBlock = thirdBlock;
        this.params = params;
        this.fourthBlock = fourthBlock;
    }

    /**
     * For every kind except 7, firstArg is the Composer. Kinds 0, 1, 3, 9 and the default also read
     * secondArg as the changed flags. Kind 7 takes a Float and does not read secondArg. Every
     * branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        Modifier modifier = ModifierDefaults.empty;
        // Branches compare rememberedValue with this sentinel and build a new value when they
        // match, which happens when nothing has been remembered in that slot yet.
        Sentinel empty = Empty.value;
        Unit result = Unit.INSTANCE;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (this.kind) {
            case 0: {
                Alarm alarm = (Alarm) firstValue;
                List labels = (List) secondValue;
                Function1 onToggle = (Function1) thirdValue;
                Composer composer = (Composer) firstArg;
                int changedFlags = (Integer) secondArg;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    Modifier padded = ListUtils.padding(modifier, 20.0F);
                    // A column with 16 between its children holds the section label and the chip
                    // row, inside padding of 20.
                    MeasurePolicy columnPolicy = Layout.columnMeasurePolicy(new Spacing(16.0F, new Arrangement(0)), ComposeNodeKeys.startAlignment, composer, 6);
                    // The key hash, locals and materialized modifier are taken before startNode.
                    // Every node in this class then runs the same steps in the same order: create
                    // or reuse, then policy, locals, key hash, applyKeyHash, modifier.
                    int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap columnLocals = composer.currentLocals();
                    Modifier columnModifier = CloseableUtils.materialize(composer, padded);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setPolicy = ComposeNodeKeys.setMeasurePolicy;
                    Updaters.set(setPolicy, composer, columnPolicy);
                    NodeSetter setLocals = ComposeNodeKeys.setLocals;
                    Updaters.set(setLocals, composer, columnLocals);
                    NodeSetter setKeyHash = ComposeNodeKeys.setKeyHash;
                    Updaters.set(setKeyHash, composer, columnKeyHash);
                    Updaters.applyKeyHash(composer);
                    NodeSetter setModifier = ComposeNodeKeys.setModifier;
                    Updaters.set(setModifier, composer, columnModifier);
                    AlarmWidgets.sectionLabel("Wiederholen", null, composer, 6, 2);
                    FillElement fillWidth = SizeModifiers.fillWidth;
                    // The chip row fills the width, with 4 between chips.
                    MeasurePolicy rowPolicy = Layout.rowMeasurePolicy(new Spacing(4.0F, new Arrangement(0)), ComposeNodeKeys.topAlignment, composer, 6);
                    int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap rowLocals = composer.currentLocals();
                    Modifier rowModifier = CloseableUtils.materialize(composer, fillWidth);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(setPolicy, composer, rowPolicy);
                    Updaters.set(setLocals, composer, rowLocals);
                    Updaters.set(setKeyHash, composer, rowKeyHash);
                    Updaters.applyKeyHash(composer);
                    Updaters.set(setModifier, composer, rowModifier);
                    // The group opened here wraps all the chips of the loop and is closed by the
                    // endGroup(false) after it.
                    composer.startGroup(-1373688753);
                    // Days are taken in WeekDays.ORDERED order, with a parallel index into labels.
                    // labels must have at least as many entries as WeekDays.ORDERED, or labels.get
                    // throws.
                    Iterator iterator = WeekDays.ORDERED.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        // index only becomes negative after the counter wraps past
                        // Integer.MAX_VALUE, and throwIndexOverflow is called for that case.
                        if (index < 0) {
                            UiKit.throwIndexOverflow();
                            throw null;
                        }
                        DayOfWeek day = (DayOfWeek) next;
                        boolean selected = alarm.isDayEnabled(day);
                        String dayLabel = (String) labels.get(index);
                        // The non-short-circuit | runs all four changed checks on every pass, even
                        // when an earlier one already reports a change.
                        boolean changed = composer.changedInt(day.ordinal()) | composer.changed(onToggle) | composer.changedBoolean(selected) | composer.changed(alarm);
                        Object action = composer.rememberedValue();
                        // A new DayToggleAction is built when the day, callback, selection or
                        // alarm changed, or when the slot is still empty. Otherwise the remembered
                        // instance is reused.
                        if (changed || action == empty) {
                            action = new DayToggleAction(day, onToggle, selected, alarm);
                            composer.updateRememberedValue(action);
                        }
                        // Every chip gets the same weight of 1, and its click runs the remembered
                        // action.
                        AlarmWidgets.dayChip(dayLabel, selected, (Function0) action, new WeightModifier(1.0F, true), composer, 0);
                        index = nextIndex;
                    }
                    // Groups close in reverse order of opening: first the loop group, then the row
                    // node, then the column node.
                    composer.endGroup(false);
                    composer.endGroup(true);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 1: {
                NodeSetter setModifier = ComposeNodeKeys.setModifier;
                NodeSetter setKeyHash = ComposeNodeKeys.setKeyHash;
                NodeSetter setLocals = ComposeNodeKeys.setLocals;
                NodeSetter setPolicy = ComposeNodeKeys.setMeasurePolicy;
                Alarm alarm = (Alarm) firstValue;
                Function1 onToggle = (Function1) thirdValue;
                Function0 onDelete = (Function0) secondValue;
                Composer composer = (Composer) firstArg;
                int changedFlags = (Integer) secondArg;
                Arrangement topArrangement = UiHelpers.TOP_ARRANGEMENT;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // The card is a row padded by 22, with 16 between a weight-1 text column and a
                    // controls column, and children centered vertically.
                    Modifier cardPadding = ListUtils.padding(modifier, 22.0F);
                    Alignment centerVertically = ComposeNodeKeys.centerVertically;
                    MeasurePolicy rowPolicy = Layout.rowMeasurePolicy(new Spacing(16.0F, new Arrangement(0)), centerVertically, composer, 54);
                    int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap rowLocals = composer.currentLocals();
                    Modifier rowModifier = CloseableUtils.materialize(composer, cardPadding);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(setPolicy, composer, rowPolicy);
                    Updaters.set(setLocals, composer, rowLocals);
                    Updaters.set(setKeyHash, composer, rowKeyHash);
                    Updaters.applyKeyHash(composer);
                    Updaters.set(setModifier, composer, rowModifier);
                    WeightModifier weight = new WeightModifier(1.0F, true);
                    MeasurePolicy textPolicy = Layout.columnMeasurePolicy(topArrangement, ComposeNodeKeys.startAlignment, composer, 0);
                    int textKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap textLocals = composer.currentLocals();
                    Modifier textModifier = CloseableUtils.materialize(composer, weight);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(setPolicy, composer, textPolicy);
                    Updaters.set(setLocals, composer, textLocals);
                    Updaters.set(setKeyHash, composer, textKeyHash);
                    Updaters.applyKeyHash(composer);
                    Updaters.set(setModifier, composer, textModifier);
                    // The time uses the primary text color when the alarm is enabled and the
                    // disabled color otherwise. The label below always uses the primary color, and
                    // a blank label shows as "Wecker".
                    TextCompose.text(TimeFormat.formatTime(alarm), null, alarm.enabled ? AppColors.textPrimary : AppColors.textDisabled, TextUnits.sp(44), FontWeights.timeWeight, 0L, 0L, 0, false, 0, 0, null, composer,
                            1597440, 262058);
                    String label = alarm.label;
                    TextCompose.text(TextFns.isBlank(label) ? "Wecker" : label, null, AppColors.textPrimary, TextUnits.sp(18), FontWeights.labelWeight, 0L, 0L, 0, false, 0, 0, null, composer,
                            1597440, 262058);
                    // Adds a 6-high gap between the label and the repeat-day summary.
                    Spacers.spacer(composer, SizeModifiers.height(modifier, 6.0F));
                    // Summary of the repeat days, e.g. "Mo Mi Fr"
                    String summary;
                    try {
                        // A mask of 0 means no repeat days, so isDayEnabled is not consulted.
                        if (alarm.daysMask == 0) {
                            summary = "Einmalig";
                        } else {
                            Map dayNames = MapFns.mapOf(new Pair[]{
                                    new Pair(DayOfWeek.MONDAY, "Mo"),
                                    new Pair(DayOfWeek.TUESDAY, "Di"),
                                    new Pair(DayOfWeek.WEDNESDAY, "Mi"),
                                    new Pair(DayOfWeek.THURSDAY, "Do"),
                                    new Pair(DayOfWeek.FRIDAY, "Fr"),
                                    new Pair(DayOfWeek.SATURDAY, "Sa"),
                                    new Pair(DayOfWeek.SUNDAY, "So")});
                            List days = WeekDays.ORDERED;
                            ArrayList selectedDays = new ArrayList<>();
                            // The order of the summary follows WeekDays.ORDERED; the map only
                            // supplies the short names.
                            for (Object day : days) {
                                if (alarm.isDayEnabled((DayOfWeek) day)) {
                                    selectedDays.add(day);
                                }
                            }
                            summary = ListFns.joinToString(selectedDays, " ", null, null, new MappingFunction(5, dayNames), 30);
                        }
                    } catch (Exception e) {
                        // Any exception while building the summary shows this fallback text
                        // instead of ending the card's composition.
                        summary = "Wiederholung";
                    }
                    long secondaryColor = AppColors.textSecondary;
                    TextCompose.text(summary, null, secondaryColor, TextUnits.sp(14), null, 0L, 0L, 0, false, 0, 0, null, composer, 24576, 262122);
                    // Closes the text column before the controls column opens, so the controls
                    // become the row's second child.
                    composer.endGroup(true);
                    MeasurePolicy controlsPolicy = Layout.columnMeasurePolicy(topArrangement, ComposeNodeKeys.endAlignment, composer, 48);
                    int controlsKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap controlsLocals = composer.currentLocals();
                    Modifier controlsModifier = CloseableUtils.materialize(composer, modifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(setPolicy, composer, controlsPolicy);
                    Updaters.set(setLocals, composer, controlsLocals);
                    Updaters.set(setKeyHash, composer, controlsKeyHash);
                    Updaters.applyKeyHash(composer);
                    Updaters.set(setModifier, composer, controlsModifier);
                    boolean enabled = alarm.enabled;
                    // The enabled switch colors come from AppColors. Each disabled color is a
                    // theme token with an alpha applied, composited over the surface of the color
                    // scheme read from colorSchemeLocal.
                    long checkedThumb = AppColors.textPrimary;
                    long checkedTrack = AppColors.accent;
                    long uncheckedTrack = AppColors.surfaceMuted;
                    long transparent = Colors.TRANSPARENT;
                    long checkedIcon = ThemeColors.resolve(UiKit.selectedIconToken, composer);
                    long uncheckedBorder = ThemeColors.resolve(UiKit.uncheckedBorderToken, composer);
                    long uncheckedIcon = ThemeColors.resolve(UiKit.uncheckedIconToken, composer);
                    long disabledCheckedThumbBase = Colors.withAlpha(ThemeColors.resolve(UiKit.disabledSelectedHandleToken, composer), UiKit.disabledSelectedHandleAlpha);
                    LocalKey colorSchemeLocal = ThemeColors.colorSchemeLocal;
                    long disabledCheckedThumb = UiExtras.compositeOver(disabledCheckedThumbBase, ((ColorPalette) composer.consume(colorSchemeLocal)).surface);
                    long disabledCheckedTrackBase = ThemeColors.resolve(UiKit.disabledSelectedTrackToken, composer);
                    float disabledTrackAlpha = UiKit.disabledTrackAlpha;
                    long disabledCheckedTrack = UiExtras.compositeOver(Colors.withAlpha(disabledCheckedTrackBase, disabledTrackAlpha), ((ColorPalette) composer.consume(colorSchemeLocal)).surface);
                    long disabledCheckedIcon = UiExtras.compositeOver(Colors.withAlpha(ThemeColors.resolve(UiKit.disabledSelectedIconToken, composer), UiKit.disabledSelectedIconAlpha), ((ColorPalette) composer.consume(colorSchemeLocal)).surface);
                    long disabledUncheckedThumb = UiExtras.compositeOver(Colors.withAlpha(ThemeColors.resolve(UiKit.disabledUnselectedHandleToken, composer), UiKit.disabledUnselectedHandleAlpha), ((ColorPalette) composer.consume(colorSchemeLocal)).surface);
                    long disabledUncheckedTrack = UiExtras.compositeOver(Colors.withAlpha(ThemeColors.resolve(UiKit.disabledUnselectedTrackToken, composer), disabledTrackAlpha), ((ColorPalette) composer.consume(colorSchemeLocal)).surface);
                    long disabledUncheckedBorder = UiExtras.compositeOver(Colors.withAlpha(ThemeColors.resolve(UiKit.disabledUnselectedTrackOutlineToken, composer), disabledTrackAlpha), ((ColorPalette) composer.consume(colorSchemeLocal)).surface);
                    long disabledUncheckedIcon = UiExtras.compositeOver(Colors.withAlpha(ThemeColors.resolve(UiKit.disabledUnselectedIconToken, composer), UiKit.disabledUnselectedIconAlpha), ((ColorPalette) composer.consume(colorSchemeLocal)).surface);
                    // The switch shows alarm.enabled and reports changes only through onToggle.
                    // Nothing in this branch writes the new state.
                    Toggles.toggleSwitch(enabled, onToggle, null, false,
                            new ToggleColors(checkedThumb, checkedTrack, transparent, checkedIcon, secondaryColor, uncheckedTrack, uncheckedBorder, uncheckedIcon,
                                    disabledCheckedThumb, disabledCheckedTrack, transparent, disabledCheckedIcon, disabledUncheckedThumb, disabledUncheckedTrack,
                                    disabledUncheckedBorder, disabledUncheckedIcon),
                            composer, 0);
                    IconButtons.iconButton(1572864, UiExtras.deleteIconContent, onDelete, composer, null, null, null, false);
                    // Closes the controls column, then the card row.
                    composer.endGroup(true);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 2: {
                // Kinds 2, 4, 5, 6 and 8 ignore secondArg. Each passes its three captured values
                // and fixed flags from UiSupport.updateChangedFlags to one helper.
                Function0 content = (Function0) firstValue;
                InsetsValue windowInsets = (InsetsValue) secondValue;
                ComposableBlock block = (ComposableBlock) thirdValue;
                Composer composer = (Composer) firstArg;
                UiExtras.insetSlot(content, windowInsets, block, composer, UiSupport.updateChangedFlags(385));
                return result;
            }
            case 3: {
                Modifier boxBase = (Modifier) firstValue;
                TouchState touchState = (TouchState) secondValue;
                ComposableBlock content = (ComposableBlock) thirdValue;
                Composer composer = (Composer) firstArg;
                int changedFlags = (Integer) secondArg;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // The handler is built only when the slot is empty. It keeps the TouchState
                    // captured on that first pass and is not rebuilt when touchState changes.
                    Object handler = composer.rememberedValue();
                    if (handler == empty) {
                        handler = new TouchHandler(touchState, 0);
                        composer.updateRememberedValue(handler);
                    }
                    Modifier boxModifier = UiHelpers.withHandler(boxBase, (Function1) handler);
                    // A box aligned to the top start holds the content, which renders inside the
                    // box before endGroup closes it.
                    MeasurePolicy boxPolicy = Layout.boxMeasurePolicy(ComposeNodeKeys.topStart, true);
                    int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap boxLocals = composer.currentLocals();
                    Modifier materialized = CloseableUtils.materialize(composer, boxModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(ComposeNodeKeys.setMeasurePolicy, composer, boxPolicy);
                    Updaters.set(ComposeNodeKeys.setLocals, composer, boxLocals);
                    Updaters.set(ComposeNodeKeys.setKeyHash, composer, boxKeyHash);
                    Updaters.applyKeyHash(composer);
                    Updaters.set(ComposeNodeKeys.setModifier, composer, materialized);
                    content.render(composer, 0);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 4: {
                ProvidedValue providedValue = (ProvidedValue) firstValue;
                Sentinel marker = (Sentinel) secondValue;
                ComposableBlock block = (ComposableBlock) thirdValue;
                Composer composer = (Composer) firstArg;
                Providers.provideScope(providedValue, marker, block, composer, UiSupport.updateChangedFlags(1));
                return result;
            }
            case 5: {
                Modifier containerModifier = (Modifier) firstValue;
                TypeStyle style = (TypeStyle) secondValue;
                ComposableBlock block = (ComposableBlock) thirdValue;
                Composer composer = (Composer) firstArg;
                UiSupport.styledContainer(containerModifier, style, block, composer, UiSupport.updateChangedFlags(385));
                return result;
            }
            case 6: {
                DialogState dialogState = (DialogState) firstValue;
                Function0 primaryAction = (Function0) secondValue;
                Function0 secondaryAction = (Function0) thirdValue;
                Composer composer = (Composer) firstArg;
                UiHelpers.confirmDialog(dialogState, primaryAction, secondaryAction, composer, UiSupport.updateChangedFlags(433));
                return result;
            }
            case 7: {
                // scrollValue.element holds the position reached so far, and each call receives
                // the new target position as a Float.
                Ref.FloatRef scrollValue = (Ref.FloatRef) firstValue;
                ScrollLogic logic = (ScrollLogic) secondValue;
                ScrollScopeRef cursor = (ScrollScopeRef) thirdValue;
                float value = (Float) firstArg;
                // Only the difference between the target and the stored position is requested.
                // Example: with element at 10 and value 25, the request is 15. If 12 is consumed,
                // element becomes 22, and a following call with 30 asks for 8.
                long delta = logic.toOffset(logic.reverse(value - scrollValue.element));
                ScrollLogic target = cursor.logic;
                // Only the amount dispatchScroll reports as consumed, converted back through
                // toFloat and reverse, is added to element.
                float consumed = logic.reverse(logic.toFloat(target.dispatchScroll(target.scrollState, delta, 1)));
                scrollValue.element += consumed;
                return result;
            }
            case 8: {
                ItemModel item = (ItemModel) firstValue;
                Modifier itemModifier = (Modifier) secondValue;
                ItemCallback onClick = (ItemCallback) thirdValue;
                Composer composer = (Composer) firstArg;
                ItemRows.itemRow(item, itemModifier, onClick, composer, UiSupport.updateChangedFlags(7));
                return result;
            }
            case 9: {
                Composer composer = (Composer) firstArg;
                int changed = ((Number) secondArg).intValue();
                // Passes bit 0 of changed and whether its low two bits differ from 2. When shouldExecute
                // returns false, the rest of the group is skipped.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ContentLayout.render(this.layoutKind, this.content, this.firstBlock, this.secondBlock, this.thirdBlock, this.params, this.fourthBlock, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            default: {
                // Any kind outside 0 to 9 lands here. Two effects are remembered for stateHolder
                // and launched with its snackbar host state, and then content renders with that
                // host state and the floating action.
                ScreenController stateHolder = (ScreenController) firstValue;
                ScreenContent content = (ScreenContent) secondValue;
                ComposableBlock floatingAction = (ComposableBlock) thirdValue;
                Composer composer = (Composer) firstArg;
                int changedFlags = (Integer) secondArg;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    SnackbarHostState snackbarHostState = stateHolder.hostState;
                    // A different stateHolder instance, or an empty slot, builds a new
                    // ScreenEffect. The two effects differ only in their last argument, 0 and 1.
                    boolean changedFirst = composer.changedInstance(stateHolder);
                    Object firstEffect = composer.rememberedValue();
                    if (changedFirst || firstEffect == empty) {
                        firstEffect = new ScreenEffect(stateHolder, null, 0);
                        composer.updateRememberedValue(firstEffect);
                    }
                    Effects.launchedEffect((Function2) firstEffect, composer, snackbarHostState);
                    boolean changedSecond = composer.changedInstance(stateHolder);
                    Object secondEffect = composer.rememberedValue();
                    if (changedSecond || secondEffect == empty) {
                        secondEffect = new ScreenEffect(stateHolder, null, 1);
                        composer.updateRememberedValue(secondEffect);
                    }
                    Effects.launchedEffect((Function2) secondEffect, composer, snackbarHostState);
                    content.render(snackbarHostState, floatingAction, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
        }
    }
}
