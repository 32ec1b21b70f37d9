// Stand-in for Compose's content-capture event types.
package unnamed;

public enum ContentCaptureEventType {
    VIEW_DISAPPEAR
}
