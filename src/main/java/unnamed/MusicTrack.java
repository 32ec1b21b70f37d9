// A bundled alarm tone of MusicTrackCatalog: its id, title, artist, mood, raw resource and source page.
package unnamed;

/**
 * Immutable: every field is final and set once by the constructor, with no check for null or empty
 * values.
 */
public final class MusicTrack {
    public final String id;
    public final String title;
    public final String artist;
    public final Mood mood;
    /**
     * An integer resource id, kept separate from the string id.
     */
    public final int resId;
    public final String sourceUrl;

    public MusicTrack(String id, String title, String artist, Mood mood, int resId, String sourceUrl) {
        this.id = id;
        this.title = title;
        this.artist = artist;
        this.mood = mood;
        this.resId = resId;
        this.sourceUrl = sourceUrl;
    }
}
