/*
 * Returns a new random UUID string on every call, so the key stays the same only if the caller
 * saves the first result.
 */
package unnamed;

import java.util.UUID;

import kotlin.jvm.functions.Function0;

// Makes the saveable key under which the tone picker's result launcher is registered.
public final class LauncherKeyFactory implements Function0 {
    public LauncherKeyFactory(int kind) {
    }

    @Override
    public Object invoke() {
        return UUID.randomUUID().toString();
    }
}
