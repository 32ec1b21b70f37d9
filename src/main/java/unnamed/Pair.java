/*
 * An immutable pair of two nullable values. Equality and hashing are null-aware, and matches
 * compares the pair against two supplied values.
 */
package unnamed;

public final class Pair {
   public final Object first;
   public final Object second;

   public Pair(Object first, Object second) {
      super();
      this.first = first;
      this.second = second;
   }

   public final boolean matches(Object first, Object second) {
      // The arguments receive the equals call, so passing a null first or second argument throws
      // NullPointerException even when the stored value is also null.
      return first.equals(this.first) && second.equals(this.second);
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof Pair) {
         Pair pair = (Pair)other;
         if (CloseableUtils.areEqual(this.first, pair.first) && CloseableUtils.areEqual(this.second, pair.second)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // A null component counts as 0. For example, hashes 2 and 3 give 2 * 31 + 3 = 65.
      Object value = this.first;
      int secondHash = 0;
      int result;
      if (value != null) {
         result = value.hashCode();
      } else {
         result = 0;
      }

      result *= 31;
      value = this.second;
      if (value != null) {
         secondHash = value.hashCode();
      }

      return result + secondHash;
   }
}
