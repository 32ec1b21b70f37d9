// Stand-in for Compose's TextForegroundStyle: the colour of a span.
package unnamed;

public interface TextForeground {
    long color();
}
