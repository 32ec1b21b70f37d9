/*
 * The failure variant of UpdateState; it carries only its message text.
 */
package unnamed;

// The update check, download or install failed with this message.
public final class ErrorState implements UpdateState {
    public final String message;

    public ErrorState(String message) {
        this.message = message;
    }
}
