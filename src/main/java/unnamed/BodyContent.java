/*
 * Draws one tab of the main screen into a scrolling column and wires its controls to MutableState
 * objects owned by the caller. The alarm list opens an alarm by putting it in editingAlarm,
 * setting editingExisting and switching tabState. The editor replaces the draft in editingAlarm
 * through Alarm.copy on every change, and only save arms it and writes it to the store. The
 * settings tab reads updateState and moves it through DownloadingState to an UpdateOffer with a
 * file, or to ErrorState. Failures from the store, scheduler and updater reach errorLog through
 * AlarmScreens.reportError.
 */
package unnamed;

import android.app.Activity;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;

import de.mellevex.litawake.alarm.AlarmScheduler;
import de.mellevex.litawake.update.AvailableUpdate;
import de.mellevex.litawake.update.UpdateManager;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.UnaryOperator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

// The scaffold's content: the body of the current tab (alarm list, editor of the draft, settings with the update flow).
public final class BodyContent implements Function2 {
    /**
     * Short day names from Monday to Sunday, handed in this order to the day-chip row.
     */
    static final List DAY_LABELS = Arrays.asList("Mo", "Di", "Mi", "Do", "Fr", "Sa", "So");

    public final AlarmScheduler scheduler;
    public final CoroutineScope scope;
    public final Activity activity;
    public final AlarmStore store;
    public final UpdateManager updateManager;
    /**
     * tabState holds the ScreenTab shown, alarms the List of Alarm, and updateState one of the
     * state objects that settings checks.
     */
    public final MutableState tabState;
    public final MutableState alarms;
    public final MutableState updateState;
    /**
     * The editor's draft Alarm, or null when no editor is open; editingExisting only picks the
     * editor's heading.
     */
    public final MutableState editingAlarm;
    public final MutableState editingExisting;
    public final SnackbarHostState errorLog;
    /**
     * Set by a card's delete action; this class itself never removes an alarm.
     */
    public final MutableState pendingAlarm;
    public final ManagedActivityResultLauncher launcher;

    public BodyContent(AlarmScheduler scheduler, CoroutineScope scope, Activity activity, AlarmStore store, UpdateManager updateManager, MutableState tabState, MutableState alarms, MutableState updateState, MutableState editingAlarm, MutableState editingExisting, SnackbarHostState errorLog, MutableState pendingAlarm, ManagedActivityResultLauncher launcher) {
        this.scheduler = scheduler;
        this.scope = scope;
        this.activity = activity;
        this.store = store;
        this.updateManager = updateManager;
        this.tabState = tabState;
        this.alarms = alarms;
        this.updateState = updateState;
        this.editingAlarm = editingAlarm;
        this.editingExisting = editingExisting;
        this.errorLog = errorLog;
        this.pendingAlarm = pendingAlarm;
        this.launcher = launcher;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        Composer c = (Composer) composer;
        // The scroll state is created once and kept by the composer between passes, so the scroll
        // position survives redrawing. Empty.value marks a slot that has not been filled yet.
        Object scroll = c.rememberedValue();
        if (scroll == Empty.value) {
            scroll = new ScrollState(0);
            c.updateRememberedValue(scroll);
        }
        ScreenTab tab = (ScreenTab) tabState.getValue();
        Modifier page = ListUtils.padding(AlarmScreens.verticalScroll(new FillElement(1.0F, 1.0F), (ScrollState) scroll), 16.0F);
        ComposeNodes.layout(c, Layout.columnMeasurePolicy(new Spacing(12.0F, new Arrangement(0)), ComposeNodeKeys.startAlignment, c, 0), page);
        // A replace group keyed by the tab ordinal + 10 keeps each tab's nodes apart, so switching
        // tabs replaces the body instead of reusing another tab's views.
        c.startReplaceGroup(tab.ordinal() + 10);
        if (tab == ScreenTab.ALARMS) {
            alarmList(c);
        } else if (tab == ScreenTab.EDITOR) {
            editor(c, (Alarm) editingAlarm.getValue());
        } else {
            settings(c);
        }
        // The first endGroup closes the tab group, and the second closes the column opened by
        // ComposeNodes.layout.
        c.endGroup(false);
        c.endGroup(true);
        return Unit.INSTANCE;
    }

