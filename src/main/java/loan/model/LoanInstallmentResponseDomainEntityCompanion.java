/*
 * Hands out the shared LoanInstallmentResponseDomainEntitySerializer instance as the kotlinx
 * serializer for this type.
 */
package loan.model;

import kotlinx.serialization.KSerializer;

public final class LoanInstallmentResponseDomainEntityCompanion
{

    public final KSerializer serializer() {
        return LoanInstallmentResponseDomainEntitySerializer.INSTANCE;
    }

}
