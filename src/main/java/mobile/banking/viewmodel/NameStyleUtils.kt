package mobile.banking.viewmodel

import org.bouncycastle.asn1.x500.style.IETFUtils
import x500.RDN

/**
 * Name comparison helpers for CoroutineUtils' X.500 name matching: the app's RDN holds the same
 * ASN.1 set as Bouncy Castle's, so the comparison is handed to IETFUtils.
 */
object NameStyleUtils {

    /** Whether two relative distinguished names hold equal type/value pairs (canonical compare). */
    fun rdnAreEqual(rdn1: RDN, rdn2: RDN): Boolean =
        IETFUtils.rDNAreEqual(
            org.bouncycastle.asn1.x500.RDN.getInstance(rdn1.toASN1Primitive()),
            org.bouncycastle.asn1.x500.RDN.getInstance(rdn2.toASN1Primitive())
        )
}
