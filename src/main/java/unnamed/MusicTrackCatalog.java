/*
 * Builds a fixed catalogue of twenty tracks during class initialization, ten GENTLE ones followed
 * by ten INTENSE ones. It then resolves the default track by scanning for the id "wake_circuit".
 * If that id is missing, initialization fails and the class cannot be used. findTrack and
 * tracksByMood both scan the same list in order. findTrack falls back to the default track, and
 * tracksByMood falls back to an empty list when its scan throws.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class MusicTrackCatalog {
   /**
    * Set once at initialization to the catalogue entry whose id is "wake_circuit", found by a
    * linear scan.
    */
   public static final MusicTrack defaultTrack;
   /**
    * Differs from the integer passed as the default track's fifth constructor argument, so the two
    * are not interchangeable.
    */
   public static final int defaultTrackResId;
   public static final List tracks;

   static {
      // The first argument of each entry is the id used by findTrack and by the default lookup.
      // All twenty ids are distinct, so the first match is the only match.
      MusicTrack dawnGlow = new MusicTrack("dawn_glow", "Calm Morning", "Ivory_Tunes", Mood.GENTLE, 2131296259, "https://pixabay.com/music/modern-classical-calm-morning-125568/");
      MusicTrack softHorizon = new MusicTrack("soft_horizon", "Ambient – Ambient Music", "NimbusSound", Mood.GENTLE, 2131296273, "https://pixabay.com/music/ambient-ambient-ambient-music-576612/");
      MusicTrack morningMist = new MusicTrack("morning_mist", "Ambient Background Soft Air Drift", "sam-rivers", Mood.GENTLE, 2131296265, "https://pixabay.com/music/ambient-ambient-background-soft-air-drift-575882/");
      MusicTrack velvetChime = new MusicTrack("velvet_chime", "Gentle Acoustic Guitar", "quillbright", Mood.GENTLE, 2131296274, "https://pixabay.com/music/acoustic-group-gentle-acoustic-guitar-319483/");
      MusicTrack quietOrbit = new MusicTrack("quiet_orbit", "Gentle Acoustic Guitar", "Orbitcraft", Mood.GENTLE, 2131296268, "https://pixabay.com/music/acoustic-group-gentle-acoustic-guitar-143071/");
      MusicTrack firstLight = new MusicTrack("first_light", "Gentle Acoustic Guitar Melody", "Starhaus", Mood.GENTLE, 2131296261, "https://pixabay.com/music/acoustic-group-gentle-acoustic-guitar-melody-506572/");
      MusicTrack moonfade = new MusicTrack("moonfade", "Relaxing Acoustic Guitar", "Orbitcraft", Mood.GENTLE, 2131296264, "https://pixabay.com/music/pulses-relaxing-acoustic-guitar-30s-239071/");
      MusicTrack calmCurrent = new MusicTrack("calm_current", "Warm Ambient", "TeloVibe", Mood.GENTLE, 2131296257, "https://pixabay.com/music/ambient-warm-ambient-no-copyright-music-599748/");
      MusicTrack cloudBells = new MusicTrack("cloud_bells", "Gentle Morning", "PlinkCraft3", Mood.GENTLE, 2131296258, "https://pixabay.com/music/corporate-gentle-morning-204612/");
      MusicTrack slowAurora = new MusicTrack("slow_aurora", "Emotional Piano", "Orbitcraft", Mood.GENTLE, 2131296272, "https://pixabay.com/music/modern-classical-emotional-piano-143205/");
      MusicTrack neonPulse = new MusicTrack("neon_pulse", "Neon Pulse", "Orbitcraft", Mood.INTENSE, 2131296266, "https://pixabay.com/music/synthwave-neon-pulse-30s-307999/");
      MusicTrack hardReset = new MusicTrack("hard_reset", "Synthwave", "brightlee2", Mood.INTENSE, 2131296262, "https://pixabay.com/music/synthwave-synthwave-526520/");
      MusicTrack voltageRise = new MusicTrack("voltage_rise", "Synthwave Background", "GROOVEHOUSEBEATS", Mood.INTENSE, 2131296275, "https://pixabay.com/music/synthwave-synthwave-background-560002/");
      MusicTrack wakeCircuit = new MusicTrack("wake_circuit", "Neon Drive Horizon", "sam-rivers", Mood.INTENSE, 2131296276, "https://pixabay.com/music/synthwave-synthwave-music-neon-drive-horizon-578508/");
      MusicTrack signalRush = new MusicTrack("signal_rush", "Midnight Neon Drive", "rtolver", Mood.INTENSE, 2131296271, "https://pixabay.com/music/synthwave-midnight-neon-drive-540017/");
      MusicTrack laserKnock = new MusicTrack("laser_knock", "Neon Sanctuary", "Silent-Harbor-Label", Mood.INTENSE, 2131296263, "https://pixabay.com/music/synthwave-neon-sanctuary-577374/");
      MusicTrack rapidBeacon = new MusicTrack("rapid_beacon", "Neon Drive Synthwave", "KRZTN", Mood.INTENSE, 2131296269, "https://pixabay.com/music/synthwave-neon-drive-synthwave-578940/");
      MusicTrack alarmCore = new MusicTrack("alarm_core", "Midnight Drive", "ashgrove", Mood.INTENSE, 2131296256, "https://pixabay.com/music/synthwave-midnight-drive-dark-cinematic-instrumental-568282/");
      MusicTrack sharpOrbit = new MusicTrack("sharp_orbit", "Cyberpunk Night Drive", "OpenTuneLab", Mood.INTENSE, 2131296270, "https://pixabay.com/music/upbeat-cyberpunk-night-drive-with-retro-futuristic-arps-music-385800/");
      MusicTrack finalCall = new MusicTrack("final_call", "Synthwave of Synchronism", "DriftingEchoes", Mood.INTENSE, 2131296260, "https://pixabay.com/music/synthwave-synthwave-of-synchronism-original-cinematic-soundtrack-385811/");
      // The list order set here is the order tracksByMood keeps in its results.
      tracks = ListUtils.listOf(new MusicTrack[]{dawnGlow, softHorizon, morningMist, velvetChime, quietOrbit, firstLight, moonfade, calmCurrent, cloudBells, slowAurora, neonPulse, hardReset, voltageRise, wakeCircuit, signalRush, laserKnock, rapidBeacon, alarmCore, sharpOrbit, finalCall});
      Iterator iterator = tracks.iterator();
      Object found;

      // The loop stops at the first id match. If the list ends without one, found stays null.
      while(true) {
         if (!iterator.hasNext()) {
            found = null;
            break;
         }

         Object next = iterator.next();
         if (((MusicTrack)next).id.equals("wake_circuit")) {
            found = next;
            break;
         }
      }

      if (found != null) {
         defaultTrack = (MusicTrack)found;
         defaultTrackResId = 2131296267;
      } else {
         // Reached only if "wake_circuit" is missing from the list. Initialization cannot complete
         // past this point.
         Errors.noSuchElement("Collection contains no element matching the predicate.");
         throw null;
      }
   }

   // Falls back to the default track when no track has the given id.
   public static MusicTrack findTrack(String id) {
      try {
         Iterator iterator = tracks.iterator();
         Object found = null;

         while(iterator.hasNext()) {
            Object next = iterator.next();
            if (((MusicTrack)next).id.equals(id)) {
               found = next;
               break;
            }
         }

         MusicTrack track = (MusicTrack)found;
         if (track != null) {
            return track;
         }
      } catch (RuntimeException e) {
      }

      return defaultTrack;
   }

   /**
    * Returns a new ArrayList in catalogue order. The list is empty when no track has the mood,
    * including a null mood. An empty list comes back only if the scan throws.
    */
   public static List tracksByMood(Mood mood) {
      ArrayList result;
      try {
         Iterable all = tracks;
         result = new ArrayList();
         Iterator iterator = all.iterator();

         while(iterator.hasNext()) {
            Object track = iterator.next();
            // Moods are compared by reference, which is sufficient for enum constants. For
            // example, GENTLE yields the first ten tracks, starting with dawn_glow.
            if (((MusicTrack)track).mood == mood) {
               result.add(track);
            }
         }
      } catch (RuntimeException e) {
         // If the scan throws, the partially filled list is dropped and an empty list is returned
         // instead.
         return CollectionsKt.emptyList();
      }

      return result;
   }
}
