/*
 * Hands out the shared LoanCustomerDomainEntitySerializer instance as this type's kotlinx
 * serializer.
 */
package loan.model;

import kotlinx.serialization.KSerializer;

public final class LoanCustomerDomainEntityCompanion
{

    public final KSerializer serializer() {
        return LoanCustomerDomainEntitySerializer.INSTANCE;
    }


}
