// Stand-in for Compose's TwoWayConverter: a to-vector and a from-vector function.
package unnamed;

public final class TwoWayConverter {
    /**
     * Both functions are dropped, unlike Compose's.
     */
    public TwoWayConverter(ConverterFunction convertToVector, ConverterFunction convertFromVector) {
    }
}