    void alarmList(Composer c) {
        text(c, "Wecker", 24, null);
        List list = (List) alarms.getValue();
        // The hint appears only for an empty list, and the loop below then draws no cards.
        if (list.isEmpty()) {
            text(c, "Noch keine Wecker. Lege mit „+ Neuer Wecker“ einen an.", 16, null);
        }
        // One toggle action per pass, shared by every card.
        ToggleAlarmAction toggle = new ToggleAlarmAction(scheduler, store, scope, errorLog, activity, alarms);
        for (Object item : list) {
            Alarm alarm = (Alarm) item;
            // Each card's group is keyed by its id's hash, so cards keep their own views when
            // alarms are added, removed or reordered.
            c.startReplaceGroup(Long.hashCode(alarm.id));
            Function0 open = () -> {
                editingAlarm.setValue(alarm);
                editingExisting.setValue(Boolean.TRUE);
                tabState.setValue(ScreenTab.EDITOR);
                return Unit.INSTANCE;
            };
            // Clicking the card opens its alarm in the editor as an existing draft.
            Modifier card = CloseableUtils.clickable(15, open, CloseableUtils.background(SizeModifiers.fillWidth, ColorPalette.card, new Shape(16.0F)), null, false);
            ComposeNodes.layout(c, Layout.boxMeasurePolicy(ComposeNodeKeys.topStart, false), card);
            Function1 onToggle = enabled -> {
                toggle.invoke(alarm, (Boolean) enabled);
                return Unit.INSTANCE;
            };
            Function0 onDelete = () -> {
                pendingAlarm.setValue(alarm);
                return Unit.INSTANCE;
            };
            new ContentLambda(alarm, onToggle, onDelete).invoke(c, 0);
            // endGroup(true) closes the card's box layout, and endGroup(false) closes the
            // per-alarm replace group.
            c.endGroup(true);
            c.endGroup(false);
        }
    }

    void editor(Composer c, Alarm draft) {
        text(c, Boolean.TRUE.equals(editingExisting.getValue()) ? "Wecker bearbeiten" : "Neuer Wecker", 24, null);
        // Opens a row for hour and minute, closed by the endGroup(true) after the minute field.
        row(c);
        // Each mask keeps every field except the one edited (see Alarm.copy).
        numberField(c, "Stunde", draft.hour, (a, v) -> Alarm.copy(a, v, 0, null, 0, false, 0, 0, null, null, 1020));
        text(c, ":", 20, null);
        numberField(c, "Minute", draft.minute, (a, v) -> Alarm.copy(a, 0, v, null, 0, false, 0, 0, null, null, 1018));
        c.endGroup(true);
        // The label is stored as typed, including an empty string; the ringing notification and
        // screen show Wecker for a blank label.
        field(c, "Bezeichnung", draft.label, false, s -> edit(a -> Alarm.copy(a, 0, 0, s, 0, false, 0, 0, null, null, 1014)));
        // The day chips hand back a whole changed Alarm, which is stored directly rather than
        // through edit.
        Function1 onDays = changed -> {
            editingAlarm.setValue(changed);
            return Unit.INSTANCE;
        };
        new ContentLambda(draft, DAY_LABELS, onDays, 0).invoke(c, 0);
        text(c, "Ton", 18, null);
        // Only tracks of the current tone's mood are listed. Sanft and Intensiv switch the mood by
        // picking the first track of that mood.
        Mood mood = MusicTrackCatalog.findTrack(draft.toneId).mood;
        row(c);
        button(c, "Sanft", () -> pickTone((MusicTrack) ListFns.first(MusicTrackCatalog.tracksByMood(Mood.GENTLE))));
        button(c, "Intensiv", () -> pickTone((MusicTrack) ListFns.first(MusicTrackCatalog.tracksByMood(Mood.INTENSE))));
        c.endGroup(true);
        for (Object item : MusicTrackCatalog.tracksByMood(mood)) {
            MusicTrack track = (MusicTrack) item;
            // A track shows as chosen only while no custom file is set, because the service plays
            // a custom URI in preference to the catalogue tone.
            boolean chosen = draft.customToneUri == null && track.id.equals(draft.toneId);
            Function0 choose = () -> {
                pickTone(track);
                return Unit.INSTANCE;
            };
            text(c, (chosen ? "● " : "○ ") + track.title + " – " + track.artist, 15, CloseableUtils.clickable(15, choose, ListUtils.padding(SizeModifiers.fillWidth, 0.0F, 4.0F), null, false));
        }
        button(c, "Eigene Datei wählen", () -> launcher.launch(new String[]{"audio/*"}));
        // Keys 1 and 2 make the optional custom-file line change the group, instead of shifting
        // the nodes after it.
        c.startReplaceGroup(draft.customToneUri == null ? 1 : 2);
        if (draft.customToneUri != null) {
            text(c, "● Eigene Datei: " + draft.customToneUri, 15, null);
        }
        c.endGroup(false);
        text(c, "Lautstärke: " + draft.volumePercent + " %", 16, null);
        SeekBar volume = ComposeNodes.view(c, SizeModifiers.fillWidth, SeekBar::new);
        // The listener is removed before setMin, setMax and setProgress, so putting the draft's
        // value into a reused SeekBar doesn't feed back into edit.
        volume.setOnSeekBarChangeListener(null);
        // Range 1 to 100, matching volumePercent. The service plays at volumePercent / 100, so 1
        // gives 0.01.
        volume.setMin(1);
        volume.setMax(100);
        volume.setProgress(draft.volumePercent);
        volume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Every change, whether from the user or not, copies the new percentage into the
                // draft.
                edit(a -> Alarm.copy(a, 0, 0, null, 0, false, 0, progress, null, null, 894));
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        // Parsed like hour and minute. AlarmPlaybackService multiplies the value by 60000 ms when
        // snoozing.
        numberField(c, "Schlummern (Minuten)", draft.snoozeMinutes, (a, v) -> Alarm.copy(a, 0, 0, null, 0, false, v, 0, null, null, 958));
        row(c);
        button(c, "Speichern", this::save);
        // Cancel drops the draft without touching the store or the scheduler.
        button(c, "Abbrechen", () -> {
            editingAlarm.setValue(null);
            tabState.setValue(ScreenTab.ALARMS);
        });
        c.endGroup(true);
    }

