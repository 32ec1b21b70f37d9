/*
 * Calls register when the effect enters composition and keeps the callback it returns, then calls
 * that callback when the effect leaves.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Registers the tone picker launcher while remembered (DisposableEffect): unregisters it when forgotten.
public final class LauncherRegistrationEffect implements RememberObserver {
    public final Function1 register;
    public Function0 unregister;

    public LauncherRegistrationEffect(Function1 register) {
        this.register = register;
    }

    @Override
    public void onRemembered() {
        // register is given null, and its result must be a Function0 or the cast throws.
        unregister = (Function0) register.invoke(null);
    }

    @Override
    public void onForgotten() {
        // Relies on onRemembered having run first; before that, unregister is still null.
        unregister.invoke();
    }
}
