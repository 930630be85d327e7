/*
 * Wraps a private byte copy as secret key material. It can be built only when a non-null
 * SecretKeyAccess token is passed to of. The shown code exposes only the byte count.
 */
package lannelor;

import com.google.crypto.tink.SecretKeyAccess;

public final class SecretBytes {
    private final ImmutableBytes bytes;

    private SecretBytes(ImmutableBytes immutableBytes) {
        this.bytes = immutableBytes;
    }

    /**
     * The access token is checked before the bytes, so a null token fails first even if keyBytes
     * is also null. A null keyBytes fails inside ImmutableBytes.of.
     */
    public static SecretBytes of(byte[] keyBytes, SecretKeyAccess secretKeyAccess) {
        if (secretKeyAccess == null) throw new NullPointerException("SecretKeyAccess required");
        return new SecretBytes(ImmutableBytes.of(keyBytes));
    }

    public int size() {
        return this.bytes.size();
    }
}
