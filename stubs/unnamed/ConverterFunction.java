// Stand-in for a Compose animation vector converter function (kind tells which); only holds its value.
package unnamed;

public final class ConverterFunction {
    public ConverterFunction(int kind) {
    }
}
