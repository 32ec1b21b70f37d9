// Stand-in for AndroidX's NotificationManagerCompat: the platform NotificationManager of a context.
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

public final class NotificationCompat {
    public final NotificationManager notificationManager;

    public NotificationCompat(Context context) {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
