/*
 * Holds one untyped delegate, and each method casts it to the type that role needs: a weak memory
 * cache, a cipher engine wrapper, a success callback, or EC domain parameters. An instance
 * therefore serves only the roles that match the object it was built with, and calling another
 * role fails with a ClassCastException. The image-cache side reports itself disabled and empty and
 * only forwards writes to the weak cache. buildConfig turns a Coil ImageRequest and target size
 * into decode Options, adjusting bitmap config and RGB565 extras.
 */
package app.di3;

import android.content.Context;
import android.graphics.Bitmap;

import coil3.util.Utils_androidKt;

import coil3.memory.MemoryCache;
import cache.ImageMemoryCache;

import app.callback.SuccessCallback;

import cipher.CipherFactory;
import com.google.crypto.tink.subtle.EngineWrapper;

import okio.FileSystem;


import coil3.ExtrasKt;
import coil3.Extras;
import coil3.Image;

import coil3.memory.WeakMemoryCache;

import coil3.request.CachePolicy;
import coil3.request.ImageRequest;
import coil3.request.ImageRequests_androidKt;
import coil3.request.ImageRequestsKt;
import coil3.request.Options;

import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

import mobile.banking.enums.TransactionType2;
import mobile.banking.session.SessionState;
import mobile.banking.util.AppUtils;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bouncycastle.crypto.KeyParser;

import coil3.size.Precision;
import coil3.size.Scale;
import coil3.size.Size;

import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;
import org.bouncycastle.util.io.Streams;

public final class BackgroundTaskRunner implements KeyParser, ImageMemoryCache, CipherFactory {
    /**
     * Shared by every method. Its runtime type decides which methods can run without a
     * ClassCastException.
     */
    public Object delegate;

    public BackgroundTaskRunner(Object delegate) {
        this.delegate = delegate;
    }

    /**
     * Builds through the no-argument constructor and then sets the delegate, which gives the same
     * result as the one-argument constructor.
     */
    public static BackgroundTaskRunner wrap(SuccessCallback backgroundTaskExecutor) {
        BackgroundTaskRunner backgroundTaskRunner = new BackgroundTaskRunner();
        backgroundTaskRunner.delegate = backgroundTaskExecutor;
        return backgroundTaskRunner;
    }

    @Override
    public boolean isEnabled(MemoryCache.Key request) {
        return false;
    }

    @Override
    public void forward(MemoryCache.Key request, Image image, Map map, long size) {
        ((WeakMemoryCache) this.delegate).set(request, image, map, size);
    }

    @Override
    public MemoryCache.Value lookup(MemoryCache.Key request) {
        return null;
    }

    @Override
    public void clear() {
    }

    @Override
    public long getSize() {
        return 0L;
    }

    @Override
    public Object findProvider(String transformation) throws GeneralSecurityException {
        Provider[] providers = {Security.getProvider("GmsCore_OpenSSL"), Security.getProvider("AndroidOpenSSL"), Security.getProvider("Conscrypt")};
        ArrayList<Provider> providerList = new ArrayList<>();
        for (Provider provider : providers) {
            if (provider != null) {
                providerList.add(provider);
            }
        }
        // Only the first failure is kept as the cause. If no provider is registered at all, the
        // loop never runs and the cause stays null.
        Exception exception = null;
        for (Provider provider2 : providerList) {
            try {
                return ((EngineWrapper) this.delegate).getInstance(transformation, provider2);
            } catch (Exception e) {
                if (null == exception) {
                    exception = e;
                }
            }
        }
        throw new GeneralSecurityException("No good Provider found.", exception);
    }

    public BackgroundTaskRunner() {
    }

