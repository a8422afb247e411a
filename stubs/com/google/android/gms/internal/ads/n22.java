// Stand-in for Tink's JCE engine wrapper: makes an engine by algorithm name and optional provider.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;
import java.security.Provider;

/**
 * c(algorithm, provider) makes an engine; a null provider means the default one.
 */
public interface n22 {
    Object c(String algorithm, Provider provider) throws GeneralSecurityException;
}
