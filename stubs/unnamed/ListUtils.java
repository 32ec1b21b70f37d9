// Stand-in for Kotlin collection helpers and small Compose layout helpers in one class.
package unnamed;

public final class ListUtils {
    // Compose's Modifier.padding(horizontal, vertical) and padding(all), in dp.
    public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        return modifier.then(new Modifier(Modifier.PADDING, null, null, horizontal, vertical));
    }

    public static Modifier padding(Modifier modifier, float all) {
        return padding(modifier, all, all);
    }

    // Compose's rememberComposableLambda: the remembered lambda, given this pass's body.
    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        Object value = composer.rememberedValue();
        if (value == Empty.value) {
            value = new ComposableLambda(key, block, true);
            composer.updateRememberedValue(value);
        }
        ((ComposableLambda) value).block = block;
        return (ComposableLambda) value;
    }

    // Compose's default draw density: 1 px per dp, font scale 1.
    public static final SimpleDensity defaultDensity = new SimpleDensity(1.0F, 1.0F);

    // Kotlin's listOf(vararg elements).
    public static java.util.List listOf(Object[] elements) {
        return java.util.Arrays.asList(elements);
    }

    // The installed package's info (its versionCode).
    public static android.content.pm.PackageInfo getInstalledVersionInfo(android.app.Activity activity)
            throws android.content.pm.PackageManager.NameNotFoundException {
        return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
    }
}
