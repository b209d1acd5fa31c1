/*
 * Hands out the shared LoanInstallmentPaymentResponseDomainItemSerializer instance as the kotlinx
 * serializer for this type.
 */
package loan.model;

import kotlinx.serialization.KSerializer;

public final class LoanInstallmentPaymentResponseDomainItemCompanion
{

    public final KSerializer serializer() {
        return LoanInstallmentPaymentResponseDomainItemSerializer.INSTANCE;
    }

}
