// Stand-in for kotlinx-coroutines-android's AndroidDispatcherFactory (the one main dispatcher factory).
package unnamed;

public final class AndroidMainDispatcherFactory {
}
