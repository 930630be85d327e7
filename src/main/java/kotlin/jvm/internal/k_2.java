/*
 * Extends j_2 with constructors that forward to it, supplying NO_RECEIVER wherever no receiver is
 * given.
 */
package kotlin.jvm.internal;

public class k_2 extends j_2 {
   public k_2(int arity, b50.f_2 owner, String name, String signature) {
      // The owner must be a ClassBasedDeclarationContainer, or the cast throws. The flags are 1
      // unless the owner is a b50.d_2.
      super(arity, CallableReference.NO_RECEIVER, ((ClassBasedDeclarationContainer)owner).getJClass(), name, signature, !(owner instanceof b50.d_2) ? 1 : 0);
   }

   public k_2(int arity, Class owner, String name, String signature, int flags) {
      super(arity, CallableReference.NO_RECEIVER, owner, name, signature, flags);
   }

   public k_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
      super(arity, receiver, owner, name, signature, flags);
   }
}
