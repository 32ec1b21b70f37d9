// Stand-in for Compose's AnnotatedString: text with span-style ranges (may be null).
package unnamed;

public final class AnnotatedText {
    public final CharSequence text;
    public final java.util.List spanStyles;

    public AnnotatedText(CharSequence text, java.util.List spanStyles) {
        this.text = text;
        this.spanStyles = spanStyles;
    }
}
