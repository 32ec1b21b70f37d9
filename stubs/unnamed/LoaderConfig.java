// Stand-in for kotlinx's FastServiceLoader switch.
package unnamed;

public final class LoaderConfig {
    public static final int VALUE = 1;
}
