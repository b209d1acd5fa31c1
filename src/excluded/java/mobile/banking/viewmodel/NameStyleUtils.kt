package mobile.banking.viewmodel

import org.bouncycastle.asn1.x500.style.IETFUtils
import x500.RDN

/**
 * The RDN comparison of CoroutineUtils' X.500 name style (areEqual), over the app's own x500 RDN:
 * two RDNs are equal when they hold the same number of type-and-value pairs and each pair has the
 * same type and the same canonical value (BouncyCastle's IETFUtils.canonicalString, as its own
 * rDNAreEqual compares them).
 */
object NameStyleUtils {

    fun rdnAreEqual(rdn1: RDN, rdn2: RDN): Boolean {
        val first = rdn1.getTypesAndValues()
        val second = rdn2.getTypesAndValues()
        if (first.size != second.size) {
            return false
        }
        for (i in first.indices) {
            val a = first[i]
            val b = second[i]
            if (a === b) continue
            if (a == null || b == null) return false
            if (a.type != b.type) return false
            if (IETFUtils.canonicalString(a.value) != IETFUtils.canonicalString(b.value)) return false
        }
        return true
    }
}
