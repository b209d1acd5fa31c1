/*
 * Holds a Rainbow public key, which is a document length plus quadratic, singular and scalar
 * coefficients, and gives it value equality, a hash and an X.509 SubjectPublicKeyInfo encoding.
 * The encoding is built by hand as a DER SEQUENCE of the algorithm identifier and a BIT STRING
 * holding Bouncy Castle's Rainbow public key structure.
 */
package app.crypto.rainbow;

import java.io.ByteArrayOutputStream;
import java.security.PublicKey;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.pqc.asn1.PQCObjectIdentifiers;
import org.bouncycastle.pqc.legacy.crypto.rainbow.util.RainbowUtil;
import org.bouncycastle.util.Arrays;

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
        // The length and quadratic coefficients are checked first, so a mismatch there returns
        // false before any array is copied.
        if (this.docLength != rainbowPublicKey.docLength || !RainbowUtil.equals(this.coeffquadratic, rainbowPublicKey.coeffquadratic)) {
            return false;
        }
        short[][] ownSingular = this.coeffsingular;
        short[][] otherSingular = rainbowPublicKey.coeffsingular;
        // The other key's singular rows and its scalar array are copied (Arrays.clone) before
        // comparing, and only then matched against this key's arrays.
        short[][] copiedSingular = new short[otherSingular.length][];
        for (int i = 0; i != otherSingular.length; i++) {
            copiedSingular[i] = Arrays.clone(otherSingular[i]);
        }
        // Because of &&, the scalar arrays are compared only when the singular rows match.
        return RainbowUtil.equals(ownSingular, copiedSingular) && RainbowUtil.equals(this.coeffscalar, Arrays.clone(rainbowPublicKey.coeffscalar));
    }

    @Override
    public final String getAlgorithm() {
        return "Rainbow";
    }

    @Override
    public final byte[] getEncoded() {
        // BC's structure: version 0 (the public key), the document length and the coefficient
        // arrays converted to bytes (RainbowUtil.convertArray).
        org.bouncycastle.pqc.asn1.RainbowPublicKey keyStructure = new org.bouncycastle.pqc.asn1.RainbowPublicKey(this.docLength, this.coeffquadratic, this.coeffsingular, this.coeffscalar);
        AlgorithmIdentifier algorithmId = new AlgorithmIdentifier(PQCObjectIdentifiers.rainbow, DERNull.INSTANCE);
        // Any exception while encoding makes the method return null instead of throwing.
        try {
            // 0 unused bits, because the DER bytes of the key structure fill whole octets.
            DERBitString keyBits = new DERBitString(keyStructure.toASN1Primitive().getEncoded(), 0);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // The order is fixed as algorithm identifier first and key bits second, as
            // SubjectPublicKeyInfo requires.
            ASN1EncodableVector elements = new ASN1EncodableVector(2);
            elements.add(algorithmId);
            elements.add(keyBits);
            DERSequence sequence = new DERSequence(elements);
            sequence.encodeTo(byteArrayOutputStream, "DER");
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
        // Folds docLength and the three arrays with multiplier 37; for example, docLength 10
        // contributes 370 before the quadratic hash is added. Int overflow wraps.
        return ((((((this.docLength * 37) + Arrays.hashCode(this.coeffquadratic)) * 37) + Arrays.hashCode(this.coeffsingular)) * 37) + Arrays.hashCode(this.coeffscalar));
    }
}
