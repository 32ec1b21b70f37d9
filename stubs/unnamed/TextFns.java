// Stand-in for Kotlin's text helpers isBlank and take.
package unnamed;

public final class TextFns {
    public static boolean isBlank(CharSequence text) {
        // Unlike Kotlin, a no-break space isn't blank.
        return text.chars().allMatch(Character::isWhitespace);
    }

    public static String take(String text, int count) {
        return text.substring(0, Math.min(count, text.length()));
    }
}
