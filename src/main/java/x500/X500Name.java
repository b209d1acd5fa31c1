/*
 * Represents an X.500 name as an ordered array of RDNs, the DER sequence they encode to, and a
 * style that formats the name and decides fallback equality. The constructor decodes each element
 * of the sequence into an RDN. getInstance and getInstance2 reuse or wrap their input.
 * getInstance2 can give an existing name another style while sharing its RDN array and sequence.
 * equals compares encodings first and then defers to the style, and hashCode is worked out once
 * and then cached.
 */
package x500;

import java.util.Enumeration;

import mobile.banking.viewmodel.EnumEntriesHelper;

import org.bouncycastle.asn1.ASN1Choice;
import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERSequence;

import yj0.BCStyle;

public final class X500Name extends ASN1Object implements ASN1Choice {

    public static final BCStyle DEFAULT_STYLE = BCStyle.INSTANCE;

    public RDN[] rdns;

    public X500NameStyle style;
    public DERSequence rdnSequence;
    /**
     * False until hashCode first runs; after that, hashValue is returned without being recomputed.
     */
    public boolean hashCalculated;
    public int hashValue;


    public X500Name(X500NameStyle style, ASN1Sequence seq) {
        this.style = style;
        this.rdns = new RDN[seq.size()];
        int index = 0;
        Object obj;
        RDN rdn;
        boolean isHomogeneous = true;
        // The loop's update clause stores each decoded RDN at the next index after the body runs,
        // so the array keeps the sequence's order.
        for (Enumeration e = seq.getObjects(); e.hasMoreElements(); this.rdns[index++] = rdn) {
            obj = e.nextElement();
            rdn = RDN.getInstance(obj);
            // Stays true only if every element was already an RDN object; in that case the input
            // sequence is converted as it is, otherwise a new DER sequence is built from the
            // decoded RDNs.
            isHomogeneous &= (rdn == obj);
        }

        this.rdnSequence = isHomogeneous ? DERSequence.convert(seq) : new DERSequence(this.rdns);
    }


    public X500Name(ASN1Sequence seq) {
        this(DEFAULT_STYLE, seq);
    }

    public static X500Name getInstance(Object obj) {
        return obj instanceof X500Name ? (X500Name) obj : (obj != null ? new X500Name(ASN1Sequence.getInstance(obj)) : null);
    }

    public static X500Name getInstance2(X500NameStyle style, Object obj) {
        if (obj instanceof X500Name) {
            X500Name inst = (X500Name) obj;
            // The copy does not take the cached hash fields, so it computes its own hash on first
            // use.
            X500Name name = new X500Name();
            name.style = style;
            name.rdns = inst.rdns;
            name.rdnSequence = inst.rdnSequence;
            return name;
        } else if (obj != null) {
            return new X500Name(style, ASN1Sequence.getInstance(obj));
        } else {
            return null;
        }
    }

    public X500Name() {
    }

    @Override
    public final ASN1Primitive toASN1Primitive() {
        return this.rdnSequence;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if ((obj instanceof X500Name) ||
                    (obj instanceof ASN1Sequence)) {
                ASN1Primitive t = ((ASN1Encodable) obj).toASN1Primitive();

                // Identical encodings mean equal at once; otherwise the other value is parsed as a
                // name and the style decides, and any error during that counts as not equal.
                if (rdnSequence.equals(t)) {
                    return true;
                }
                try {
                    X500Name tmp = new X500Name(ASN1Sequence.getInstance(((ASN1Encodable) obj).toASN1Primitive()));

                    return style.areEqual(this, tmp);
                } catch (Exception e) {
                    return false;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        if (hashCalculated) {
            return hashValue;
        }

        // The flag is set before the loop runs, so later calls skip straight to the stored
        // hashValue.
        hashCalculated = true;

        // XOR of every attribute's type id and canonical value
        RDN[] rdns = getRDNs();
        int hash = 0;
        for (int i = 0; i != rdns.length; i++) {
            RDN rdn = rdns[i];
            // A multi-valued RDN adds every pair, while a single-valued RDN adds only its first
            // pair. Because XOR does not depend on order, two names holding the same pairs in a
            // different order hash alike, just as a^b equals b^a.
            if (rdn.typesAndValues.size() > 1) {
                AttributeTypeAndValue[] attributes = rdn.getTypesAndValues();
                for (int j = 0; j != attributes.length; j++) {
                    hash = hash ^ attributes[j].type.getId().hashCode() ^ EnumEntriesHelper.canonicalString(attributes[j].value).hashCode();
                }
            } else {
                hash = hash ^ rdn.getFirst().type.getId().hashCode() ^ EnumEntriesHelper.canonicalString(rdns[i].getFirst().value).hashCode();
            }
        }
        hashValue = hash;

        return hashValue;
    }

    public final RDN[] getRDNs() {
        // Returns a copy of the array, so callers cannot reorder this name's RDNs; the RDN objects
        // themselves are still shared.
        return this.rdns.clone();
    }

    @Override
    public final String toString() {
        // Formatting is left entirely to the style chosen at construction or through getInstance2.
        return style.format(this);
    }
}