    // Arms the draft when enabled, stores it and returns to the list. Arming goes first, as in
    // ToggleAlarmAction, so a scheduler exception leaves the store unchanged.
    void save() {
        Alarm draft = (Alarm) editingAlarm.getValue();
        try {
            // A disabled draft is stored without being armed.
            if (draft.enabled) {
                scheduler.schedule(draft);
            }
            // saveAlarm's result replaces the shown list.
            alarms.setValue(store.saveAlarm(draft));
            // The draft is cleared only after both steps succeed. On failure the editor stays open
            // with the draft intact.
            editingAlarm.setValue(null);
            tabState.setValue(ScreenTab.ALARMS);
        } catch (Exception e) {
            AlarmScreens.reportError(scope, errorLog, "Wecker konnte nicht gespeichert werden.", e);
        }
    }

    // A catalogue tone replaces any custom file (mask 254 keeps all but toneId and customToneUri).
    void pickTone(MusicTrack track) {
        edit(a -> Alarm.copy(a, 0, 0, null, 0, false, 0, 0, track.id, null, 254));
    }

    // Applies a change to the draft; a value Alarm refuses shows its message in the snackbar.
    void edit(UnaryOperator<Alarm> change) {
        try {
            editingAlarm.setValue(change.apply((Alarm) editingAlarm.getValue()));
        } catch (Exception e) {
            AlarmScreens.reportError(scope, errorLog, e.getMessage(), e);
        }
    }

    void settings(Composer c) {
        text(c, "Einstellungen", 24, null);
        text(c, "Damit Wecker pünktlich klingeln, braucht LitAwake exakte Alarme und Benachrichtigungen.", 14, null);
        button(c, "Exakte Alarme erlauben", () -> AlarmScreens.openSettingsScreen(activity, Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, false));
        button(c, "Benachrichtigungen", () -> AlarmScreens.openSettingsScreen(activity, Settings.ACTION_APP_NOTIFICATION_SETTINGS, true));
        text(c, "Updates", 20, null);
        // Each state gets its own replace-group key from 1 to 7. The last branch casts to
        // ErrorState, so updateState must hold only one of the checked kinds.
        Object state = updateState.getValue();
        // The same check runs from the idle, up-to-date and error states.
        Runnable check = () -> AlarmScreens.checkForUpdates(scope, updateState, updateManager, errorLog);
        if (state == StateDefaults.idle) {
            c.startReplaceGroup(1);
            button(c, "Nach Updates suchen", check);
        } else if (state == LoadingState.instance) {
            c.startReplaceGroup(2);
            text(c, "Suche nach Updates …", 16, null);
        } else if (state == StateDefaults.upToDate) {
            c.startReplaceGroup(3);
            text(c, "Kein Update verfügbar: LitAwake ist aktuell.", 16, null);
            button(c, "Nach Updates suchen", check);
        } else if (state instanceof DownloadingState) {
            c.startReplaceGroup(4);
            text(c, "Update wird geladen: " + ((DownloadingState) state).progress + " %", 16, null);
        } else if (state instanceof UpdateOffer && ((UpdateOffer) state).file == null) {
            c.startReplaceGroup(5);
            AvailableUpdate update = ((UpdateOffer) state).update;
            text(c, "Version " + update.getVersion() + " (Build " + update.getBuildNumber() + ") ist verfügbar.", 16, null);
            button(c, "Herunterladen", () -> download(update));
        } else if (state instanceof UpdateOffer) {
            c.startReplaceGroup(6);
            UpdateOffer offer = (UpdateOffer) state;
            text(c, "Version " + offer.update.getVersion() + " ist geladen und geprüft.", 16, null);
            button(c, "Installieren", () -> install(offer.file));
        } else {
            c.startReplaceGroup(7);
            text(c, ((ErrorState) state).message, 16, null);
            button(c, "Erneut versuchen", check);
        }
        c.endGroup(false);
    }

