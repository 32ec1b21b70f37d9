// Stand-in for a Material 3 slot layout: renders its main content.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ContentLayout {
    public static void render(int kind, Function2 content, ContentBlock firstBlock, ContentBlock secondBlock, ContentBlock thirdBlock, ContentParams params, ContentBlock fourthBlock, Composer composer, int changedFlags) {
        content.invoke(composer, changedFlags);
    }
}
