// Stand-in for a gesture's onTap callback (x, y in pixels).
package unnamed;

public interface TapHandler {
    void onTap(float x, float y);
}
