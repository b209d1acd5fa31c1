package app.crypto.rainbow;

import bm0.g;

import java.io.ByteArrayOutputStream;
import java.security.PublicKey;

import um0.e;

import wi0.b1_2;
import wi0.h;
import wi0.l;
import wi0.q0_2;
import wi0.w0_2;

import ym0.k;

/**
 * Rainbow public key. It is encoded as an X.509 SubjectPublicKeyInfo with a structure version of
 * 0.
 */
public final class RainbowPublicKey implements PublicKey {
    public final short[][] coeffquadratic;
    public final short[] coeffscalar;
    public final short[][] coeffsingular;
    public final int docLength;

    public RainbowPublicKey(int docLength, short[][] coeffquadratic, short[][] coeffsingular, short[] coeffscalar) {
        this.docLength = docLength;
        this.coeffquadratic = coeffquadratic;
        this.coeffsingular = coeffsingular;
        this.coeffscalar = coeffscalar;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || !(obj instanceof RainbowPublicKey)) {
            return false;
        }
        RainbowPublicKey rainbowPublicKey = (RainbowPublicKey) obj;
        if (this.docLength != rainbowPublicKey.docLength || !k.k(this.coeffquadratic, rainbowPublicKey.coeffquadratic)) {
            return false;
        }
        short[][] ownSingular = this.coeffsingular;
        short[][] otherSingular = rainbowPublicKey.coeffsingular;
        // The other key's singular rows and its scalar array are passed through e.g before
        // comparing, and only then matched against this key's arrays.
        short[][] copiedSingular = new short[otherSingular.length][];
        for (int i = 0; i != otherSingular.length; i++) {
            copiedSingular[i] = e.g(otherSingular[i]);
        }
        return k.k(ownSingular, copiedSingular) && k.j(this.coeffscalar, e.g(rainbowPublicKey.coeffscalar));
    }

    @Override
    public final String getAlgorithm() {
        return "Rainbow";
    }

    @Override
    public final byte[] getEncoded() {
        g keyStructure = new g();
        // A version of 0 marks this as the public-key structure, as opposed to 1 for the private
        // key.
        keyStructure.c = new l(0L);
        keyStructure.q = new l(this.docLength);
        keyStructure.s = k.e(this.coeffquadratic);
        keyStructure.t = k.e(this.coeffsingular);
        keyStructure.x = k.c(this.coeffscalar);
        zj0.b_2 algorithmId = new zj0.b_2(bm0.e.a, w0_2.d);
        try {
            // The DER-encoded key structure becomes the bit-string payload with 0 unused bits.
            q0_2 keyBits = new q0_2(keyStructure.e().g(), 0);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            h elements = new h(2);
            elements.a(algorithmId);
            elements.a(keyBits);
            b1_2 sequence = new b1_2(elements);
            // The length is reset so the sequence computes it afresh before the DER write.
            sequence.q = -1;
            sequence.k(byteArrayOutputStream, "DER");
            return byteArrayOutputStream.toByteArray();
        } catch (Exception unused) {
            return null;
        }
    }

    @Override
    public final String getFormat() {
        return "X.509";
    }

    @Override
    public final int hashCode() {
        // The hash covers the same four fields equals compares, folded with multiplier 37.
        return ((((((this.docLength * 37) + e.s(this.coeffquadratic)) * 37) + e.s(this.coeffsingular)) * 37) + e.r(this.coeffscalar));
    }
}
