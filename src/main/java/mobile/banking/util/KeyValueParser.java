/*
 * Loads the native "ndkSample" library and offers two device checks. isEmulator decodes marker
 * strings from UTF-8 byte arrays and tests Build fields against them. verifySignature hashes the
 * app's first signing certificate, Base64-encodes the digest and leaves the verdict to the native
 * cS. verifySignature returns false on any exception.
 */
package mobile.banking.util;

import android.content.pm.Signature;
import android.os.Build;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

import mobile.banking.activity.StartActivity;

public class KeyValueParser {
    static {
        System.loadLibrary("ndkSample");
    }
    public static final int DEFAULT_VALUE = 0;
    public static boolean isEmulator() {
        String manufacturerMarker = "";
        String modelMarker = "";
        String fingerprintPrefix = "";
        String modelMarker2 = "";
        String modelMarker3 = "";
        String prefix;
        // The labeled blocks let any failed decode skip the remaining ones, so those markers keep
        // their initial values. UTF-8 is a charset that every Java platform must support, so these
        // catch paths are not expected to run.
        decoded: {
            Throwable e;
            failed: {
                try {
                    prefix = new String(new byte[]{103, 101, 110, 101, 114, 105, 99}, "UTF-8");
                    modelMarker2 = "";
                } catch (UnsupportedEncodingException ex) {
                    e = ex;
                    prefix = "";
                    break failed;
                }
                partial: {
                    try {
                        fingerprintPrefix = new String(new byte[]{117, 110, 107, 110, 111, 119, 110}, "UTF-8");
                        modelMarker = "";
                        modelMarker2 = "";
                    } catch (UnsupportedEncodingException ex) {
                        e = ex;
                        modelMarker = "";
                        fingerprintPrefix = "";
                        break partial;
                    }
                    try {
                        modelMarker = new String(new byte[]{103, 111, 111, 103, 108, 101, 95, 115, 100, 107}, "UTF-8");
                    } catch (UnsupportedEncodingException ex) {
                        e = ex;
                        break partial;
                    }
                    try {
                        modelMarker2 = new String(new byte[]{69, 109, 117, 108, 97, 116, 111, 114}, "UTF-8");
                        modelMarker3 = "";
                    } catch (UnsupportedEncodingException ex) {
                        e = ex;
                        modelMarker2 = "";
                        break partial;
                    }
                    try {
                        modelMarker3 = new String(new byte[]{65, 110, 100, 114, 111, 105, 100, 32, 83, 68, 75, 32, 98, 117, 105,
                                108, 116, 32, 102, 111, 114, 32, 120, 56, 54}, "UTF-8");
                        manufacturerMarker = new String(new byte[]{71, 101, 110, 121, 109, 111, 116, 105, 111, 110}, "UTF-8");
                        break decoded;
                    } catch (UnsupportedEncodingException ex) {
                        e = ex;
                        break failed;
                    }
                }
                modelMarker3 = "";
            }
            e.getMessage();
        }
        // Any single match returns true: a fingerprint with either prefix, a model containing any
        // of three markers, a manufacturer containing its marker, brand and device both starting
        // with the first prefix, or a product equal to modelMarker.
        String fingerprint = Build.FINGERPRINT;
        if (!fingerprint.startsWith(prefix) && !fingerprint.startsWith(fingerprintPrefix)) {
            String model = Build.MODEL;
            if (!model.contains(modelMarker) && !model.contains(modelMarker2) && !model.contains(modelMarker3)
                    && !Build.MANUFACTURER.contains(manufacturerMarker)
                    && (!Build.BRAND.startsWith(prefix) || !Build.DEVICE.startsWith(prefix))
                    && !modelMarker.equals(Build.PRODUCT)) {
                return false;
            }
        }
        return true;
    }
    public static native boolean cS(String str);
    public static boolean verifySignature(StartActivity startActivity) {
        try {
            // 64 is the value of PackageManager.GET_SIGNATURES.
            Signature[] signatureArr = startActivity.getPackageManager().getPackageInfo(startActivity.getPackageName(), 64).signatures;
            // Only the first signature is checked; an empty array gives false.
            if (signatureArr.length > 0) {
                Signature signature = signatureArr[0];
                signature.toByteArray();
                // "SHA" resolves to SHA-1 in the standard Java providers.
                MessageDigest messageDigest = MessageDigest.getInstance("SHA");
                messageDigest.update(signature.toByteArray());
                // Flag 0 is Base64.DEFAULT, which ends the output with a line break; trim removes
                // it before the native comparison.
                return cS(Base64.encodeToString(messageDigest.digest(), 0).trim());
            }
            return false;
        } catch (Exception e) {
            // Any failure, such as a package lookup or digest error, counts as not verified.
            return false;
        }
    }
}
