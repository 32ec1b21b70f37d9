package unnamed;

import java.util.UUID;

import kotlin.jvm.functions.Function0;

// Makes the saveable key under which the tone picker's result launcher is registered.
public final class Initializer implements Function0 {
    public Initializer(int kind) {
    }

    @Override
    public Object invoke() {
        return UUID.randomUUID().toString();
    }
}
