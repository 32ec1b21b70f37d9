// Stand-in for Kotlin's PropertyReference1Impl: a property known by owner class, name and JVM signature.
package unnamed;

/**
 * Owner, name and signature are dropped; Kotlin keeps them for reflection.
 */
public abstract class PropertyRef {
    public PropertyRef(Class owner, String name, String signature) {
    }

    public abstract Object get(Object receiver);
}
