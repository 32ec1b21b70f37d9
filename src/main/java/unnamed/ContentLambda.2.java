package unnamed;

/**
 * Captures the arguments for ContentLayout.render so they can be invoked later as a two-argument
 * function.
 */
public final class ContentLambda implements TwoArgFunction {
    public final int kind;
    public final TwoArgFunction content;
    public final ContentBlock firstBlock;
    public final ContentBlock secondBlock;
    public final ContentBlock thirdBlock;
    public final ContentParams params;
    public final ContentBlock fourthBlock;

    public ContentLambda(int kind, TwoArgFunction content, ContentBlock firstBlock, ContentBlock secondBlock, ContentBlock thirdBlock, ContentParams params, ContentBlock fourthBlock) {
        this.kind = kind;
        this.content = content;
        this.firstBlock = firstBlock;
        this.secondBlock = secondBlock;
        this.thirdBlock = thirdBlock;
        this.params = params;
        this.fourthBlock = fourthBlock;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        GroupComposer composer = (GroupComposer) obj;
        int changed = ((Number) obj2).intValue();
        // Passes bit 0 of changed and whether its low two bits differ from 2. When shouldRun
        // returns false, the rest of the group is skipped.
        if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
            // Always passes 0 as the final argument, not the incoming changed value.
            ContentLayout.render(this.kind, this.content, this.firstBlock, this.secondBlock, this.thirdBlock, this.params, this.fourthBlock, composer, 0);
        } else {
            composer.skipRest();
        }
        return UnitValue.INSTANCE;
    }
}
