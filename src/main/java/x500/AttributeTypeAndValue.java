/*
 * Holds one ASN.1 pair of an OID type and any encodable value, and converts it to and from a
 * two-element DER sequence. getInstance returns an existing instance unchanged and rejects null.
 * For other input it reads element 0 as the type and element 1 as the value. toASN1Primitive
 * writes them back in that order.
 */
package x500;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERSequence;

public final class AttributeTypeAndValue extends ASN1Object
{

    public AttributeTypeAndValue() {
    }


    public static AttributeTypeAndValue getInstance(ASN1Encodable obj) {
        if (obj instanceof AttributeTypeAndValue) {
            return (AttributeTypeAndValue)obj;
        } else if (obj == null) {
            throw new IllegalArgumentException("null value in getInstance()");
        } else {
            ASN1Sequence seq = ASN1Sequence.getInstance(obj);
            AttributeTypeAndValue attributeTypeAndValue= new AttributeTypeAndValue();
            // The cast fails if element 0 is not an OID, and a sequence with fewer than two
            // elements fails at getObjectAt.
            attributeTypeAndValue.type= (ASN1ObjectIdentifier) seq.getObjectAt(0);
            attributeTypeAndValue.value= seq.getObjectAt(1);
            return attributeTypeAndValue;
        }
    }

    @Override
    public final ASN1Primitive toASN1Primitive() {
        ASN1EncodableVector v = new ASN1EncodableVector(2);
        v.add(type);
        v.add(value);
        return new DERSequence(v);
    }


    /**
     * Filled by getInstance; a default-constructed instance leaves both fields null until they are
     * assigned.
     */
    public ASN1ObjectIdentifier type;
    public ASN1Encodable value;
}
