/*
 * The navigation bar's handlers set only ALARMS or SETTINGS, and ConfirmDeleteAction resets to
 * ALARMS.
 */
package unnamed;

// The main screen's tabs: the alarm list, the editor of the draft alarm, the settings.
public enum ScreenTab {
    ALARMS,
    EDITOR,
    SETTINGS
}