    // Downloads on the IO dispatcher, showing the progress; the verified file is then offered for install.
    void download(AvailableUpdate update) {
        // Set on the calling thread before the IO work starts, so the download button is replaced
        // by the progress text at once.
        updateState.setValue(new DownloadingState(update, 0));
        // Runs on Dispatchers.IO and writes updateState from that thread, both for progress and
        // for the result.
        Function2 block = (ioScope, continuation) -> {
            try {
                // Each reported percent becomes a new DownloadingState; 42 shows Update wird
                // geladen: 42 %. The returned file is the one install later receives.
                File file = updateManager.download(update, percent -> updateState.setValue(new DownloadingState(update, percent)));
                updateState.setValue(new UpdateOffer(update, file));
            } catch (Exception e) {
                // The message is shown with a retry button, and the error is also logged and shown
                // in the snackbar.
                updateState.setValue(new ErrorState(e.getMessage()));
                AlarmScreens.reportError(scope, errorLog, e.getMessage(), e);
            }
            return Unit.INSTANCE;
        };
        // Launched in the caller's scope, so cancelling that scope cancels the download coroutine.
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, block);
    }

    void install(File file) {
        try {
            // false: the user was sent to allow installs from this app first.
            if (!updateManager.requestInstall(file)) {
                errorLog.showSnackbar("Erlaube Installationen aus dieser Quelle und tippe dann erneut auf Installieren.", null, null);
            }
        } catch (Exception e) {
            // An install failure replaces the loaded offer with ErrorState, whose retry starts a
            // fresh update check.
            updateState.setValue(new ErrorState(e.getMessage()));
            AlarmScreens.reportError(scope, errorLog, e.getMessage(), e);
        }
    }

    static void text(Composer c, String text, int sp, Modifier modifier) {
        TextCompose.text(text, modifier, ColorPalette.text, TextUnits.sp(sp), null, 0L, 0L, 0, false, 0, 0, null, c, 0, 262122);
    }

    static void row(Composer c) {
        // Opens a row with 8 spacing and vertically centred children. The caller must close it
        // with endGroup(true).
        ComposeNodes.layout(c, Layout.rowMeasurePolicy(new Spacing(8.0F, new Arrangement(0)), ComposeNodeKeys.centerVertically, c, 0), ModifierDefaults.empty);
    }

    static void button(Composer c, String label, Runnable onClick) {
        // Text and listener are set again on each pass, so the button always runs the latest
        // onClick.
        Button button = ComposeNodes.view(c, null, Button::new);
        button.setText(label);
        button.setOnClickListener(v -> onClick.run());
    }

    // A whole number; an empty field changes nothing until a number is typed.
    void numberField(Composer c, String hint, int value, BiFunction<Alarm, Integer, Alarm> change) {
        field(c, hint, String.valueOf(value), true, s -> {
            if (!s.isEmpty()) {
                // Only digits can be typed, but a number too large for int, such as 99999999999,
                // makes parseInt throw inside edit, which reports it.
                edit(a -> change.apply(a, Integer.parseInt(s)));
            }
        });
    }

    // A text field; its watcher calls the callback of the latest pass (kept in the view's tag).
    static void field(Composer c, String hint, String value, boolean number, Consumer<String> onChange) {
        // The factory runs only when the view is created. Later passes reuse the view and only
        // rerun the setters below.
        EditText field = ComposeNodes.view(c, null, context -> {
            EditText view = new EditText(context);
            // A focused field gets the soft keyboard.
            view.setOnFocusChangeListener((v, focused) -> {
                if (focused) {
                    v.post(new TaskRunnable(10, v));
                }
            });
            view.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    ((Consumer<String>) view.getTag()).accept(s.toString());
                }
            });
            return view;
        });
        // The tag is replaced on every pass, before any setText, so the watcher always calls the
        // current onChange.
        field.setTag(onChange);
        field.setHint(hint);
        field.setTextColor((int) (ColorPalette.text >>> 32));
        field.setHintTextColor((int) (ColorPalette.unselected >>> 32));
        int type = number ? InputType.TYPE_CLASS_NUMBER : InputType.TYPE_CLASS_TEXT;
        if (field.getInputType() != type) {
            field.setInputType(type);
        }
        // Text is replaced only when it differs, so the field isn't rewritten on each pass.
        // Worked: typing 07 stores hour 7, and the next pass rewrites the field to 7; that setText
        // fires the watcher, which writes the same hour back.
        if (!field.getText().toString().equals(value)) {
            field.setText(value);
        }
    }
}
