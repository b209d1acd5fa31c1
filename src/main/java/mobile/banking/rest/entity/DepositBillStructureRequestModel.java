package mobile.banking.rest.entity;

/**
 * The bill structure request that SpecialOrganizationViewModel.requestDepositBills sends as its
 * payload; it carries one DepositBillStructureModel.
 */
public class DepositBillStructureRequestModel extends BaseRestMessage {
    private DepositBillStructureModel depositBillStructureModel;

    public DepositBillStructureModel getDepositBillStructureModel() {
        return this.depositBillStructureModel;
    }

    public void setDepositBillStructureModel(DepositBillStructureModel model) {
        this.depositBillStructureModel = model;
    }
}
