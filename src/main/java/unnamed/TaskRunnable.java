/*
 * Runs one of several UI and background tasks picked by kind, casting target to the type that case
 * expects. Kinds 0 through 10 each have their own case, and any other value treats target as a
 * text-input controller. Several cases wrap their work in Trace sections that are ended in finally
 * blocks, so an exception does not leave a section open. Others clear a pending flag or field only
 * after their work finishes.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Trace;
import android.view.ActionMode;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.nio.MappedByteBuffer;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            // Kind 0 delegates to the deferred action's perform method.
            case 0:
                ((DeferredAction) obj).perform();
                return;
            case 1:
                SemanticsAccessibilityDelegate delegate = (SemanticsAccessibilityDelegate) obj;
                // The host view is measured and laid out before semantics are compared, so the
                // check sees the current layout.
                Trace.beginSection("Compose:semantics:measureAndLayout");
                try {
                    delegate.hostView.measureAndLayout(true);
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("Compose:semantics:checkForSemanticsChanges");
                try {
                    delegate.checkForSemanticsChanges();
                } finally {
                    Trace.endSection();
                }
                // Cleared only after both steps succeed; if either one throws, the flag stays set.
                delegate.semanticsCheckPending = false;
                return;
            case 2:
                ContentCaptureTracker tracker = (ContentCaptureTracker) obj;
                // When the tracker is disabled, nothing runs and checkPending is left unchanged.
                if (tracker.isEnabled()) {
                    ComposeHostView hostView = tracker.hostView;
                    Trace.beginSection("ContentCapture:changeChecker");
                    try {
                        hostView.measureAndLayout(true);
                        // previousNodeIds keeps ids in elements with one metadata byte per slot
                        // and eight slots per long word. lastGroup is the index of the last word
                        // scanned, so a metadata array shorter than two words skips the scan.
                        IdSet previousIds = tracker.previousNodeIds;
                        int[] elements = previousIds.elements;
                        long[] metadata = previousIds.metadata;
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long word = metadata[group];
                                // Skip groups in which every slot is empty
                                if (((((~word) << 7) & word) & -9187201950435737472L) != -9187201950435737472L) {
                                    // Every group before the last scans 8 slots, and the last
                                    // group scans 7. For example, with group 0 and lastGroup 2,
                                    // ~(-2) is 1 and 1>>>31 is 0, giving 8; with group equal to
                                    // lastGroup, ~0 is -1 and -1>>>31 is 1, giving 7.
                                    int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        // A control byte below 128 marks an occupied slot. Each
                                        // previously seen id that is missing from the current
                                        // nodes gets a queued VIEW_DISAPPEAR event, and Unit is
                                        // offered on eventSignal.
                                        if ((word & 255) < 128) {
                                            int id = elements[(group << 3) + slot];
                                            if (!tracker.currentSemanticsNodes().contains(id)) {
                                                tracker.pendingEvents.add(new ContentCaptureEvent(id, tracker.currentTimestamp, ContentCaptureEventType.VIEW_DISAPPEAR, null));
                                                tracker.eventSignal.trySend(Unit.INSTANCE);
                                            }
                                        }
                                        // Shifts the next slot's control byte into the low eight
                                        // bits.
                                        word >>= 8;
                                    }
                                    // Only the last group scans fewer than 8 slots, so this ends
                                    // the scan after that group.
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                } else {
                                    group++;
                                }
                            }
                        }
                        // Appear events are sent after the disappear events are queued. Then
                        // property changes are checked and the snapshot is updated, so the next
                        // run compares against this state.
                        Trace.beginSection("ContentCapture:sendAppearEvents");
                        try {
                            tracker.sendAppearEvents(hostView.getSemanticsOwner().getRootNode(), tracker.previousSnapshot);
                        } finally {
                            Trace.endSection();
                        }
                        tracker.checkForPropertyChanges(tracker.currentSemanticsNodes());
                        tracker.updateSnapshot();
                        // Cleared inside the outer try, so a failure in any earlier step leaves it
                        // set.
                        tracker.checkPending = false;
                    } finally {
                        Trace.endSection();
                    }
                }
                return;
            case 3:
                ActionMode actionMode = ((ActionModeHost) obj).actionMode;
                if (actionMode != null) {
                    actionMode.finish();
                    return;
                }
                return;
            case 4:
                QueuedWork.runPending((QueuedWork) obj);
                return;
            case 5:
                RunnableHolder holder = (RunnableHolder) obj;
                // The runnable is cleared only after it returns; if it throws, pending still holds
                // it.
                Runnable runnable = holder.pending;
                if (runnable != null) {
                    runnable.run();
                    holder.pending = null;
                    return;
                }
                return;
            case 6:
                DelayedTask.fire((DelayedTask) obj);
                return;
            case 7:
                FontMetadataLoader loader = (FontMetadataLoader) obj;
                // If no callback is registered at the start, the loader returns without fetching
                // and without calling cleanUp.
                synchronized (loader.lock) {
                    if (loader.callback == null) {
                        return;
                    }
                }
                try {
                    FontResult fontResult = loader.fetchFont();
                    int resultCode = fontResult.resultCode;
                    if (resultCode == 2) {
                        synchronized (loader.lock) {
                        }
                    }
                    // Any nonzero result code, 2 included, fails through the catch below and
                    // reaches onFailed.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    EmojiMetadata emojiMetadata;
                    try {
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Typeface typeface = TypefaceFactory.create(loader.context, new FontResult[]{fontResult});
                        MappedByteBuffer buffer = FontFileMapper.map(loader.context, fontResult.uri);
                        // Both the typeface and the mapped font file are required, and either one
                        // being null fails the load.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            emojiMetadata = new EmojiMetadata(typeface, MetadataParser.parse(buffer));
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    // The callback is read again under the lock because it can change while the
                    // font loads, and only a non-null callback receives the metadata.
                    synchronized (loader.lock) {
                        CallbackSupport callback = loader.callback;
                        if (callback != null) {
                            callback.onLoaded(emojiMetadata);
                        }
                    }
                    loader.cleanUp();
                } catch (Throwable error) {
                    synchronized (loader.lock) {
                        CallbackSupport callback = loader.callback;
                        if (callback != null) {
                            callback.onFailed(error);
                        }
                    }
                    loader.cleanUp();
                }
                return;
            case 8:
                AppLifecycleTracker lifecycleTracker = (AppLifecycleTracker) obj;
                LifecycleRegistry registry = lifecycleTracker.registry;
                // Pause is sent before stop, and stop is sent only after a pause has been sent.
                // With both counts at 0 the registry gets ON_PAUSE and then ON_STOP; with
                // startedCount 0, resumedCount 1 and no earlier pause, nothing is sent.
                if (lifecycleTracker.resumedCount == 0) {
                    lifecycleTracker.pauseSent = true;
                    registry.handleEvent(LifecycleEvent.ON_PAUSE);
                }
                if (lifecycleTracker.startedCount == 0 && lifecycleTracker.pauseSent) {
                    registry.handleEvent(LifecycleEvent.ON_STOP);
                    lifecycleTracker.stopSent = true;
                    return;
                }
                return;
            case 9:
                PendingUpdate.apply((PendingUpdate) obj);
                return;
            case 10:
                // Asks the input method service to show the soft keyboard for this view, with no
                // flags.
                View view = (View) obj;
                ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, 0);
                return;
            default:
                // Any other kind drains the controller's queued text-input commands. scheduledTask
                // is cleared at the start, before any early return.
                TextInputController controller = (TextInputController) obj;
                InputMethodBridge bridge = controller.inputBridge;
                controller.scheduledTask = null;
                CommandVector commands = controller.pendingCommands;
                View controllerView = controller.view;
                // If this view is unfocused and another focused view is a text editor, the queued
                // commands are dropped without touching the input method.
                if (!controllerView.isFocused()) {
                    View findFocus = controllerView.getRootView().findFocus();
                    if (findFocus != null && findFocus.onCheckIsTextEditor()) {
                        commands.clear();
                        return;
                    }
                }
                Object content = commands.content;
                int size = commands.size;
                Boolean startInput = null;
                Boolean showKeyboard = null;
                // Commands fold into two nullable flags. Ordinal 0 sets both to TRUE, ordinal 1
                // sets both to FALSE, and ordinals 2 and 3 set showKeyboard to whether the command
                // is ShowKeyboard, unless startInput is already FALSE. For example, ordinal 1
                // followed by ShowKeyboard leaves both FALSE.
                for (int index = 0; index < size; index++) {
                    TextInputCommand command = (TextInputCommand) ((Object[]) content)[index];
                    int ordinal = command.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal == 2 || ordinal == 3) {
                                if (!CloseableUtils.areEqual(startInput, Boolean.FALSE)) {
                                    showKeyboard = command == TextInputCommand.ShowKeyboard;
                                }
                            } else {
                                throw new NoWhenBranchMatchedException();
                            }
                        } else {
                            startInput = Boolean.FALSE;
                            showKeyboard = startInput;
                        }
                    } else {
                        startInput = Boolean.TRUE;
                        showKeyboard = startInput;
                    }
                }
                // The queue is cleared before any input-method call, so each command takes effect
                // in this run only.
                commands.clear();
                // A TRUE startInput restarts input before the keyboard is shown or hidden, while a
                // FALSE one restarts it afterwards, at the end.
                if (CloseableUtils.areEqual(startInput, Boolean.TRUE)) {
                    ((InputMethodManager) bridge.lazyInputMethodManager.getValue()).restartInput(bridge.view);
                }
                if (showKeyboard != null) {
                    if (showKeyboard.booleanValue()) {
                        ((KeyboardHandle) bridge.keyboardController.delegate).show();
                    } else {
                        ((KeyboardHandle) bridge.keyboardController.delegate).hide();
                    }
                }
                if (CloseableUtils.areEqual(startInput, Boolean.FALSE)) {
                    ((InputMethodManager) bridge.lazyInputMethodManager.getValue()).restartInput(bridge.view);
                    return;
                }
                return;
        }
    }
}
