// Stand-in for Compose's pointer-input modifier node and its gesture handler.
package unnamed;

public class GestureNode implements InputNode {
    public Object handler;
}
