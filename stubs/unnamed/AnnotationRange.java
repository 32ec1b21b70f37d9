// Stand-in for Compose's AnnotatedString.Range: an item over start..end.
package unnamed;

public final class AnnotationRange {
    public Object item;
    public int start;
    public int end;
}
