/*
 * Property reference to an Alarm's id field, boxing the long into a Long on each get; ID_PROPERTY
 * is the shared instance.
 */
package unnamed;

public final class IdProperty extends PropertyRef {
    public static final IdProperty ID_PROPERTY = new IdProperty(Alarm.class, "id", "getId()J");

    @Override
    public final Object get(Object obj) {
        return Long.valueOf(((Alarm) obj).id);
    }

    public IdProperty(Class cls, String name, String signature) {
        super(cls, name, signature);
    }
}
