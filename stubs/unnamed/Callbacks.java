// Stand-in for a Compose callbacks holder; only held as a constant.
package unnamed;

public final class Callbacks {
}
