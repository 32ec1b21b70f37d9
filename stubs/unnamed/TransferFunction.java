// Stand-in for a colour-space transfer function (kind tells which); only holds its value.
package unnamed;

public final class TransferFunction {
    public TransferFunction(int kind) {
    }
}
