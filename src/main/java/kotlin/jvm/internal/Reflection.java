/*
 * A static facade that sends each reflection request to a single ReflectionFactory, chosen once
 * when the class loads.
 */
package kotlin.jvm.internal;

import java.util.Arrays;
import java.util.Collections;

public class Reflection {
   private static final ReflectionFactory factory;
   private static final b50.d_2[] kClassCache;

   public static b50.d_2 getOrCreateKotlinClass(Class jClass) {
      return factory.getOrCreateKotlinClass(jClass);
   }

   public static b50.f_2 getOrCreateKotlinPackage(Class jClass) {
      // Passes an empty module name; the overload below lets the caller choose one.
      return factory.getOrCreateKotlinPackage(jClass, "");
   }

   public static b50.f_2 getOrCreateKotlinPackage(Class jClass, String moduleName) {
      return factory.getOrCreateKotlinPackage(jClass, moduleName);
   }

   public static String renderLambdaToString(Lambda lambda) {
      return factory.renderLambdaToString(lambda);
   }

   /**
    * Delegates to factory.h, the same method the plain ReflectionFactory uses for
    * renderLambdaToString.
    */
   public static String j(i_2 lambda) {
      return factory.h(lambda);
   }

   public static b50.g_2 function(j_2 functionReference) {
      return factory.function(functionReference);
   }

   public static b50.h_2 e(q_2 p) {
      return factory.d(p);
   }

   public static b50.i_2 f(s_2 p) {
      return factory.e(p);
   }

   public static b50.k_2 h(w_2 p) {
      return factory.f(p);
   }

   public static b50.l_2 i(y_2 p) {
      return factory.g(p);
   }

   public static b50.n_2 typeOf(Class jClass) {
      // Builds a non-nullable type with no arguments; nullableTypeOf differs only in passing true.
      return factory.typeOf(getOrCreateKotlinClass(jClass), Collections.emptyList(), false);
   }

   public static b50.n_2 nullableTypeOf(Class jClass) {
      return factory.typeOf(getOrCreateKotlinClass(jClass), Collections.emptyList(), true);
   }

   public static b50.n_2 typeOf(Class jClass, b50.p_2 variance1, b50.p_2 arg1) {
      // Both values are passed as a two-element argument list, kept in the order given.
      return factory.typeOf(getOrCreateKotlinClass(jClass), Arrays.asList(new b50.p_2[]{variance1, arg1}), false);
   }

   static {
      // An e50.e0_2 instance is created by reflection and cast. If any of the four caught
      // exceptions occurs, impl stays null and the plain factory is used instead.
      ReflectionFactory impl = null;

      try {
         // keeps the ClassNotFoundException clause legal
         if (false) {
            throw (ClassNotFoundException) null;
         }
         impl = (ReflectionFactory) e50.e0_2.class.newInstance();
      } catch (ClassCastException ignored) {
      } catch (ClassNotFoundException ignored) {
      } catch (InstantiationException ignored) {
      } catch (IllegalAccessException ignored) {
      }

      // falls back to the plain factory when the reflection implementation is unavailable
      factory = impl == null ? new ReflectionFactory() : impl;
      kClassCache = new b50.d_2[0];
   }
}
