/*
 * Declares the object identifier under which CurveTables registers FRP256v1.
 */
package renmeZa;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public interface FRP256v1Oids {
    ASN1ObjectIdentifier FRP256v1Oid= new ASN1ObjectIdentifier("1.2.250.1.223.101.256.1");
}
