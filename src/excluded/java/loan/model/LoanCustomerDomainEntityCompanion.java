package loan.model;

import a9.KSerializer;

public final class LoanCustomerDomainEntityCompanion
{

    /**
     * Always returns the same shared serializer instance.
     */
    public final KSerializer serializer() {
        return LoanCustomerDomainEntitySerializer.INSTANCE;
    }


}
