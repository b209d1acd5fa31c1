package mobile.banking.rest.entity;

/**
 * The special-organization transfer request that SpecialOrganizationViewModel.submitTransfer sends
 * as its payload (getMessagePayloadAsJSON); it carries one TransferMoneyWithModelsTrxInfoModel.
 */
public class SetOrganizationTransferMoneyRequestModel extends BaseRestMessage {
    private TransferMoneyWithModelsTrxInfoModel setTransferMoneyWithModelsTrxInfoModel;

    public TransferMoneyWithModelsTrxInfoModel getSetTransferMoneyWithModelsTrxInfoModel() {
        return this.setTransferMoneyWithModelsTrxInfoModel;
    }

    public void setSetTransferMoneyWithModelsTrxInfoModel(TransferMoneyWithModelsTrxInfoModel model) {
        this.setTransferMoneyWithModelsTrxInfoModel = model;
    }
}
