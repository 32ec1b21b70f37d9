// Stand-in for a gesture's onPress callback (x, y in pixels).
package unnamed;

public interface PressHandler {
    void onPress(float x, float y);
}
