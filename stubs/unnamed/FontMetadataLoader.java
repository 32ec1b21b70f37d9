// Stand-in for emoji2's font-request metadata loader (the font fetch is left to a subclass).
package unnamed;

import android.content.Context;

public abstract class FontMetadataLoader {
    public final Object lock = new Object();
    public Context context;
    public CallbackSupport callback;

    public abstract FontResult fetchFont();

    /**
     * Only the callback is cleared here, while emoji2's FontRequestMetadataLoader.cleanUp also
     * unregisters its content observer and releases its handler and executor.
     */
    public void cleanUp() {
        synchronized (lock) {
            callback = null;
        }
    }
}
