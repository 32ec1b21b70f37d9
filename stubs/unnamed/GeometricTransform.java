// Stand-in for Compose's TextGeometricTransform.
package unnamed;

public final class GeometricTransform {
    public float scaleX;
    public float skewX;
}
