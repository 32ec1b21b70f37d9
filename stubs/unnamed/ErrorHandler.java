// Stand-in for an AlarmState gesture's start callback (its suspend block).
package unnamed;

public final class ErrorHandler {
    public ErrorHandler(AlarmState state, Object continuation) {
    }
}
