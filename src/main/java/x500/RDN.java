/*
 * Wraps an ASN.1 SET of type/value pairs as one relative distinguished name. getInstance reuses an
 * RDN, wraps any other non-null input as a set, and returns null for null. toASN1Primitive returns
 * that same set object.
 */
package x500;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Set;

/**
 * <pre>
 * RelativeDistinguishedName ::= SET OF AttributeTypeAndValue
 *
 * AttributeTypeAndValue ::= SEQUENCE {
 *   type     OBJECT IDENTIFIER,
 *   value    ANY }
 * </pre>
 */
public final class RDN extends ASN1Object
{

    /**
     * Leaves typesAndValues null, so it must be assigned before getFirst, getTypesAndValues or
     * toASN1Primitive is used.
     */
    public RDN() {
    }
    public static RDN getInstance(Object obj) {
        if (obj instanceof RDN) {
            return (RDN)obj;
        } else {
            if (obj != null) {
                ASN1Set set = ASN1Set.getInstance(obj);
                RDN rdn = new RDN();
                rdn.typesAndValues=set;
                return rdn;
            }

            return null;
        }
    }

    @Override
    public final ASN1Primitive toASN1Primitive() {
        return typesAndValues;
    }

    public ASN1Set typesAndValues;

    public final AttributeTypeAndValue getFirst() {
        // Returns null for an empty set; otherwise only the first element is decoded and the rest
        // are left alone.
        ASN1Encodable[] first = this.typesAndValues.toArray();
        return first.length == 0 ? null : AttributeTypeAndValue.getInstance(first[0]);
    }

    /**
     * Decodes every element again on each call and returns a new array; a malformed element makes
     * AttributeTypeAndValue.getInstance throw.
     */
    public final AttributeTypeAndValue[] getTypesAndValues() {
        ASN1Set values = this.typesAndValues;
        int size = values.size();
        AttributeTypeAndValue[] tmp = new AttributeTypeAndValue[size];
        for (int i = 0; i != tmp.length; ++i) {
            tmp[i] = AttributeTypeAndValue.getInstance(values.getObjectAt(i));
        }

        return tmp;
    }
}
