/*
 * Stateless static helpers in two groups. The first builds composed functional objects,
 * null-checking the second argument before constructing them. The second does exact long
 * arithmetic and a compare-and-set through Unsafe. Each method depends only on its arguments.
 */
package j$.jdk.internal.util;

import j$.util.Objects;
import j$.util.concurrent.u_2;
import j$.util.function.b_2;
import j$.util.function.d_2;
import j$.util.function.e_2;
import j$.util.function.f_2;

import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.DoubleConsumer;
import java.util.function.Function;
import java.util.function.IntConsumer;
import java.util.function.LongConsumer;
import java.util.function.Predicate;

import sun.misc.Unsafe;

public abstract class a_2 {
   public static f_2 a(Predicate predicate, Predicate other) {
      // The check runs when the objects are composed, so a null second argument fails here rather
      // than at first use; predicate itself is not checked.
      Objects.requireNonNull(other);
      return new f_2(predicate, other, 0);
   }

   public static u_2 b(BiConsumer biConsumer, BiConsumer other) {
      Objects.requireNonNull(other);
      return new u_2(1, biConsumer, other);
   }

   public static u_2 c(BiFunction biFunction, Function after) {
      Objects.requireNonNull(after);
      return new u_2(biFunction, after);
   }

   public static u_2 d(Consumer consumer, Consumer other) {
      Objects.requireNonNull(other);
      return new u_2(3, consumer, other);
   }

   public static b_2 e(DoubleConsumer doubleConsumer, DoubleConsumer other) {
      Objects.requireNonNull(other);
      return new b_2(doubleConsumer, other);
   }

   public static d_2 f(IntConsumer consumer, IntConsumer other) {
      Objects.requireNonNull(other);
      return new d_2(consumer, other);
   }

   public static e_2 g(LongConsumer consumer, LongConsumer other) {
      Objects.requireNonNull(other);
      return new e_2(consumer, other);
   }

   public static j$.util.function.a_2 h(Predicate predicate) {
      return new j$.util.function.a_2(2, predicate);
   }

   public static f_2 i(Predicate predicate, Predicate other) {
      Objects.requireNonNull(other);
      return new f_2(predicate, other, 1);
   }

   public static boolean j(Predicate predicate, Predicate other, Object object) {
      // && short-circuits, so other is not tested when predicate returns false.
      return predicate.test(object) && other.test(object);
   }

   public static void k(DoubleConsumer consumer, DoubleConsumer other, double value) {
      consumer.accept(value);
      other.accept(value);
   }

   // Adds two longs, throwing on overflow.
   public static long l(long m, long n) {
      long result = m + n;
      // Addition can overflow only when both operands share a sign, and it shows as a result whose
      // sign differs from m. Example: Long.MAX_VALUE + 1 wraps to Long.MIN_VALUE, both checks
      // fail, and it throws.
      if (((m ^ n) < 0L) | ((m ^ result) >= 0L)) {
         return result;
      } else {
         throw new ArithmeticException();
      }
   }

   // Sets the field to the value if it is still null; false once another value is present.
   public static boolean m(Unsafe U, Object who, long offset, Object witness) {
      // Retries while the field still reads null, so it returns false only after seeing a non-null
      // value.
      do {
         if (U.compareAndSwapObject(who, offset, null, witness)) {
            return true;
         }
      } while (U.getObject(who, offset) == null);
      return false;
   }

   // Floor modulus of two longs.
   public static long n(long m, long n) {
      long mod = m % n;
      // ((m ^ n) >> 63 | 1L) is 1 when the signs match and -1 when they differ, and only in the
      // second case is n added. Example: n(-7, 3) gets -7 % 3 = -1, the signs differ, and the
      // result is 2. A zero n throws from %.
      return mod == 0L ? 0L : (((m ^ n) >> 63 | 1L) > 0L ? mod : mod + n);
   }

   // Floor division of two longs.
   public static long o(long m, long n) {
      long div = m / n;
      // Truncating division rounds toward zero, so the quotient is lowered by one when there is a
      // remainder and the signs differ. Example: o(-7, 3) gets -2 with remainder -1, and the
      // result is -3.
      return m - div * n == 0L ? div : (((m ^ n) >> 63 | 1L) < 0L ? div - 1L : div);
   }

   // Multiplies two longs, throwing on overflow.
   public static long p(long m, long n) {
      // The four counts measure how many high bits of m and n are only sign bits; above 65 the
      // product fits. Example: p(3, 5) sums 62 + 0 + 61 + 0 = 123.
      int mlz = Long.numberOfLeadingZeros(m);
      int nlz = Long.numberOfLeadingZeros(~m);
      nlz += mlz;
      nlz += Long.numberOfLeadingZeros(n);
      nlz += Long.numberOfLeadingZeros(~n);
      if (nlz > 65) {
         return m * n;
      } else if ((nlz >= 64) & (m >= 0L | n != Long.MIN_VALUE)) {
         long product = m * n;
         if ((m == 0L) || (product / m == n)) {
            return product;
         } else {
            throw new ArithmeticException();
         }
      } else {
         // Below 64 any product overflows. Example: p(1L << 32, 1L << 32) sums 31 + 0 + 31 + 0 =
         // 62.
         throw new ArithmeticException();
      }
   }

   // Subtracts two longs, throwing on overflow.
   public static long q(long m, long n) {
      long result = m - n;
      // Subtraction can overflow only when the signs differ. Example: q(Long.MIN_VALUE, 1) wraps
      // to Long.MAX_VALUE and throws.
      if (((m ^ n) >= 0L) | ((m ^ result) >= 0L)) {
         return result;
      } else {
         throw new ArithmeticException();
      }
   }
}
