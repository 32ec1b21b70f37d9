// Stand-in for a colour-space transfer function (kind tells which); only holds its value.
package unnamed;

public final class TransferFunction {
    public final int kind;

    public TransferFunction(int kind) {
        this.kind = kind;
    }
}
