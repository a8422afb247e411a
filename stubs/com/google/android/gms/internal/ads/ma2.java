// Stand-in for protobuf's InvalidProtocolBufferException.
package com.google.android.gms.internal.ads;

import java.io.IOException;

/**
 * Thrown when bytes are not a valid protobuf message of the expected type.
 */
public class ma2 extends IOException {
    public ma2(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
