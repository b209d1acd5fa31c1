/*
 * One class serves several unrelated roles, chosen by the constructor that sets mode: Ed25519
 * signing and verifying, RFC 3211 key wrapping over a block cipher, fanning WebSocket events out
 * to listeners, reading format and version bits from a QR bit matrix, and editing a cache entry.
 * The fields engine, key, param and forEncryption change meaning with the role, so a method works
 * only on an instance built by the matching constructor, and otherwise its casts throw
 * ClassCastException. The wrap, unwrap, sign and verify methods need init first, which sets
 * forEncryption and the key or IV they read. The QR readers cache a decoded result in key or
 * param, so later calls can return it at once.
 */
package crypto;

import java.io.File;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.bouncycastle.crypto.d0_2;
import org.bouncycastle.crypto.d_2;
import org.bouncycastle.crypto.g;
import org.bouncycastle.crypto.g0_2;
import org.bouncycastle.crypto.k;
import org.bouncycastle.crypto.r_2;

import barcode.DecodeException;
import cache.CacheEntry;
import cache.ConnectionPool;
import common.BitMatrix;
import app.imageloader.ImageManagerHolder;
import listeners.Listener;
import listeners.ReconnectRequestInfo;
import model.EventData;
import model.KeyParams;
import modes.RfcWrapEngine;
import params.Ed25519PrivateKey;
import params.Ed25519PublicKey;
import params.IvParams;
import params.RandomParams;
import qrcode.ErrorCorrectionLevelInfo;
import qrcode.VersionInfo;
import requests.CallbackAdapter;
import requests.Endpoint;
import signers.Ed25519Engine;
import websocket.ErrorEvent;
import websocket.EventSource;
import websocket.MessageEvent;

public final class WrapperCipher implements g0_2, d0_2 {

    public final Object engine; // Ed25519Engine, RfcWrapEngine, EventSource, BitMatrix, Endpoint or CacheEntry, by mode
    /**
     * Set once per constructor: 0 wrap, 1 QR parser, 2 endpoint, 3 listeners, 4 event or key
     * holder, 5 Ed25519, 6 cache editor. init treats every value other than 0 as Ed25519.
     */
    public final int mode;
    public Object key;   // SecureRandom, Ed25519PublicKey, listener snapshot, ErrorCorrectionLevelInfo, EventData, CallbackAdapter or ConnectionPool
    public Object param; // IvParams, Ed25519PrivateKey, listener list, VersionInfo, KeyParams, ImageManagerHolder or written flags
    /**
     * For the crypto roles it holds the direction set by init: true wraps or signs, false unwraps
     * or verifies.
     */
    public boolean forEncryption; // also marks a stale listener snapshot or a mirrored bit matrix

    /**
     * forEncryption starts false and both keys null, so sign and verify throw until init supplies
     * a key.
     */
    public WrapperCipher() { // Ed25519 signer
        mode = 5;
        engine = new Ed25519Engine(0);
    }

