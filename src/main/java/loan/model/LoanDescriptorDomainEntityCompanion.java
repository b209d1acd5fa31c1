/*
 * Hands out the shared LoanDescriptorDomainEntitySerializer instance as this type's kotlinx
 * serializer.
 */
package loan.model;

import kotlinx.serialization.KSerializer;

public final class LoanDescriptorDomainEntityCompanion
{

    public final KSerializer serializer() {
        return LoanDescriptorDomainEntitySerializer.INSTANCE;
    }


}
