// Sort key of the stored alarms (time of day, then id): the alarm's hour.
package unnamed;

public final class PrimarySortKey implements OneArgFunction {
    public static final PrimarySortKey INSTANCE = new PrimarySortKey();

    @Override
    public Object invoke(Object alarm) {
        return ((Alarm) alarm).hour;
    }
}
