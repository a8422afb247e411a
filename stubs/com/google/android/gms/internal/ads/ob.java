// Stand-in for Tink's secret-bytes factory: wraps raw key material as tink SecretBytes.
package com.google.android.gms.internal.ads;

import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.util.SecretBytes;

/**
 * Turns raw key bytes into SecretBytes.
 */
public final class ob {
    private ob() {
    }

    public static SecretBytes g(byte[] keyBytes) {
        return SecretBytes.copyFrom(keyBytes, InsecureSecretKeyAccess.get());
    }
}
