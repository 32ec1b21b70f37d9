// Stand-in for Compose's MultiParagraph: paragraphs painted one below another.
package unnamed;

public final class MultiParagraph {
    public final java.util.ArrayList paragraphInfos = new java.util.ArrayList();
}
