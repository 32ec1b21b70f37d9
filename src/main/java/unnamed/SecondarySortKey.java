// Sort key of the stored alarms (time of day, then id): the alarm's minute.
package unnamed;

public final class SecondarySortKey implements OneArgFunction {
    public static final SecondarySortKey INSTANCE = new SecondarySortKey();

    @Override
    public Object invoke(Object alarm) {
        return ((Alarm) alarm).minute;
    }
}