    @Override
    public void update(byte b) {
        // Passes the byte to the Ed25519 engine's write; a checked exception from it propagates
        // undeclared through sneakyThrow.
        try {
            ((Ed25519Engine) engine).write(b);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void update(byte[] bArr, int i10, int i11) {
        try {
            ((Ed25519Engine) engine).write(bArr, i10, i11);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * forEncryption stays false until init, so wrapping throws until init(true, ...) is called.
     */
    public WrapperCipher(d_2 dVar) { // RFC 3211 key wrapper
        mode = 0;
        engine = new RfcWrapEngine(dVar);
    }

    public WrapperCipher(EventSource eventSource) { // listener dispatcher
        mode = 3;
        // The list starts empty, and because forEncryption starts true the first snapshotListeners
        // call copies it.
        param = new ArrayList();
        forEncryption = true; // listener snapshot is stale
        engine = eventSource;
    }

    public WrapperCipher(BitMatrix bitMatrix) { // QR bit matrix parser
        try {
            mode = 1;
            int i10 = bitMatrix.dimension;
            // A QR symbol is 21 modules wide at version 1 and grows by 4 per version, so a valid
            // size is at least 21 and leaves remainder 1 modulo 4: 25 passes, 23 fails with
            // DecodeException.
            if (i10 < 21 || (i10 & 3) != 1) {
                throw DecodeException.create();
            }
            engine = bitMatrix;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public WrapperCipher(Object obj, KeyParams keyParams) {
        mode = 4;
        forEncryption = false;
        engine = obj;
        param = keyParams;
        key = null;
    }

    public WrapperCipher(EventData eventData) {
        mode = 4;
        forEncryption = false;
        engine = null;
        param = null;
        key = eventData;
    }

    public WrapperCipher(ImageManagerHolder imageManagerHolder, Endpoint endpoint) {
        mode = 2;
        // The CallbackAdapter is bound to this instance and kept in key; the endpoint and image
        // manager holder go into engine and param.
        key = new CallbackAdapter(this);
        param = imageManagerHolder;
        engine = endpoint;
    }

    public WrapperCipher(ConnectionPool connectionPool, CacheEntry cacheEntry) { // cache editor
        mode = 6;
        key = connectionPool;
        engine = cacheEntry;
        // A readable entry gets no flags array; otherwise there is one flag per cache value, all
        // false until getFile sets the first.
        param = cacheEntry.readable ? null : new boolean[connectionPool.valueCount];
    }

    /**
     * Logs the failure to that listener's own logger; a throwable from the logging itself is
     * swallowed, so one broken listener cannot end a broadcast loop.
     */
    public static void handleCallbackError(Listener listener, Throwable e) {
        try {
            listener.logger.log("handleCallbackError: " + e.getMessage());
        } catch (Throwable ignored) {
        }
    }

    public void releaseOutput() throws IOException {
        ConnectionPool.completeEdit((ConnectionPool
                ) key, this, false);
    }

    public void broadcastError(ErrorEvent errorEvent) {
        // Iterates a snapshot, so the loop does not see listeners added during it; each listener's
        // failure is handled on its own, so the rest still get the event.
        for (Listener listener2 : (List<Listener>) snapshotListeners()) {
            try {
                String message = errorEvent.getMessage();
                listener2.logger.log("On WebSocket Error: " + message);
                // Besides the listener's own log, the message also goes to the shared
                // ReconnectRequestInfo logger once per listener.
                ReconnectRequestInfo.logger.logError(errorEvent.getMessage());
            } catch (Throwable e10) {
                handleCallbackError(listener2, e10);
            }
        }
    }

    @Override
    public String getAlgorithmName() {
        // A block cipher named AES, for example, is reported as AES/RFC3211Wrap.
        return ((RfcWrapEngine) engine).cipher.getAlgorithmName() + "/RFC3211Wrap";
    }

    public void broadcastSendError(ErrorEvent errorEvent) {
        for (Listener listener2 : (List<Listener>) snapshotListeners()) {
            try {
                String message = errorEvent.getMessage();
                listener2.logger.log(
                        "On Send Error: " + message);
            } catch (Throwable e10) {
                handleCallbackError(listener2, e10);
            }
        }
    }

    public void broadcastMessage(MessageEvent messageEvent) {
        for (Listener listener2 : (List<Listener>) snapshotListeners()) {
            try {
                listener2.onMessage(messageEvent);
            } catch (Throwable e10) {
                handleCallbackError(listener2, e10);
            }
        }
    }

    public void broadcastUnexpectedError(ErrorEvent errorEvent) {
        for (Listener listener2 : (List<Listener>) snapshotListeners()) {
            try {
                listener2.logger.log("On Unexpected Error: " + errorEvent.getMessage());
            } catch (Throwable e10) {
                handleCallbackError(listener2, e10);
            }
        }
    }

    @Override
    public byte[] a(int keyLength, byte[] keyToBeWrapped) {
        RfcWrapEngine rfcWrapEngine = (RfcWrapEngine) this.engine;
        if (!forEncryption) {
            throw new IllegalStateException("not set for wrapping");
        } else if (keyLength > 255 || keyLength < 0) {
            throw new IllegalArgumentException("input must be from 0 to 255 bytes");
        } else {
            // Initialises the engine for encryption with the stored IV at the start of every call.
            rfcWrapEngine.init(true, (IvParams) param);
            int blockSize = rfcWrapEngine.cipher.b();
            // Four header bytes come before the key: its length, then three check bytes. The total
            // is rounded up to whole blocks with a minimum of two blocks; with 8-byte blocks a
            // 16-byte key needs 20 and becomes 24, while a 5-byte key needs 9 and becomes 16.
            int outSize = keyLength + 4;
            int paddedOutSize = blockSize * 2; // min size
            if (outSize >= paddedOutSize) {
                if (outSize % blockSize == 0) {
                    paddedOutSize = outSize;
                } else {
                    paddedOutSize = blockSize * (outSize / blockSize + 1);
                }
            }
            byte[] wrappedBytes = new byte[paddedOutSize];
            // The cast keeps the value exactly, because 0 to 255 was checked above.
            wrappedBytes[0] = (byte) keyLength;
            System.arraycopy(keyToBeWrapped, 0, wrappedBytes, 4, keyLength);
            int paddingSize = wrappedBytes.length - outSize;
            // Random bytes fill the gap after the key up to the block boundary; key holds the
            // SecureRandom that init set for wrapping.
            byte[] padding = new byte[paddingSize];
            ((SecureRandom) key).nextBytes(padding);
            System.arraycopy(padding, 0, wrappedBytes, outSize, padding.length);
            // The check bytes are bitwise complements of the first three key bytes; a key shorter
            // than three bytes has padding complemented instead.
            wrappedBytes[1] = (byte) ~wrappedBytes[4];
            wrappedBytes[2] = (byte) ~wrappedBytes[5];
            wrappedBytes[3] = (byte) ~wrappedBytes[6];

            // the padded block is encrypted in two passes
            for (int i6 = 0; i6 < wrappedBytes.length; i6 += blockSize) {
                rfcWrapEngine.processBlock(i6, i6, wrappedBytes, wrappedBytes);
            }

            for (int j6 = 0; j6 < wrappedBytes.length; j6 += blockSize) {
                rfcWrapEngine.processBlock(j6, j6, wrappedBytes, wrappedBytes);
            }
            return wrappedBytes;
        }
    }

    @Override
    public boolean b(byte[] signature) {
        if (!forEncryption) {
            Ed25519PublicKey ed25519PublicKey = (Ed25519PublicKey) key;
            if (ed25519PublicKey != null) {
                return ((Ed25519Engine) engine).verify(ed25519PublicKey, signature);
            }
        }
        throw new IllegalStateException("Ed25519Signer not initialised for verification");
    }

    @Override
    public byte[] c() {
        if (forEncryption) {
            Ed25519PrivateKey ed25519PrivateKey = (Ed25519PrivateKey) param;
            if (ed25519PrivateKey != null) {
                return ((Ed25519Engine) engine).sign(ed25519PrivateKey);
            }
        }
        throw new IllegalStateException("Ed25519Signer not initialised for signature generation.");
    }

    @Override
    public byte[] d(int i10, byte[] bArr) throws r_2 {
        RfcWrapEngine rfcWrapEngine = (RfcWrapEngine) this.engine;
        if (forEncryption) {
            throw new IllegalStateException("not set for unwrapping");
        }
        int iB = rfcWrapEngine.cipher.b();
        // Two blocks is the smallest size that wrapping produces, so anything shorter is rejected
        // before decryption.
        if (i10 < iB * 2) {
            throw new r_2("input too short");
        }
        byte[] bArr2 = new byte[i10];
        byte[] bArr3 = new byte[iB];
        // bArr2 is a working copy, so the caller's array is left unchanged; bArr3 starts as block
        // 0, to serve as the IV.
        System.arraycopy(bArr, 0, bArr2, 0, i10);
        System.arraycopy(bArr, 0, bArr3, 0, iB);
        IvParams cipherParameters = (IvParams) param;
        // The first decryption pass covers block 1 onward, using block 0 as the IV.
        rfcWrapEngine.init(false, new IvParams(cipherParameters.parameters, bArr3, 0, iB));
        for (int i11 = iB; i11 < i10; i11 += iB) {
            rfcWrapEngine.processBlock(i11, i11, bArr2, bArr2);
        }
        // The last block after that pass becomes the IV for decrypting block 0 alone.
        System.arraycopy(bArr2, i10 - iB, bArr3, 0, iB);
        IvParams cipherParameters2 = (IvParams) param;
        rfcWrapEngine.init(false, new IvParams(cipherParameters2.parameters, bArr3, 0, iB));
        rfcWrapEngine.processBlock(0, 0, bArr2, bArr2);
        // Then the whole buffer is decrypted once more with the stored IV.
        rfcWrapEngine.init(false, (IvParams) param);
        for (int i12 = 0; i12 < i10; i12 += iB) {
            rfcWrapEngine.processBlock(i12, i12, bArr2, bArr2);
        }
        int byteToInt = bArr2[0] & 255;
        // A length byte larger than the space after the header marks corruption. The copy is then
        // clamped to i10 - 4 bytes so arraycopy stays in range, and the exception comes later:
        // with i10 = 16 and a length byte of 200, 12 bytes are copied and r_2 is thrown.
        boolean booleanValue = byteToInt > i10 - 4;
        byte[] bArr4 = booleanValue ? new byte[i10 - 4] : new byte[byteToInt];
        System.arraycopy(bArr2, 4, bArr4, 0, bArr4.length);
        // bytes 1..3 must be the complements of bytes 4..6
        int corruption = 0;
        // Differences are ORed over the three pairs, so any mismatch leaves corruption nonzero;
        // all three are always checked.
        for (int i13 = 0; i13 != 3; i13++) {
            corruption |= bArr2[i13 + 4] ^ (byte) ~bArr2[i13 + 1];
        }
        // The decrypted buffer is zeroed before either returning or throwing.
        Arrays.fill(bArr2, (byte) 0);
        // The non-short-circuit | evaluates both conditions.
        if ((corruption != 0) | (booleanValue)) {
            throw new r_2("wrapped key corrupted");
        }
        return bArr4;
    }

    /**
     * Copies the listener list under its lock only when forEncryption marks the copy stale, and
     * otherwise returns the copy cached in key. Broadcasts iterate that copy without holding the
     * lock.
     */
    public List snapshotListeners() {
        ArrayList arrayList;
        synchronized ((ArrayList) param) {
            if (forEncryption) {
                arrayList = new ArrayList(((ArrayList) param).size());
                Iterator iterator = ((ArrayList) param).iterator();
                while (iterator.hasNext()) {
                    arrayList.add((Listener) iterator.next());
                }
                this.key = arrayList;
                forEncryption = false;
            } else {
                arrayList = (ArrayList) this.key;
            }
        }
        return arrayList;
    }


    public ErrorCorrectionLevelInfo readFormatInfo() {
        try {
            int i10;
            // A cached result in key is returned at once; a failed decode stores null, so the next
            // call reads the matrix again.
            ErrorCorrectionLevelInfo errorCorrectionLevelInfo2 = (ErrorCorrectionLevelInfo) this.key;
            if (errorCorrectionLevelInfo2 != null) {
                return errorCorrectionLevelInfo2;
            }
            int dimension;
            int i11 = 0;
            // The first copy is 15 bits: six along one axis, three at the corner, then six along
            // the other.
            for (int i12 = 0; i12 < 6; i12++) {
                i11 = readBit(i12, 8, i11);
            }
            int iReadBit = readBit(8, 7, readBit(8, 8, readBit(7, 8, i11)));
            int i13 = 5;
            while (i13 >= 0) {
                iReadBit = readBit(8, i13, iReadBit);
                i13--;
            }
            BitMatrix bitMatrix = (BitMatrix) engine;
            dimension = bitMatrix.dimension;
            // The second copy takes 7 bits from the far end of row 8 and 8 bits from the far end
            // of column 8, again 15 bits.
            int i14 = dimension - 7;
            i10 = dimension - 1;
            int i15 = 0;
            while (i10 >= i14) {
                i15 = readBit(8, i10, i15);
                i10--;
            }
            for (int i16 = dimension - 8; i16 < dimension; i16++) {
                i15 = readBit(i16, 8, i15);
            }
            // Both copies go to decodeFormatBits together.
            ErrorCorrectionLevelInfo errorCorrectionLevelInfo3 = ErrorCorrectionLevelInfo.decodeFormatBits(iReadBit, i15);
            if (errorCorrectionLevelInfo3 == null) {
                // retry with the format mask removed
                errorCorrectionLevelInfo3 = ErrorCorrectionLevelInfo.decodeFormatBits(iReadBit ^ 21522, i15 ^ 21522);
            }
            this.key = errorCorrectionLevelInfo3;
            if (errorCorrectionLevelInfo3 != null) {
                return errorCorrectionLevelInfo3;
            }
            throw DecodeException.create();
        } catch (Throwable th2) {
            throw sneakyThrow(th2);
        }
    }

    // appends one module of the matrix as a bit; the flag swaps the coordinates
    public int readBit(int i, int j, int bits) {
        BitMatrix bitMatrix = (BitMatrix) this.engine;
        if (forEncryption ? bitMatrix.get(j, i) : bitMatrix.get(i, j)) {
            // Shifting left and then setting the low bit builds the value most significant bit
            // first: reading set, clear, set from 0 gives 1, 2, then 5.
            return bits << 1 | 1;
        }
        return bits << 1;
    }

    @Override
    public void init(boolean forWrapping, g cipherParameters) {
        int i2 = mode;
        // The direction is stored before the mode-specific checks, so it changes even when the
        // parameters are then rejected.
        forEncryption = forWrapping;
        switch (i2) {
            case 0:
                // RandomParams supplies both the random source for padding and the wrapped
                // IvParams.
                if (cipherParameters instanceof RandomParams) {
                    RandomParams randomParators = (RandomParams) cipherParameters;
                    SecureRandom secureRandom = randomParators.random;
                    key = secureRandom;
                    g cipherParameters2 = randomParators.parameters;
                    if (!(cipherParameters2 instanceof IvParams)) {
                        throw new IllegalArgumentException("RFC3211Wrap requires an IV");
                    }
                    param = (IvParams) cipherParameters2;
                } else {
                    // Without RandomParams, wrapping uses the default source from k.a();
                    // unwrapping needs none, so key is left as it was.
                    if (forWrapping) {
                        key = k.a();
                    }
                    if (!(cipherParameters instanceof IvParams)) {
                        throw new IllegalArgumentException("RFC3211Wrap requires an IV");
                    }
                    param = (IvParams) cipherParameters;
                }
                return;
            default:
                // Signing keeps only the private key and verifying only the public key; the
                // engine's reset is called afterwards.
                if (forWrapping) {
                    param = (Ed25519PrivateKey) cipherParameters;
                    key = null;
                } else {
                    param = null;
                    key = (Ed25519PublicKey) cipherParameters;
                }
                ((Ed25519Engine) engine).reset();
                return;
        }
    }

    public VersionInfo readVersionInfo() {
        try {
            VersionInfo version = (VersionInfo) this.param;
            if (version != null) {
                return version;
            }

            BitMatrix bitMatrix = (BitMatrix)engine;
            int iDimension = bitMatrix.dimension;
            // Versions 1 to 6 carry no version bits, so the number comes from the size: a
            // dimension of 41 gives (41 - 17) / 4 = 6. This result is not cached.
            int versionNumber = (iDimension - 17) / 4;
            if (versionNumber <= 6) {
                return VersionInfo.getVersionForNumber(versionNumber);

            }
            int i2 = 0;
            // Reads an 18-bit block near one corner, 6 rows of 3 modules each.
            for (int i10 = 5; i10 >= 0; i10--) {
                for (int i11 = iDimension - 9; i11 >= iDimension - 11; i11--) {
                    i2 = readBit(i11, i10, i2);
                }
            }
            VersionInfo version2 = VersionInfo.decodeVersionInformation(i2);
            // A decode is accepted only if its version matches the matrix size; version 7, for
            // example, requires a dimension of 45.
            if (version2 != null && version2.versionNumber * 4 + 17 == iDimension) {
                this.param = version2;
                return version2;
            } else {
                // Otherwise the second copy is read with the coordinates swapped.
                i2 = 0;
                for (int i12 = 5; i12 >= 0; i12--) {
                    for (int idx2 = iDimension - 9; idx2 >= iDimension - 11; idx2--) {
                        i2 = readBit(i12, idx2, i2);
                    }
                }
                VersionInfo version3 = VersionInfo.decodeVersionInformation(i2);
                if (version3 != null && version3.versionNumber * 4 + 17 == iDimension) {
                    this.param = version3;
                    return version3;
                }
                throw DecodeException.create();
            }
        } catch (Throwable th2) {
            throw sneakyThrow(th2);
        }
    }

    public File getFile() {
        // Only the entry's current editor may get the file. A non-readable entry has its first
        // written flag set, and the pool directory is created before the dirty file at index 0 is
        // returned.
        synchronized ((ConnectionPool) key) {
            CacheEntry cacheEntry = (CacheEntry) engine;
            if (cacheEntry.currentEditor != this) {
                throw new IllegalStateException();
            }
            if (!cacheEntry.readable) {
                ((boolean[]) param)[0] = true;
            }
            File file = cacheEntry.dirtyFiles[0];
            ((ConnectionPool) key).directory.mkdirs();
            return file;
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable pass without a throws clause; the
        // RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
