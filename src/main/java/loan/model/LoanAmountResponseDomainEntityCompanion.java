/*
 * Hands out the shared LoanAmountResponseDomainEntitySerializer instance as this type's kotlinx
 * serializer.
 */
package loan.model;

import kotlinx.serialization.KSerializer;

public final class LoanAmountResponseDomainEntityCompanion
{

    public final KSerializer serializer() {
        return LoanAmountResponseDomainEntitySerializer.INSTANCE;
    }

}
