// Stand-in for Compose's SpanStyle: the styling of a text range (unset fields are null or unspecified).
package unnamed;

public final class SpanStyle {
    public TextForeground foreground = () -> Colors.UNSPECIFIED;
    public long fontSize = TextUnits.unspecified;
    public FontWeight fontWeight;
    public FontStyle fontStyle;
    public FontSynthesis fontSynthesis;
    public String fontFeatureSettings;
    public long letterSpacing = TextUnits.unspecified;
    public BaselineShift baselineShift;
    public GeometricTransform geometricTransform;
    public long background = Colors.UNSPECIFIED;
    public TextDecoration textDecoration;
    public Shadow shadow;
}
