/*
 * Immutable value describing an operating system by release, code name and rooted flag, with
 * equality, hashing and text form all built from those three fields.
 */
package osinfo;

final class OsData extends SystemInfo.OperatingSystem {
   private final String osRelease;
   private final String osCodeName;
   private final boolean rooted;

   OsData(String osRelease, String osCodeName, boolean rooted) {
      // Rejecting null here lets equals and hashCode call methods on both strings without checks.
      if (osRelease == null) {
         throw new NullPointerException("Null osRelease");
      } else {
         this.osRelease = osRelease;
         if (osCodeName == null) {
            throw new NullPointerException("Null osCodeName");
         } else {
            this.osCodeName = osCodeName;
            this.rooted = rooted;
         }
      }
   }

   @Override
   public boolean isRooted() {
      return this.rooted;
   }

   @Override
   public String getOsCodeName() {
      return this.osCodeName;
   }

   @Override
   public String getOsRelease() {
      return this.osRelease;
   }

   @Override
   public boolean equals(Object o) {
      if (o == this) {
         return true;
      } else {
         // Comparison goes through the SystemInfo.OperatingSystem getters, so an OsData can equal
         // another implementation holding the same three values.
         if (o instanceof SystemInfo.OperatingSystem) {
            SystemInfo.OperatingSystem o2 = (SystemInfo.OperatingSystem) o;
            return this.osRelease.equals(o2.getOsRelease()) && this.osCodeName.equals(o2.getOsCodeName()) && this.rooted == o2.isRooted();
         }

         return false;
      }
   }

   @Override
   public int hashCode() {
      // Each step multiplies the running value by 1000003 and XORs in the next field; the flag
      // adds 1231 for true and 1237 for false, as Boolean.hashCode does.
      return ((this.osRelease.hashCode() ^ 1000003) * 1000003 ^ this.osCodeName.hashCode()) * 1000003 ^ (this.rooted ? 1231 : 1237);
   }

   @Override
   public String toString() {
      return "OsData{osRelease=" + this.osRelease + ", osCodeName=" + this.osCodeName + ", isRooted=" + this.rooted + "}";
   }
}
