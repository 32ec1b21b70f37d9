// The ringing screen of RingingActivity: the alarm's time and label, and the snooze and dismiss buttons.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import de.mellevex.litawake.alarm.AlarmPlaybackService;
import de.mellevex.litawake.ui.RingingActivity;

/**
 * A composable lambda for the ringing screen: every invoke lays out a column with two texts and
 * two buttons for the captured alarm.
 */
public final class AlarmScreenContent implements Function2 {
    public final Alarm alarm;
    public final RingingActivity activity;

    public AlarmScreenContent(int kind, Alarm alarm, RingingActivity activity) {
        this.alarm = alarm;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object composerArg, Object changedFlags) {
        Composer composer = (Composer) composerArg;
        // Children are spaced 24 apart, and the column fills the screen with 32 of padding.
        MeasurePolicy policy = Layout.columnMeasurePolicy(new Spacing(24.0F, new Arrangement(1)), new Alignment(0.0F, -1.0F), composer, 0);
        ComposeNodes.layout(composer, policy, ListUtils.padding(new FillElement(1.0F, 1.0F), 32.0F));
        // The time is drawn at 64 sp and the label at 24 sp. A blank label falls back to Wecker,
        // as in the notification title.
        TextCompose.text(TimeFormat.formatTime(alarm), null, Colors.UNSPECIFIED, TextUnits.sp(64), null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0);
        TextCompose.text(TextFns.isBlank(alarm.label) ? "Wecker" : alarm.label, null, Colors.UNSPECIFIED, TextUnits.sp(24), null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0);
        // The buttons only pass an action and the alarm id to the activity; playback, re-arming
        // and disabling happen in AlarmPlaybackService. With snoozeMinutes 9 the label reads
        // Schlummern (9 Min.).
        BodyContent.button(composer, "Schlummern (" + alarm.snoozeMinutes + " Min.)", () -> activity.sendAlarmAction(AlarmPlaybackService.ACTION_SNOOZE, alarm.id));
        BodyContent.button(composer, "Ausschalten", () -> activity.sendAlarmAction(AlarmPlaybackService.ACTION_DISMISS, alarm.id));
        // Closes the column opened by ComposeNodes.layout. Every layout call needs this matching
        // endGroup(true).
        composer.endGroup(true);
        return Unit.INSTANCE;
    }
}