    /**
     * For card and deposit transactions the callback's onSuccess runs on either side of the check.
     * Any other transaction type does nothing.
     */
    public void handleTransaction(TransactionType2 transaction) {
        SuccessCallback confirmActionListener = (SuccessCallback) this.delegate;
        switch (transaction) {
            case CardTransaction:
                if (SessionState.isDeviceTrusted) {
                    confirmActionListener.onSuccess();
                } else {
                    confirmActionListener.onSuccess();
                }
                break;
            case DepositTransaction:
                if (AppUtils.isLoggedIn()) {
                    confirmActionListener.onSuccess();
                } else {
                    confirmActionListener.onSuccess();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBytesRead(long bytesRead) {
    }

    @Override
    public AsymmetricKeyParameter readKey(InputStream stream) throws IOException {
        ECDomainParameters parameters = (ECDomainParameters) this.delegate;
        int read = stream.read();
        // A tag of 0 is rejected here. End of stream returns -1, which falls through to the
        // encoding check below and is reported as 0x-1.
        if (read == 0) {
            throw new IOException("Sender's public key invalid.");
        }
        byte[] encoded;
        if (read != 2 && read != 3) {
            // uncompressed or hybrid point encoding carries both coordinates
            if (read != 4 && read != 6 && read != 7) {
                throw new IOException("Sender's public key has invalid point encoding 0x" + Integer.toString(read, 16));
            }
            // Bytes per coordinate round the field size up to whole bytes. For a 256-bit field
            // that is (256+7)/8 = 32, giving 65 bytes here and 33 for the compressed form.
            encoded = new byte[(parameters.getCurve().getFieldSize() + 7) / 8 * 2 + 1];
        } else {
            // compressed point encoding carries a single coordinate
            encoded = new byte[(parameters.getCurve().getFieldSize() + 7) / 8 + 1];
        }
        encoded[0] = (byte) read;
        // The tag byte is already in place, so only the remaining length-1 bytes are read. A
        // stream that ends early makes readFully throw rather than leave zeros.
        Streams.readFully(stream, encoded, 1, encoded.length - 1);
        return new ECPublicKeyParameters(parameters.getCurve().decodePoint(encoded), parameters);
    }

    /**
     * Copies the request's scale, precision, file system and three cache policies unchanged, and
     * passes null in the fifth Options slot. Only the bitmap config and the allow-RGB565 flag may
     * change, and they go into a merged extras map.
     */
    public Options buildConfig(ImageRequest request, Size size) {
        Context context = request.getContext();
        Scale options = request.getScale();
        Precision scale = request.getPrecision();
        FileSystem coilImageLoader = request.getFileSystem();
        CachePolicy placeholder = request.getMemoryCachePolicy();
        CachePolicy error = request.getDiskCachePolicy();
        CachePolicy fallback = request.getNetworkCachePolicy();
        Bitmap.Config config = ExtrasKt.getExtra(request, ImageRequests_androidKt.getBitmapConfig(Extras.Key.Companion));
        boolean allowRgb565 = ExtrasKt.getExtra(request, ImageRequests_androidKt.getAllowRgb565(Extras.Key.Companion));
        // The config must fall back when transformations are present and the requested config is
        // not among the configs valid for transformations.
        boolean needsDefaultConfig = !((List) ExtrasKt.getExtra(request, ImageRequestsKt.getTransformations(Extras.Key.Companion))).isEmpty() && !ArraysKt.contains(Utils_androidKt.getVALID_TRANSFORMATION_CONFIGS(), ExtrasKt.getExtra(request, ImageRequests_androidKt.getBitmapConfig(Extras.Key.Companion)));
        // A HARDWARE config also falls back when hardware bitmaps are not allowed. For example,
        // HARDWARE with allowHardware false becomes ARGB_8888 below.
        if (ExtrasKt.getExtra(request, ImageRequests_androidKt.getBitmapConfig(Extras.Key.Companion)) == Bitmap.Config.HARDWARE && ExtrasKt.getExtra(request, ImageRequests_androidKt.getBitmapConfig(Extras.Key.Companion)) == Bitmap.Config.HARDWARE && !ExtrasKt.getExtra(request, ImageRequests_androidKt.getAllowHardware(Extras.Key.Companion)).booleanValue()) {
            needsDefaultConfig = true;
        }
        if (needsDefaultConfig) {
            config = Bitmap.Config.ARGB_8888;
        }
        // RGB565 stays allowed only if the request asked for it, has no transformations, and the
        // resolved config is not ALPHA_8.
        boolean resolvedAllowRgb565 = allowRgb565 && ((List) ExtrasKt.getExtra(request, ImageRequestsKt.getTransformations(Extras.Key.Companion))).isEmpty() && config != Bitmap.Config.ALPHA_8;
        // Defaults are laid down first and the request's own extras are added on top, so a key set
        // on the request wins over its default.
        Map map = MapsKt.toMutableMap(MapsKt.plus(request.getDefaults().getExtras().asMap(), request.getExtras().asMap()));
        // Only values that differ from what the request resolves to are written. A null config
        // removes the key, so the default applies again.
        if (config != ExtrasKt.getExtra(request, ImageRequests_androidKt.getBitmapConfig(Extras.Key.Companion))) {
            if (config != null) {
                map.put(ImageRequests_androidKt.getBitmapConfig(Extras.Key.Companion), config);
            } else {
                map.remove(ImageRequests_androidKt.getBitmapConfig(Extras.Key.Companion));
            }
        }
        if (resolvedAllowRgb565 != ExtrasKt.getExtra(request, ImageRequests_androidKt.getAllowRgb565(Extras.Key.Companion)).booleanValue()) {
            map.put(ImageRequests_androidKt.getAllowRgb565(Extras.Key.Companion), Boolean.valueOf(resolvedAllowRgb565));
        }
        Extras extras = new Extras.Builder(map).build();
        // The locally named placeholder, error and fallback values are the memory, disk and
        // network cache policies, in that order.
        return new Options(context, size, options, scale, null, coilImageLoader, placeholder, error, fallback, extras);
    }
}
