package mobile.banking.rest.entity;

/**
 * The bill number request that SpecialOrganizationViewModel.requestBillNumber sends as its
 * payload; it carries one BillNumberGeneratorDocModel.
 */
public class BillNumberGeneratorDocRequestModel extends BaseRestMessage {
    private BillNumberGeneratorDocModel billNumberGeneratorDocModel;

    public BillNumberGeneratorDocModel getBillNumberGeneratorDocModel() {
        return this.billNumberGeneratorDocModel;
    }

    public void setBillNumberGeneratorDocModel(BillNumberGeneratorDocModel model) {
        this.billNumberGeneratorDocModel = model;
    }
}
