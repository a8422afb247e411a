/*
 * Exercises several app and library classes directly, with Robolectric supplying Parcel and Log.
 * The key tests build Tink AesCtrHmacAeadKey protos, wrap them in n32 with a type URL, prefix type
 * and id, and pass them to the serializer's d, checking either the result or the exception's class
 * and message. Other tests write a parcel by hand for o00 to read and feed the small helpers known
 * inputs. The last test runs the websocket open and close tasks against a connection whose timeout
 * future and log tag the test owns.
 */
package com.calrevex.phoneLocator;

import static org.junit.Assert.*;

import android.os.Parcel;

import app.crypto.AesCtrHmacAeadSerializer;
import app.crypto.ParsedKey;
import app.util.TextSearch;

import com.google.android.gms.internal.ads.*;
import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.aead.AesCtrHmacAeadParameters;
import com.google.crypto.tink.proto.AesCtrHmacAeadKey;
import com.google.crypto.tink.proto.AesCtrKey;
import com.google.crypto.tink.proto.HashType;
import com.google.crypto.tink.proto.HmacKey;
import com.google.crypto.tink.proto.HmacParams;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.protobuf.ByteString;

import data.SuppliedValue;

import java.security.KeyPairGenerator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import providers.DefaultProvider;
import websocket.WebSocketCloseTask;
import websocket.WebSocketConnection;
import websocket.WebSocketOpenTask;

