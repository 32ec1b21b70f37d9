// Stand-in for Kotlin's PropertyReference1Impl: a property known by owner class, name and JVM signature.
package unnamed;

public abstract class PropertyRef {
    public final Class owner;
    public final String name;
    public final String signature;

    public PropertyRef(Class owner, String name, String signature) {
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }

    public abstract Object get(Object receiver);
}
