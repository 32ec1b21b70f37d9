/*
 * An immutable value for the update state that pairs an available update with an integer progress.
 * Equality, hashing and text form are all based on both fields.
 */
package unnamed;

import de.mellevex.litawake.update.AvailableUpdate;

public final class DownloadingState implements UpdateState {
   public final AvailableUpdate update;
   public final int progress;

   public DownloadingState(AvailableUpdate update, int progress) {
      super();
      this.update = update;
      this.progress = progress;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof DownloadingState) {
            DownloadingState state = (DownloadingState)other;
            // Two states are equal only when their updates are equal and their progress numbers
            // match exactly.
            if (this.update.equals(state.update) && this.progress == state.progress) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // For example, an update hash of 10 and progress 40 give 10 * 31 + 40 = 350.
      return Integer.hashCode(this.progress) + this.update.hashCode() * 31;
   }

   @Override
   public final String toString() {
      return "Downloading(update=" + this.update + ", progress=" + this.progress + ")";
   }
}
