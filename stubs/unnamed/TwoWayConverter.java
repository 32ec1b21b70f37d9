// Stand-in for Compose's TwoWayConverter: a to-vector and a from-vector function.
package unnamed;

public final class TwoWayConverter {
    public final ConverterFunction convertToVector;
    public final ConverterFunction convertFromVector;

    public TwoWayConverter(ConverterFunction convertToVector, ConverterFunction convertFromVector) {
        this.convertToVector = convertToVector;
        this.convertFromVector = convertFromVector;
    }
}
