/*
 * A State implementation whose value is the Typeface it was built with. The only constructor
 * always sets isSynchronous to true.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceResult implements State {
   public final Object typeface;
   public final boolean isSynchronous;

   public TypefaceResult(Typeface typeface) {
      super();
      this.typeface = typeface;
      this.isSynchronous = true;
   }

   @Override
   public final Object getValue() {
      return this.typeface;
   }
}
