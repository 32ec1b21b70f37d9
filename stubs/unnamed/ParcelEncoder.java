// Stand-in for Compose's clipboard span encoder writing into an android Parcel.
package unnamed;

import android.os.Parcel;

public final class ParcelEncoder {
    public Object parcel;

    public ParcelEncoder(int kind, boolean flag) {
    }

    public void writeByte(byte value) {
        ((Parcel) parcel).writeByte(value);
    }

    public void writeFloat(float value) {
        ((Parcel) parcel).writeFloat(value);
    }

    // The unit type as a byte, then the value.
    public void writeTextUnit(long unit) {
        writeByte((byte) (unit >>> 32));
        writeFloat(Float.intBitsToFloat((int) unit));
    }
}
