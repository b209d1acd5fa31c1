package app.crypto.rainbow;

import bm0.e;
import bm0.f;

import java.io.IOException;
import java.security.PrivateKey;
import java.util.Arrays;

import rj0.r_2;

import wi0.l;
import wi0.w0_2;

import ym0.k;

/**
 * Rainbow private key held as raw coefficient arrays. It is encoded as PKCS#8 with a structure
 * version of 1.
 */
public final class RainbowPrivateKey implements PrivateKey {
    public final short[][] coeffscalarK;
    public final short[] coeffscalarL3;
    public final short[][] coeffscalarL1;
    public final short[] coeffscalarL2;
    public final int[] vi;
    public final gm0.a_2[] layerMatrices;

    public RainbowPrivateKey(short[][] coeffscalarK, short[] coeffscalarL3, short[][] coeffscalarL1, short[] coeffscalarL2, int[] vi, gm0.a_2[] layerMatrices) {
        this.coeffscalarK = coeffscalarK;
        this.coeffscalarL3 = coeffscalarL3;
        this.coeffscalarL1 = coeffscalarL1;
        this.coeffscalarL2 = coeffscalarL2;
        this.vi = vi;
        this.layerMatrices = layerMatrices;
    }

    @Override
    public final boolean equals(Object obj) {
        // The layer matrices are always compared, even when an earlier field differs, so equal and
        // unequal keys walk the same path.
        if (obj != null && obj instanceof RainbowPrivateKey) {
            RainbowPrivateKey rainbowPrivateKey = (RainbowPrivateKey) obj;
            boolean matches;
            gm0.a_2[] otherLayers = rainbowPrivateKey.layerMatrices;
            if (k.k(this.coeffscalarK, rainbowPrivateKey.coeffscalarK)) {
                if (k.k(this.coeffscalarL1, rainbowPrivateKey.coeffscalarL1)) {
                    if (k.j(this.coeffscalarL3, rainbowPrivateKey.coeffscalarL3)) {
                        if (k.j(this.coeffscalarL2, rainbowPrivateKey.coeffscalarL2)) {
                            if (Arrays.equals(this.vi, rainbowPrivateKey.vi)) {
                                matches = true;
                                // Layer arrays of different length can never match, so the loop
                                // below never reads past the end of the other array.
                                if (this.layerMatrices.length != otherLayers.length) {
                                    return false;
                                }
                                for (int i = this.layerMatrices.length - 1; i >= 0; i--) {
                                    // The non-short-circuit & visits every layer even after a
                                    // mismatch.
                                    matches = matches & this.layerMatrices[i].equals(otherLayers[i]);
                                }
                                return matches;
                            }
                        }
                    }
                }
            }
            // This runs when any scalar field differs. The result is already false, but the layer
            // loop still runs before returning.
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
        f keyStructure = new f();
        // A version of 1 marks this as the private-key structure. The public key writes 0.
        keyStructure.c = new l(1L);
        keyStructure.q = k.e(this.coeffscalarK);
        keyStructure.s = k.c(this.coeffscalarL3);
        keyStructure.t = k.e(this.coeffscalarL1);
        keyStructure.x = k.c(this.coeffscalarL2);
        // Each vi entry is narrowed to one byte, so only values 0 through 255 survive. For
        // example, 256 encodes as 0.
        byte[] viBytes = new byte[this.vi.length];
        for (int i = 0; i < this.vi.length; i++) {
            viBytes[i] = (byte) this.vi[i];
        }
        keyStructure.y = viBytes;
        keyStructure.C = this.layerMatrices;
        try {
            return new r_2(new zj0.b_2(e.a, w0_2.d), keyStructure, null, null).getEncoded();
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
        gm0.a_2[] layers = this.layerMatrices;
        // Every field is folded in with multiplier 37, starting from the layer count, then each
        // layer is mixed in from last to first. This covers the same fields equals compares.
        int hash = (((((((((((layers.length * 37) + org.bouncycastle.util.Arrays.hashCode(this.coeffscalarK)) * 37) + org.bouncycastle.util.Arrays.hashCode(this.coeffscalarL3)) * 37) + org.bouncycastle.util.Arrays.hashCode(this.coeffscalarL1)) * 37) + org.bouncycastle.util.Arrays.hashCode(this.coeffscalarL2)) * 37) + org.bouncycastle.util.Arrays.hashCode(this.vi)));
        for (int i = layers.length - 1; i >= 0; i--) {
            hash = (hash * 37) + layers[i].hashCode();
        }
        return hash;
    }
}
