// Sort key of the stored alarms (time of day, then id): the alarm's id.
package unnamed;

public final class TertiarySortKey implements OneArgFunction {
    public static final TertiarySortKey INSTANCE = new TertiarySortKey();

    @Override
    public Object invoke(Object alarm) {
        return ((Alarm) alarm).id;
    }
}
