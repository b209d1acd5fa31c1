package yj0

import mobile.banking.viewmodel.CoroutineUtils
import x500.X500Name

/**
 * The default X.500 name style of x500.X500Name (DEFAULT_STYLE): names are compared as
 * CoroutineUtils (the abstract style) compares them, and printed by Bouncy Castle's BCStyle
 * from the same ASN.1 encoding.
 */
object BCStyle : CoroutineUtils() {
    override fun format(name: X500Name): String =
        org.bouncycastle.asn1.x500.style.BCStyle.INSTANCE.toString(
            org.bouncycastle.asn1.x500.X500Name.getInstance(name.toASN1Primitive())
        )
}
