/*
 * Base for property references. Equality uses the owner, name, signature and bound receiver, and
 * toString falls back to a fixed label when compute() returns this object.
 */
package kotlin.jvm.internal;

public abstract class PropertyReference extends CallableReference implements b50.m_2 {
   public PropertyReference() {
   }

   public PropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
      // Only bit 0 of flags reaches the parent, as a boolean: flags 3 gives true and flags 2 gives
      // false.
      super(receiver, owner, name, signature, (flags & 1) == 1);
   }

   protected b50.m_2 getReflected() {
      return (b50.m_2)super.getReflected();
   }

   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof PropertyReference)) {
         // For any other b50.m_2, the comparison is handed to that object's equals, given the
         // computed reflected form.
         return other instanceof b50.m_2 ? other.equals(this.compute()) : false;
      } else {
         PropertyReference that = (PropertyReference)other;
         return this.getOwner().equals(that.getOwner()) && this.getName().equals(that.getName()) && this.getSignature().equals(that.getSignature()) && Intrinsics.areEqual(this.getBoundReceiver(), that.getBoundReceiver());
      }
   }

   public int hashCode() {
      // The receiver is left out of the hash, so references that differ only in receiver share a
      // hash value.
      return (this.getOwner().hashCode() * 31 + this.getName().hashCode()) * 31 + this.getSignature().hashCode();
   }

   public String toString() {
      b50.c_2 reflected = this.compute();
      if (reflected != this) {
         return reflected.toString();
      } else {
         return "property " + this.getName() + " (Kotlin reflection is not available)";
      }
   }
}
