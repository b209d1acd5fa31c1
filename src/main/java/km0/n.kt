package km0

import org.bouncycastle.asn1.ASN1ObjectIdentifier

/** A table entry io.sentry.c.o keeps: two numbers and the object identifier they belong to. */
class n(@JvmField val first: Int, @JvmField val second: Int, @JvmField val oid: ASN1ObjectIdentifier?)
