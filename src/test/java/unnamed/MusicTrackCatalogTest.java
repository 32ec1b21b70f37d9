/*
 * Checks MusicTrackCatalog's lookups: a known id gives its raw resource, an unknown one falls back
 * to the wake_circuit track, and a mood filter keeps the catalogue's order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import de.mellevex.litawake.R;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class MusicTrackCatalogTest {
    private static List<String> ids(List tracks) {
        List<String> ids = new ArrayList<>();
        for (Object track : tracks) {
            ids.add(((MusicTrack) track).id);
        }
        return ids;
    }

    @Test
    public void findTrackGivesTrackOrWakeCircuit() {
        assertEquals(R.raw.neon_pulse, MusicTrackCatalog.findTrack("neon_pulse").resId);
        assertEquals("wake_circuit", MusicTrackCatalog.findTrack("no_such_tone").id);
        assertEquals(R.raw.preset_default, MusicTrackCatalog.defaultTrackResId);
    }

    @Test
    public void tracksByMoodKeepsCatalogueOrder() {
        // The ten gentle ids are listed in catalogue order, so reordering the catalogue or the
        // filter makes this test fail.
        assertEquals(List.of("dawn_glow", "soft_horizon", "morning_mist", "velvet_chime", "quiet_orbit",
                "first_light", "moonfade", "calm_current", "cloud_bells", "slow_aurora"),
                ids(MusicTrackCatalog.tracksByMood(Mood.GENTLE)));
    }
}
