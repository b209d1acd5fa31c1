/*
 * Holds a Rainbow signature private key as plain arrays and layers, and gives it value equality, a
 * matching hash and a PKCS#8 encoding built through Bouncy Castle's legacy Rainbow ASN.1
 * structure. The constructor keeps each array by reference, so a caller that changes an array
 * afterwards also changes this key's encoding and hash.
 */
package app.crypto.rainbow;

import java.io.IOException;
import java.security.PrivateKey;
import java.util.Arrays;

import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.pqc.asn1.PQCObjectIdentifiers;
import org.bouncycastle.pqc.legacy.crypto.rainbow.Layer;
import org.bouncycastle.pqc.legacy.crypto.rainbow.util.RainbowUtil;

public final class RainbowPrivateKey implements PrivateKey {
    public final short[][] coeffscalarK;
    public final short[] coeffscalarL3;
    public final short[][] coeffscalarL1;
    public final short[] coeffscalarL2;
    public final int[] vi;
    /**
     * Compared one by one in equals and folded into hashCode from the last index to the first.
     */
    public final Layer[] layerMatrices;

    public RainbowPrivateKey(short[][] coeffscalarK, short[] coeffscalarL3, short[][] coeffscalarL1, short[] coeffscalarL2, int[] vi, Layer[] layerMatrices) {
        this.coeffscalarK = coeffscalarK;
        this.coeffscalarL3 = coeffscalarL3;
        this.coeffscalarL1 = coeffscalarL1;
        this.coeffscalarL2 = coeffscalarL2;
        this.vi = vi;
        this.layerMatrices = layerMatrices;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != null && obj instanceof RainbowPrivateKey) {
            RainbowPrivateKey rainbowPrivateKey = (RainbowPrivateKey) obj;
            boolean matches;
            Layer[] otherLayers = rainbowPrivateKey.layerMatrices;
            // Every coefficient array and vi must match before layers are checked; the first
            // mismatch drops out of the nested ifs to the block below.
            if (RainbowUtil.equals(this.coeffscalarK, rainbowPrivateKey.coeffscalarK)) {
                if (RainbowUtil.equals(this.coeffscalarL1, rainbowPrivateKey.coeffscalarL1)) {
                    if (RainbowUtil.equals(this.coeffscalarL3, rainbowPrivateKey.coeffscalarL3)) {
                        if (RainbowUtil.equals(this.coeffscalarL2, rainbowPrivateKey.coeffscalarL2)) {
                            if (Arrays.equals(this.vi, rainbowPrivateKey.vi)) {
                                matches = true;
                                // Unequal layer counts end the check early, before any layer is
                                // compared.
                                if (this.layerMatrices.length != otherLayers.length) {
                                    return false;
                                }
                                // The non-short-circuit & calls equals on every layer, from the
                                // last to the first; one unequal layer makes the result false.
                                for (int i = this.layerMatrices.length - 1; i >= 0; i--) {
                                    matches = matches & this.layerMatrices[i].equals(otherLayers[i]);
                                }
                                return matches;
                            }
                        }
                    }
                }
            }
            // Reached after any array mismatch: matches starts false and & cannot make it true, so
            // this path returns false whatever the layers hold.
            matches = false;
            if (this.layerMatrices.length != otherLayers.length) {
                return false;
            }
            for (int i = this.layerMatrices.length - 1; i >= 0; i--) {
                matches = matches & this.layerMatrices[i].equals(otherLayers[i]);
            }
            return matches;
        }
        return false;
    }

    @Override
    public final String getAlgorithm() {
        return "Rainbow";
    }

    @Override
    public final byte[] getEncoded() {
        // BC's structure: version 1 (the private key; the public key writes 0), the arrays
        // converted to bytes, each vi entry narrowed to one byte (256 encodes as 0), the layers.
        org.bouncycastle.pqc.asn1.RainbowPrivateKey keyStructure = new org.bouncycastle.pqc.asn1.RainbowPrivateKey(this.coeffscalarK, this.coeffscalarL3, this.coeffscalarL1, this.coeffscalarL2, this.vi, this.layerMatrices);
        try {
            // Wraps the structure with the rainbow OID and NULL parameters; an IOException while
            // encoding yields null instead of an exception.
            return new PrivateKeyInfo(new AlgorithmIdentifier(PQCObjectIdentifiers.rainbow, DERNull.INSTANCE), keyStructure, null, null).getEncoded();
        } catch (IOException unused) {
            return null;
        }
    }

    @Override
    public final String getFormat() {
        return "PKCS#8";
    }

    @Override
    public final int hashCode() {
        Layer[] layers = this.layerMatrices;
        // Seeds the hash with the layer count, then folds in each array with multiplier 37; for
        // example, 2 layers give a seed term of 2*37 = 74 before the first array's hash is added.
        // Int overflow wraps silently.
        int hash = (((((((((((layers.length * 37) + org.bouncycastle.util.Arrays.hashCode(this.coeffscalarK)) * 37) + org.bouncycastle.util.Arrays.hashCode(this.coeffscalarL3)) * 37) + org.bouncycastle.util.Arrays.hashCode(this.coeffscalarL1)) * 37) + org.bouncycastle.util.Arrays.hashCode(this.coeffscalarL2)) * 37) + org.bouncycastle.util.Arrays.hashCode(this.vi)));
        for (int i = layers.length - 1; i >= 0; i--) {
            // Each layer folds in as hash*37 plus its own hash, so the same layers in another
            // order usually give another value.
            hash = (hash * 37) + layers[i].hashCode();
        }
        return hash;
    }
}
