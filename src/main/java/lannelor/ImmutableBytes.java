/*
 * An immutable byte sequence whose value is fixed when it is built. Both factories check for a
 * null array and then hand over to the private constructor, which copies the requested range, so
 * later writes to the caller's array do not change the object. Equality and hashing both use the
 * content of the copy, so two instances with the same bytes are equal and hash alike. The text
 * form shows the bytes as hex.
 */
package lannelor;

import com.google.crypto.tink.subtle.Hex;

import java.util.Arrays;

public final class ImmutableBytes {
    private final byte[] data;

    /**
     * Copies length bytes starting at offset. A negative length fails when the array is allocated,
     * and a range that runs past the source end fails in System.arraycopy. A length of zero gives
     * an empty sequence.
     */
    private ImmutableBytes(byte[] bytes, int offset, int length) {
        this.data = new byte[length];
        System.arraycopy(bytes, offset, this.data, 0, length);
    }

    public static ImmutableBytes of(byte[] bytes) {
        if (bytes == null) throw new NullPointerException("data must be non-null");
        return ImmutableBytes.ofRange(bytes, 0, bytes.length);
    }

    public static ImmutableBytes ofRange(byte[] bytes, int offset, int length) {
        if (bytes == null) throw new NullPointerException("data must be non-null");
        return new ImmutableBytes(bytes, offset, length);
    }

    public final boolean equals(Object object) {
        if (object instanceof ImmutableBytes) return Arrays.equals(((ImmutableBytes)object).data, this.data);
        return false;
    }

    public int size() {
        return this.data.length;
    }

    /**
     * Hashes the same array that equals compares, so equal contents always give equal hash codes.
     */
    public final int hashCode() {
        return Arrays.hashCode(this.data);
    }

    public String toString() {
        return "Bytes(" + Hex.encode(this.data) + ")";
    }
}