/** The first commit's library pieces: key parsing, its other calls, parcels, helpers, websocket tasks. */
@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {
    /**
     * The type URL every well-formed key here carries; the first rejection case swaps in another
     * key type's URL.
     */
    private static final String URL = "type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey";
    private final AesCtrHmacAeadSerializer serializer = new AesCtrHmacAeadSerializer();

    /**
     * Builds a key from raw field values so each case can break exactly one: aes and hmac give the
     * key lengths in bytes, and setHashValue takes a raw number, which lets values with no enum
     * constant through.
     */
    private static n32 key(String url, int version, int aes, int hmac, int tag, int hash, OutputPrefixType prefix, Integer id) {
        HmacParams params = HmacParams.newBuilder().setTagSize(tag).setHashValue(hash).build();
        return new n32(url, AesCtrHmacAeadKey.newBuilder().setVersion(version)
                .setAesCtrKey(AesCtrKey.newBuilder().setKeyValue(ByteString.copyFrom(new byte[aes])))
                .setHmacKey(HmacKey.newBuilder().setParams(params).setKeyValue(ByteString.copyFrom(new byte[hmac])))
                .build().toByteString(), prefix, id);
    }

    /**
     * Turns the outcome into text: "parsed" if d returns, otherwise the exception's simple class
     * name and message, so assertions can compare exact messages.
     */
    private String failure(n32 key) {
        try {
            serializer.d(key);
            return "parsed";
        } catch (Exception e) {
            return e.getClass().getSimpleName() + ": " + e.getMessage();
        }
    }

    @Test
    public void parsesTinkKey() throws Exception {
        // Different fill bytes for the two keys let the assertions catch AES and HMAC material
        // being swapped.
        byte[] aes = new byte[32];
        byte[] hmac = new byte[32];
        Arrays.fill(aes, (byte) 1);
        Arrays.fill(hmac, (byte) 2);
        HmacParams params = HmacParams.newBuilder().setTagSize(16).setHash(HashType.SHA256).build();
        ByteString value = AesCtrHmacAeadKey.newBuilder()
                .setAesCtrKey(AesCtrKey.newBuilder().setKeyValue(ByteString.copyFrom(aes)))
                .setHmacKey(HmacKey.newBuilder().setParams(params).setKeyValue(ByteString.copyFrom(hmac)))
                .build().toByteString();
        // With the TINK prefix and id 7, the parsed key is expected to keep 7 as its id
        // requirement.
        ParsedKey parsed = serializer.d(new n32(URL, value, OutputPrefixType.TINK, 7));
        AesCtrHmacAeadParameters p = parsed.key.getParameters();
        assertEquals(Arrays.asList(32, 32, 16), Arrays.asList(p.getAesKeySizeBytes(), p.getHmacKeySizeBytes(), p.getTagSizeBytes()));
        assertEquals(AesCtrHmacAeadParameters.HashType.SHA256, p.getHashType());
        assertEquals(AesCtrHmacAeadParameters.Variant.TINK, p.getVariant());
        assertArrayEquals(aes, parsed.key.getAesKeyBytes().toByteArray(InsecureSecretKeyAccess.get()));
        assertArrayEquals(hmac, parsed.key.getHmacKeyBytes().toByteArray(InsecureSecretKeyAccess.get()));
        assertEquals(Integer.valueOf(7), parsed.key.getIdRequirementOrNull());
    }

    @Test
    public void keyParsingRejectsBadFieldsAndMapsPrefixes() throws Exception {
        OutputPrefixType tink = OutputPrefixType.TINK;
        assertTrue(failure(key("type.googleapis.com/google.crypto.tink.AesGcmKey", 0, 32, 32, 16, 3, tink, 7))
                .startsWith("IllegalArgumentException: Wrong type URL"));
        // Each size sits just outside a limit: 20 falls between the allowed AES sizes 16 and 24,
        // 15 is one below the 16-byte HMAC minimum, and 9 is one below the 10-byte tag minimum.
        assertEquals("GeneralSecurityException: Only version 0 keys are accepted", failure(key(URL, 1, 32, 32, 16, 3, tink, 7)));
        assertEquals("InvalidAlgorithmParameterException: Invalid key size 20; only 16-byte, 24-byte and 32-byte AES keys are supported",
                failure(key(URL, 0, 20, 32, 16, 3, tink, 7)));
        assertEquals("InvalidAlgorithmParameterException: Invalid key size in bytes 15; HMAC key must be at least 16 bytes",
                failure(key(URL, 0, 16, 15, 16, 3, tink, 7)));
        assertEquals("GeneralSecurityException: Invalid tag size in bytes 9; must be at least 10 bytes", failure(key(URL, 0, 16, 16, 9, 3, tink, 7)));
        // Hash 0 is a known proto constant that the parser refuses, while 99 has no constant at
        // all and fails earlier, in protobuf's enum lookup, hence the different exception.
        assertEquals("GeneralSecurityException: Unable to parse HashType: 0", failure(key(URL, 0, 16, 16, 16, 0, tink, 7)));
        assertEquals("IllegalArgumentException: Can't get the number of an unknown enum value.", failure(key(URL, 0, 16, 16, 16, 99, tink, 7)));
        assertEquals("GeneralSecurityException: Unable to parse OutputPrefixType: UNKNOWN_PREFIX",
                failure(key(URL, 0, 16, 16, 16, 3, OutputPrefixType.UNKNOWN_PREFIX, 7)));
        // A single 0xFF byte is not a serializable AesCtrHmacAeadKey, so the proto parse itself
        // fails.
        assertEquals("GeneralSecurityException: Parsing AesCtrHmacAeadKey failed",
                failure(new n32(URL, ByteString.copyFrom(new byte[] {(byte) 0xFF}), tink, 7)));
        // Prefix mapping: LEGACY is expected to become CRUNCHY and RAW to become NO_PREFIX with a
        // null id; 10, the smallest accepted tag, and a 64-byte HMAC key still parse.
        assertEquals(AesCtrHmacAeadParameters.Variant.CRUNCHY, serializer.d(key(URL, 0, 24, 64, 10, 4, OutputPrefixType.LEGACY, 9)).key.getParameters().getVariant());
        AesCtrHmacAeadParameters raw = serializer.d(key(URL, 0, 16, 16, 28, 5, OutputPrefixType.RAW, null)).key.getParameters();
        assertEquals(Arrays.asList(AesCtrHmacAeadParameters.HashType.SHA224, AesCtrHmacAeadParameters.Variant.NO_PREFIX),
                Arrays.asList(raw.getHashType(), raw.getVariant()));
    }

    @Test
    public void otherCallsServeTheirInterfaces() throws Exception {
        // The test expects c to give an EC KeyPairGenerator both with a null provider and with an
        // explicit one, both from the same provider.
        KeyPairGenerator plain = (KeyPairGenerator) serializer.c("EC", null);
        KeyPairGenerator withProvider = (KeyPairGenerator) serializer.c("EC", plain.getProvider());
        assertEquals("EC", plain.getAlgorithm());
        assertSame(plain.getProvider(), withProvider.getProvider());
        // A one-element array lets the lambda count calls; the test expects e to run the given jj0
        // exactly once.
        int[] told = {0};
        serializer.e((jj0) () -> told[0]++);
        assertEquals(1, told[0]);
        // r, s and t are expected to throw UnsupportedOperationException for the arguments tried.
        assertThrows(UnsupportedOperationException.class, serializer::r);
        assertThrows(UnsupportedOperationException.class, () -> serializer.s(null));
        assertThrows(UnsupportedOperationException.class, () -> serializer.t(1, 2));
    }

    private static int begin(Parcel p, int id) {
        // The header int puts 0xFFFF in the upper 16 bits and the id in the lower; the 0 after it
        // holds the length until end patches it.
        p.writeInt(0xFFFF0000 | id);
        p.writeInt(0);
        return p.dataPosition();
    }

    /**
     * Steps back 4 bytes before start, to the placeholder, and writes the data length. For
     * example, data running from position 8 to 24 gets length 16.
     */
    private static void end(Parcel p, int start) {
        int now = p.dataPosition();
        p.setDataPosition(start - 4);
        p.writeInt(now - start);
        p.setDataPosition(now);
    }

    /**
     * Only ids 2 and 3 carry data the assertions read; any other id becomes a header int with 4 in
     * the upper half followed by 42, a field the reader has to step over. The position is rewound
     * to 0 so reading starts at the outer header.
     */
    private static n00 readParcel(int... ids) {
        Parcel p = Parcel.obtain();
        int object = begin(p, 0x4F45);
        for (int id : ids) {
            if (id == 2 || id == 3) {
                int field = begin(p, id);
                if (id == 2) {
                    p.writeInt(4);
                }
                p.writeString(id == 2 ? "denied" : "note");
                end(p, field);
            } else {
                p.writeInt(id | 4 << 16);
                p.writeInt(42);
            }
        }
        end(p, object);
        p.setDataPosition(0);
        return (n00) new o00().createFromParcel(p);
    }

    @Test
    public void parcelReadsFieldsInAnyOrder() {
        // Fields arrive as 3, then the filler 9, then 2, so the reader is expected to match them
        // by id rather than by position; a missing 2 or 3 leaves its field null.
        n00 both = readParcel(3, 9, 2);
        assertEquals(Arrays.asList(4, "denied", "note"), Arrays.asList(both.a.code, both.a.message, both.b));
        assertNull(readParcel(9, 3).a);
        assertNull(readParcel(2).b);
        // newArray is expected to return an array of the requested length with every slot null.
        assertArrayEquals(new Object[3], new o00().newArray(3));
    }

    @Test
    public void smallHelpers() {
        // The test expects values to collect per key in the order added, with duplicates kept, so
        // "k" holds x, y, x while "j" holds only z.
        ll1 lists = new ll1(new DefaultProvider());
        lists.a("k", "x");
        lists.a("j", "z");
        lists.a("k", "y");
        lists.a("k", "x");
        assertEquals(Arrays.asList("x", "y", "x"), lists.b.get("k"));
        assertEquals(Arrays.asList("z"), lists.b.get("j"));

        // The supplier is expected to return whatever holder.r is at the time of the call, not a
        // value captured at construction; after r is replaced, b() must give the new object.
        no0 holder = new no0(new SuppliedValue("first"));
        oo0 supplier = new oo0(holder);
        assertSame(holder.r, supplier.b());
        holder.r = new SuppliedValue("second");
        assertSame(holder.r, supplier.b());

        assertEquals(3, TextSearch.indexOf("banana", 'a', 2, 0));
        assertEquals(1, TextSearch.indexOf("banana", 'a', 2, 6));
        // A search that finds nothing is expected to give -1.
        assertEquals(-1, TextSearch.indexOf("banana", 'b', 3, 0));
    }

    @Test
    public void websocketTasksOpenAndClose() {
        // A single scheduler thread supplies a real ScheduledFuture, scheduled an hour out so it
        // is still pending when the open task must cancel it; shutdownNow stops the thread
        // afterwards.
        ScheduledThreadPoolExecutor scheduler = new ScheduledThreadPoolExecutor(1);
        // Runs once with debug on and once with it off, each with its own tag so the two runs'
        // logs stay apart.
        for (boolean debug : new boolean[] {true, false}) {
            String tag = "ws" + debug;
            WebSocketConnection connection = new WebSocketConnection(new WebSocketConnection.Logger(tag, debug));
            ScheduledFuture<?> timeout = scheduler.schedule(() -> { }, 1, TimeUnit.HOURS);
            connection.connectTimeout = timeout;
            WebSocketConnection.ConnectionCallbacks callbacks = new WebSocketConnection.ConnectionCallbacks(connection);
            // After the open task, the timeout must be cancelled and the connection opened and
            // ready but not yet closed.
            new WebSocketOpenTask(callbacks).run();
            assertEquals(Arrays.asList(true, true, true, false),
                    Arrays.asList(timeout.isCancelled(), connection.opened, connection.ready, connection.closed));
            new WebSocketCloseTask(callbacks).run();
            assertTrue(connection.closed);
            List<String> logged = new ArrayList<>();
            ShadowLog.getLogsForTag(tag).forEach(item -> logged.add(item.msg));
            // With debug on, exactly these two messages must be logged, in this order; with debug
            // off, nothing is logged.
            assertEquals(debug ? Arrays.asList("websocket opened", "closed") : Arrays.asList(), logged);
        }
        scheduler.shutdownNow();
    }
}
