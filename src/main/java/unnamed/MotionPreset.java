/*
 * Six constants that combine Spatial or Effects with Default, Fast or Slow, with the spatial ones
 * declared first.
 */
package unnamed;

public enum MotionPreset {
   DefaultSpatial,
   FastSpatial,
   SlowSpatial,
   DefaultEffects,
   FastEffects,
   SlowEffects
}
