/*
 * Declares three getters: issuer and subject names as xj0.c, and a certificate as r0_2.
 */
package el0;

import zj0.r0_2;

public interface a_2
{
    xj0.c getIssuerX500Name();
    r0_2 getTBSCertificateNative();
    xj0.c getSubjectX500Name();
}
