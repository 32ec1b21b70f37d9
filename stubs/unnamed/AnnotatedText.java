// Stand-in for Compose's AnnotatedString: text with span-style ranges (may be null).
package unnamed;

public final class AnnotatedText {
    public CharSequence text;
    public java.util.List spanStyles;
}
