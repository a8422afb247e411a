// Stand-in for Tink's key parser function: turns a serialized key into a key object.
package com.google.android.gms.internal.ads;

import app.crypto.ParsedKey;

import java.security.GeneralSecurityException;

/**
 * Parses one serialized key.
 */
public interface d82 {
    ParsedKey d(p32 serialization) throws GeneralSecurityException;
}
