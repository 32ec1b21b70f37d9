// Stand-in for Compose's cached reflective lookup of android.os.SystemProperties.getBoolean.
package unnamed;

public final class ReflectionCache {
    public static Class systemPropertiesClass;
    public static java.lang.reflect.Method getBooleanMethod;
}
