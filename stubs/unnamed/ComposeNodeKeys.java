// Stand-in for Compose's ComposeUiNode setters and the common alignments.
package unnamed;

public final class ComposeNodeKeys {
    public static final NodeSetter setMeasurePolicy = new NodeSetter(0);
    public static final NodeSetter setLocals = new NodeSetter(1);
    public static final NodeSetter setKeyHash = new NodeSetter(2);
    public static final NodeSetter setModifier = new NodeSetter(3);
    public static final Alignment topStart = new Alignment(-1.0F, -1.0F);
    public static final Alignment topAlignment = topStart;
    public static final Alignment startAlignment = topStart;
    public static final Alignment endAlignment = new Alignment(1.0F, -1.0F);
    public static final Alignment centerVertically = new Alignment(-1.0F, 0.0F);
}
