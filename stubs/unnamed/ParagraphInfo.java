// Stand-in for Compose's ParagraphInfo: one paragraph of a multi-paragraph text.
package unnamed;

public final class ParagraphInfo {
    public Paragraph paragraph;
}
