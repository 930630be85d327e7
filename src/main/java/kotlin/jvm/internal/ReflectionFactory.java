/*
 * The default factory. It wraps Java classes in ClassReference, PackageReference or TypeReference
 * objects and returns function and property references unchanged.
 */
package kotlin.jvm.internal;

import java.util.List;

public class ReflectionFactory {
   public b50.d_2 getOrCreateKotlinClass(Class javaClass) {
      return new ClassReference(javaClass);
   }

   public b50.f_2 getOrCreateKotlinPackage(Class javaClass, String moduleName) {
      return new PackageReference(javaClass, moduleName);
   }

   public String renderLambdaToString(Lambda lambda) {
      return this.h(lambda);
   }

   public String h(i_2 lambda) {
      // Takes the first generic interface of the lambda's class and strips the 21-character
      // "kotlin.jvm.functions." prefix, so "kotlin.jvm.functions.Function1<...>" becomes
      // "Function1<...>". A class with no interfaces makes the [0] index throw.
      String name = lambda.getClass().getGenericInterfaces()[0].toString();
      return name.startsWith("kotlin.jvm.functions.") ? name.substring(21) : name;
   }

   public b50.g_2 function(j_2 functionReference) {
      return functionReference;
   }

   public b50.h_2 d(q_2 p) {
      return p;
   }

   public b50.i_2 e(s_2 p) {
      return p;
   }

   public b50.k_2 f(w_2 p) {
      return p;
   }

   public b50.l_2 g(y_2 p) {
      return p;
   }

   public b50.n_2 typeOf(b50.e_2 klass, List<b50.p_2> arguments, boolean isMarkedNullable) {
      return new TypeReference(klass, arguments, isMarkedNullable);
   }
}
