// Stand-in for Compose's buffered content-capture event.
package unnamed;

public final class ContentCaptureEvent {
    public ContentCaptureEvent(int id, long timestamp, ContentCaptureEventType type, Object structure) {
    }
}
