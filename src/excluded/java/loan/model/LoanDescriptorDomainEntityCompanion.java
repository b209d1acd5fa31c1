package loan.model;

import a9.KSerializer;

public final class LoanDescriptorDomainEntityCompanion
{

    /**
     * Always returns the same shared serializer instance.
     */
    public final KSerializer serializer() {
        return LoanDescriptorDomainEntitySerializer.INSTANCE;
    }


}
