package unnamed;

import java.time.DayOfWeek;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Bundles several composable bodies; {@link #kind} selects the one that runs.
 */
public final class ContentLambda implements TwoArgFunction {
    /**
     * Selects the branch run by invoke: kinds 0 to 8 each have their own case, and any other value
     * falls through to the default screen branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Always creates kind 1. onDelete goes into second and onToggle into third, because case 1
     * casts second to NoArgFunction and third to OneArgFunction.
     */
    public ContentLambda(Alarm alarm, OneArgFunction onToggle, NoArgFunction onDelete) {
        this.kind = 1;
        this.first = alarm;
        this.third = onToggle;
        this.second = onDelete;
    }

    public ContentLambda(Object firstValue, Object secondValue, Object thirdValue, int kind) {
        this.kind = kind;
        this.first = firstValue;
        this.second = secondValue;
        this.third = thirdValue;
    }

    public ContentLambda(Object firstValue, Object secondValue, FunctionValue thirdValue, int extra, int kind) {
        this.kind = kind;
        this.first = firstValue;
        this.second = secondValue;
        this.third = thirdValue;
    }

    /**
     * For every kind except 7, firstArg is the UiComposer. Kinds 0, 1, 3 and the default also read
     * secondArg as the changed flags. Kind 7 takes a Float and does not read secondArg. Every
     * branch returns NoValue.INSTANCE.
     */
    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        // rememberedValue returns this marker when a slot holds nothing yet, so checks against it
        // use identity.
        MarkerValue remember = ComposerMarkers.EMPTY;
        NoValue result = NoValue.INSTANCE;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (this.kind) {
            case 0: {
                Alarm alarm = (Alarm) firstValue;
                List labels = (List) secondValue;
                OneArgFunction onToggle = (OneArgFunction) thirdValue;
                UiComposer composer = (UiComposer) firstArg;
                int changedFlags = (Integer) secondArg;
                // The else branch skips the whole group. When the low two bits of changedFlags
                // equal 2 (for example flags 2 or 6), the second argument is false; otherwise it
                // is true.
                if (composer.shouldRender(changedFlags & 1, (changedFlags & 3) != 2)) {
                    UiModifier padded = UiKit.padding(modifier, 20.0F);
                    ColumnPolicy columnPolicy = ColumnLayout.columnPolicy(new SpacedArrangement(16.0F, new AlignFunction(0)), LayoutConstants.startAlignment, composer, 6);
                    // The key hash, locals and materialized modifier are taken before startNode.
                    // Every node in this class then runs the same steps in the same order: create
                    // or reuse, then policy, locals, key hash, commitHash, modifier.
                    int columnKeyHash = Long.hashCode(composer.compoundKey);
                    LocalsMap columnLocals = composer.currentLocals();
                    UiModifier columnModifier = CommonFns.materialize(composer, padded);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.reuseNode();
                    }
                    NodeSetter setPolicy = LayoutConstants.setMeasurePolicy;
                    NodeUpdater.set(setPolicy, composer, columnPolicy);
                    NodeSetter setLocals = LayoutConstants.setLocals;
                    NodeUpdater.set(setLocals, composer, columnLocals);
                    Integer columnKeyHashValue = columnKeyHash;
                    NodeSetter setKeyHash = LayoutConstants.setKeyHash;
                    NodeUpdater.set(setKeyHash, composer, columnKeyHashValue);
                    NodeUpdater.commitHash(composer);
                    NodeSetter setModifier = LayoutConstants.setModifier;
                    NodeUpdater.set(setModifier, composer, columnModifier);
                    AlarmWidgets.sectionLabel("Wiederholen", null, composer, 6, 2);
                    FillWidthModifier fillWidth = SizeModifiers.fillWidth;
                    RowPolicy rowPolicy = RowLayout.rowPolicy(new SpacedArrangement(4.0F, new AlignFunction(0)), LayoutConstants.topAlignment, composer, 6);
                    int rowKeyHash = Long.hashCode(composer.compoundKey);
                    LocalsMap rowLocals = composer.currentLocals();
                    UiModifier rowModifier = CommonFns.materialize(composer, fillWidth);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.reuseNode();
                    }
                    NodeUpdater.set(setPolicy, composer, rowPolicy);
                    NodeUpdater.set(setLocals, composer, rowLocals);
                    NodeUpdater.set(setKeyHash, composer, rowKeyHash);
                    NodeUpdater.commitHash(composer);
                    NodeUpdater.set(setModifier, composer, rowModifier);
                    // This group wraps the day loop and is closed by endGroup(false). The two
                    // endGroup(true) calls that follow close the row and then the column.
                    composer.startGroup(-1373688753);
                    Iterator iterator = WeekDays.ORDERED.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        // index only goes negative once the int wraps past Integer.MAX_VALUE. The
                        // throw null ends the branch for the compiler and is reached only if
                        // throwIndexOverflow returns.
                        if (index < 0) {
                            UiKit.throwIndexOverflow();
                            throw null;
                        }
                        DayOfWeek day = (DayOfWeek) next;
                        boolean selected = alarm.repeatsOn(day);
                        // labels must have at least as many entries as WeekDays.ORDERED, in the
                        // same order. Otherwise get throws IndexOutOfBoundsException.
                        String dayLabel = (String) labels.get(index);
                        // Bitwise | rather than || makes all four comparisons run on every pass,
                        // even when an earlier one already reports a change.
                        boolean changed = composer.changedInt(day.ordinal()) | composer.changed(onToggle) | composer.changedBoolean(selected) | composer.changed(alarm);
                        Object action = composer.rememberedValue();
                        // A new DayToggleAction is built only when an input changed or the slot is
                        // empty. Otherwise the remembered instance is passed to dayChip again.
                        if (changed || action == remember) {
                            action = new DayToggleAction(day, onToggle, selected, alarm);
                            composer.updateRememberedValue(action);
                        }
                        AlarmWidgets.dayChip(dayLabel, selected, (NoArgFunction) action, new WeightModifier(1.0F, true), composer, 0);
                        index = nextIndex;
                    }
                    composer.endGroup(false);
                    composer.endGroup(true);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 1: {
                NodeSetter setModifier = LayoutConstants.setModifier;
                NodeSetter setKeyHash = LayoutConstants.setKeyHash;
                NodeSetter setLocals = LayoutConstants.setLocals;
                NodeSetter setPolicy = LayoutConstants.setMeasurePolicy;
                Alarm alarm = (Alarm) firstValue;
                OneArgFunction onToggle = (OneArgFunction) thirdValue;
                NoArgFunction onDelete = (NoArgFunction) secondValue;
                UiComposer composer = (UiComposer) firstArg;
                int changedFlags = (Integer) secondArg;
                // Both the text column and the controls column use this arrangement.
                VerticalArrangement topArrangement = UiHelpers.TOP_ARRANGEMENT;
                if (composer.shouldRender(changedFlags & 1, (changedFlags & 3) != 2)) {
                    UiModifier cardPadding = UiKit.padding(modifier, 22.0F);
                    RowAlignment centerVertically = LayoutConstants.centerVertically;
                    RowPolicy rowPolicy = RowLayout.rowPolicy(new SpacedArrangement(16.0F, new AlignFunction(0)), centerVertically, composer, 54);
                    int rowKeyHash = Long.hashCode(composer.compoundKey);
                    LocalsMap rowLocals = composer.currentLocals();
                    UiModifier rowModifier = CommonFns.materialize(composer, cardPadding);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.reuseNode();
                    }
                    NodeUpdater.set(setPolicy, composer, rowPolicy);
                    NodeUpdater.set(setLocals, composer, rowLocals);
                    NodeUpdater.set(setKeyHash, composer, rowKeyHash);
                    NodeUpdater.commitHash(composer);
                    NodeUpdater.set(setModifier, composer, rowModifier);
                    WeightModifier weight = new WeightModifier(1.0F, true);
                    ColumnPolicy textPolicy = ColumnLayout.columnPolicy(topArrangement, LayoutConstants.startAlignment, composer, 0);
                    int textKeyHash = Long.hashCode(composer.compoundKey);
                    LocalsMap textLocals = composer.currentLocals();
                    UiModifier textModifier = CommonFns.materialize(composer, weight);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.reuseNode();
                    }
                    NodeUpdater.set(setPolicy, composer, textPolicy);
                    NodeUpdater.set(setLocals, composer, textLocals);
                    NodeUpdater.set(setKeyHash, composer, textKeyHash);
                    NodeUpdater.commitHash(composer);
                    NodeUpdater.set(setModifier, composer, textModifier);
                    // The time text is greyed out when the alarm is disabled.
                    TextWidgets.text(TimeFormat.formatTime(alarm), null, alarm.enabled ? AppColors.textPrimary : AppColors.textDisabled, UiSupport.sp(44), FontWeights.timeWeight, 0L, 0L, 0, false, 0, 0, null, composer,
                            1597440, 262058);
                    String label = alarm.label;
                    // A blank label shows "Wecker", the same default parseAlarm uses for a missing
                    // label.
                    TextWidgets.text(TextFns.isBlank(label) ? "Wecker" : label, null, AppColors.textPrimary, UiSupport.sp(18), FontWeights.labelWeight, 0L, 0L, 0, false, 0, 0, null, composer,
                            1597440, 262058);
                    Spacers.spacer(composer, SizeModifiers.height(modifier, 6.0F));
                    // Summary of the repeat days, e.g. "Mo Mi Fr"
                    String summary;
                    try {
                        // A mask of 0 means no repeat days, so repeatsOn is not consulted.
                        if (alarm.daysMask == 0) {
                            summary = "Einmalig";
                        } else {
                            Map dayNames = MapFns.mapOf(new KeyValue[]{
                                    new KeyValue(DayOfWeek.MONDAY, "Mo"),
                                    new KeyValue(DayOfWeek.TUESDAY, "Di"),
                                    new KeyValue(DayOfWeek.WEDNESDAY, "Mi"),
                                    new KeyValue(DayOfWeek.THURSDAY, "Do"),
                                    new KeyValue(DayOfWeek.FRIDAY, "Fr"),
                                    new KeyValue(DayOfWeek.SATURDAY, "Sa"),
                                    new KeyValue(DayOfWeek.SUNDAY, "So")});
                            DayEntries days = WeekOrder.DAYS;
                            ArrayList selectedDays = new ArrayList<>();
                            // The order of the summary follows WeekOrder.DAYS; the map only
                            // supplies the short names.
                            for (Object day : days) {
                                if (alarm.repeatsOn((DayOfWeek) day)) {
                                    selectedDays.add(day);
                                }
                            }
                            summary = ListFns.joinToString(selectedDays, " ", null, null, new MappingFunction(5, dayNames), 30);
                        }
                    } catch (Exception e) {
                        // Any exception while building the summary falls back to a generic text,
                        // so the card still renders.
                        summary = "Wiederholung";
                    }
                    long secondaryColor = AppColors.textSecondary;
                    TextWidgets.text(summary, null, secondaryColor, UiSupport.sp(14), null, 0L, 0L, 0, false, 0, 0, null, composer, 24576, 262122);
                    // Closes the text column. The two endGroup(true) calls after the controls
                    // close that column and then the row.
                    composer.endGroup(true);
                    ColumnPolicy controlsPolicy = ColumnLayout.columnPolicy(topArrangement, LayoutConstants.endAlignment, composer, 48);
                    int controlsKeyHash = Long.hashCode(composer.compoundKey);
                    LocalsMap controlsLocals = composer.currentLocals();
                    UiModifier controlsModifier = CommonFns.materialize(composer, modifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.reuseNode();
                    }
                    NodeUpdater.set(setPolicy, composer, controlsPolicy);
                    NodeUpdater.set(setLocals, composer, controlsLocals);
                    NodeUpdater.set(setKeyHash, composer, controlsKeyHash);
                    NodeUpdater.commitHash(composer);
                    NodeUpdater.set(setModifier, composer, controlsModifier);
                    boolean enabled = alarm.enabled;
                    long checkedThumb = AppColors.textPrimary;
                    long checkedTrack = AppColors.accent;
                    long uncheckedTrack = AppColors.surfaceMuted;
                    long transparent = Colors.TRANSPARENT;
                    long checkedIcon = ThemeColors.resolve(UiKit.selectedIconToken, composer);
                    long uncheckedBorder = ThemeColors.resolve(UiKit.uncheckedBorderToken, composer);
                    long uncheckedIcon = ThemeColors.resolve(UiKit.uncheckedIconToken, composer);
                    long disabledCheckedThumbBase = Colors.withAlpha(ThemeColors.resolve(UiKit.disabledSelectedHandleToken, composer), UiKit.disabledSelectedHandleAlpha);
                    LocalKey colorSchemeLocal = ThemeColors.colorSchemeLocal;
                    // Each disabled color is its token color at a reduced alpha, blended over the
                    // surface of the current color scheme. The scheme is read again from the
                    // composer for each one.
                    long disabledCheckedThumb = UiExtras.compositeOver(disabledCheckedThumbBase, ((ColorPalette) composer.consume(colorSchemeLocal)).surface);
                    long disabledCheckedTrackBase = ThemeColors.resolve(UiKit.disabledSelectedTrackToken, composer);
                    // This alpha is shared by the disabled checked track, the disabled unchecked
                    // track and the disabled unchecked border.
                    float disabledTrackAlpha = UiKit.disabledTrackAlpha;
                    long disabledCheckedTrack = UiExtras.compositeOver(Colors.withAlpha(disabledCheckedTrackBase, disabledTrackAlpha), ((ColorPalette) composer.consume(colorSchemeLocal)).surface);
                    long disabledCheckedIcon = UiExtras.compositeOver(Colors.withAlpha(ThemeColors.resolve(UiKit.disabledSelectedIconToken, composer), UiKit.disabledSelectedIconAlpha), ((ColorPalette) composer.consume(colorSchemeLocal)).surface);
                    long disabledUncheckedThumb = UiExtras.compositeOver(Colors.withAlpha(ThemeColors.resolve(UiKit.disabledUnselectedHandleToken, composer), UiKit.disabledUnselectedHandleAlpha), ((ColorPalette) composer.consume(colorSchemeLocal)).surface);
                    long disabledUncheckedTrack = UiExtras.compositeOver(Colors.withAlpha(ThemeColors.resolve(UiKit.disabledUnselectedTrackToken, composer), disabledTrackAlpha), ((ColorPalette) composer.consume(colorSchemeLocal)).surface);
                    long disabledUncheckedBorder = UiExtras.compositeOver(Colors.withAlpha(ThemeColors.resolve(UiKit.disabledUnselectedTrackOutlineToken, composer), disabledTrackAlpha), ((ColorPalette) composer.consume(colorSchemeLocal)).surface);
                    long disabledUncheckedIcon = UiExtras.compositeOver(Colors.withAlpha(ThemeColors.resolve(UiKit.disabledUnselectedIconToken, composer), UiKit.disabledUnselectedIconAlpha), ((ColorPalette) composer.consume(colorSchemeLocal)).surface);
                    // ToggleColors takes sixteen positional colors. The summary text color is
                    // reused in fifth place, and transparent fills both the third and eleventh.
                    Toggles.toggleSwitch(enabled, onToggle, null, false,
                            new ToggleColors(checkedThumb, checkedTrack, transparent, checkedIcon, secondaryColor, uncheckedTrack, uncheckedBorder, uncheckedIcon,
                                    disabledCheckedThumb, disabledCheckedTrack, transparent, disabledCheckedIcon, disabledUncheckedThumb, disabledUncheckedTrack,
                                    disabledUncheckedBorder, disabledUncheckedIcon),
                            composer, 0);
                    IconButtons.iconButton(1572864, UiExtras.deleteIconContent, onDelete, composer, null, null, null, false);
                    composer.endGroup(true);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 2: {
                NoArgFunction content = (NoArgFunction) firstValue;
                InsetsValue windowInsets = (InsetsValue) secondValue;
                ComposableBlock block = (ComposableBlock) thirdValue;
                UiComposer composer = (UiComposer) firstArg;
                // Kinds 2, 4, 5, 6 and 8 ignore secondArg and forward fixed flags from
                // updateChangedFlags.
                UiExtras.insetSlot(content, windowInsets, block, composer, UiSupport.updateChangedFlags(385));
                return result;
            }
            case 3: {
                UiModifier boxBase = (UiModifier) firstValue;
                TouchState touchState = (TouchState) secondValue;
                ComposableBlock content = (ComposableBlock) thirdValue;
                UiComposer composer = (UiComposer) firstArg;
                int changedFlags = (Integer) secondArg;
                if (composer.shouldRender(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // Without a changed check, the handler is created once for this slot and
                    // reused on later passes whatever touchState is then.
                    Object handler = composer.rememberedValue();
                    if (handler == remember) {
                        handler = new TouchHandler(touchState, 0);
                        composer.updateRememberedValue(handler);
                    }
                    UiModifier boxModifier = UiHelpers.withHandler(boxBase, (OneArgFunction) handler);
                    BoxPolicy boxPolicy = BoxLayout.boxPolicy(LayoutConstants.topStart, true);
                    int boxKeyHash = Long.hashCode(composer.compoundKey);
                    LocalsMap boxLocals = composer.currentLocals();
                    UiModifier materialized = CommonFns.materialize(composer, boxModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.reuseNode();
                    }
                    NodeUpdater.set(LayoutConstants.setMeasurePolicy, composer, boxPolicy);
                    NodeUpdater.set(LayoutConstants.setLocals, composer, boxLocals);
                    Integer boxKeyHashValue = boxKeyHash;
                    NodeUpdater.set(LayoutConstants.setKeyHash, composer, boxKeyHashValue);
                    NodeUpdater.commitHash(composer);
                    NodeUpdater.set(LayoutConstants.setModifier, composer, materialized);
                    // Content renders inside the box node, before its group is closed.
                    content.render(composer, 0);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 4: {
                ScopedValue scopedValue = (ScopedValue) firstValue;
                MarkerValue marker = (MarkerValue) secondValue;
                ComposableBlock block = (ComposableBlock) thirdValue;
                UiComposer composer = (UiComposer) firstArg;
                Providers.provideScope(scopedValue, marker, block, composer, UiSupport.updateChangedFlags(1));
                return result;
            }
            case 5: {
                UiModifier containerModifier = (UiModifier) firstValue;
                TypeStyle style = (TypeStyle) secondValue;
                ComposableBlock block = (ComposableBlock) thirdValue;
                UiComposer composer = (UiComposer) firstArg;
                UiSupport.styledContainer(containerModifier, style, block, composer, UiSupport.updateChangedFlags(385));
                return result;
            }
            case 6: {
                DialogState dialogState = (DialogState) firstValue;
                NoArgFunction primaryAction = (NoArgFunction) secondValue;
                NoArgFunction secondaryAction = (NoArgFunction) thirdValue;
                UiComposer composer = (UiComposer) firstArg;
                UiHelpers.confirmDialog(dialogState, primaryAction, secondaryAction, composer, UiSupport.updateChangedFlags(433));
                return result;
            }
            case 7: {
                FloatHolder scrollValue = (FloatHolder) firstValue;
                ScrollLogic logic = (ScrollLogic) secondValue;
                ScrollScopeRef cursor = (ScrollScopeRef) thirdValue;
                float value = (Float) firstArg;
                // value is an absolute target, so only the difference from scrollValue is
                // dispatched. For example, if reverse leaves values unchanged, scrollValue 10 and
                // value 25 request 15; if 12 is consumed, scrollValue becomes 22.
                long delta = logic.toOffset(logic.reverse(value - scrollValue.value));
                ScrollLogic target = cursor.logic;
                float consumed = logic.reverse(logic.toFloat(target.dispatchScroll(target.scrollState, delta, 1)));
                // Only the consumed amount is added, so scrollValue tracks what the target
                // actually scrolled rather than the requested value.
                scrollValue.value += consumed;
                return result;
            }
            case 8: {
                ItemModel item = (ItemModel) firstValue;
                UiModifier itemModifier = (UiModifier) secondValue;
                ItemCallback onClick = (ItemCallback) thirdValue;
                UiComposer composer = (UiComposer) firstArg;
                ItemRows.itemRow(item, itemModifier, onClick, composer, UiSupport.updateChangedFlags(7));
                return result;
            }
            default: {
                ScreenController stateHolder = (ScreenController) firstValue;
                ScreenContent content = (ScreenContent) secondValue;
                ComposableBlock floatingAction = (ComposableBlock) thirdValue;
                UiComposer composer = (UiComposer) firstArg;
                int changedFlags = (Integer) secondArg;
                if (composer.shouldRender(changedFlags & 1, (changedFlags & 3) != 2)) {
                    MessageHostState snackbarHostState = stateHolder.hostState;
                    // changedInstance compares stateHolder by identity, so a different holder
                    // rebuilds both effects.
                    boolean changedFirst = composer.changedInstance(stateHolder);
                    Object firstEffect = composer.rememberedValue();
                    if (changedFirst || firstEffect == remember) {
                        // The two effects differ only in their last argument, 0 and 1. Both are
                        // launched with the same host state.
                        firstEffect = new ScreenEffect(stateHolder, null, 0);
                        composer.updateRememberedValue(firstEffect);
                    }
                    Effects.launched((TwoArgFunction) firstEffect, composer, snackbarHostState);
                    boolean changedSecond = composer.changedInstance(stateHolder);
                    Object secondEffect = composer.rememberedValue();
                    if (changedSecond || secondEffect == remember) {
                        secondEffect = new ScreenEffect(stateHolder, null, 1);
                        composer.updateRememberedValue(secondEffect);
                    }
                    Effects.launched((TwoArgFunction) secondEffect, composer, snackbarHostState);
                    // Content receives the host state and the floating action block.
                    content.render(snackbarHostState, floatingAction, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
        }
    }
}
