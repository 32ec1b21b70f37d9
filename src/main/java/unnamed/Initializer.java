package unnamed;

import java.util.UUID;

// Makes the saveable key under which the tone picker's result launcher is registered.
public final class Initializer implements Content {
    public Initializer(int kind) {
    }

    @Override
    public Object invoke() {
        return UUID.randomUUID().toString();
    }
}
