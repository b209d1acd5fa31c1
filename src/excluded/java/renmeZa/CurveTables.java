/*
 * Registers one named curve, FRP256v1, when the class loads. It stores a name-keyed entry mapping
 * to the curve's OID. It also maps that OID back to its plain name and to the parameter object in
 * paramsByCurve.
 */
package renmeZa;

import java.util.Hashtable;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

/**
 * table of the available named curves by name and by OID
 */
public abstract class CurveTables {
    public static final Hashtable                    curvesByName = new Hashtable();
    public static final Hashtable                    paramsByCurve = new Hashtable();
    public static final Hashtable                    namesByCurve = new Hashtable();
    static {

        uj0.a_2 ec= new uj0.a_2(14);
        ASN1ObjectIdentifier oid=FRP256v1Oids.FRP256v1Oid;
        curvesByName.put(um0.m.e("FRP256v1"), oid);
        namesByCurve.put(oid,  "FRP256v1");
        paramsByCurve.put(oid, ec);
    }
}
