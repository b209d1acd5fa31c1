package mobile.banking.rest.entity.sayyad;

import java.util.ArrayList;

import mobile.banking.rest.entity.BaseRestMessage;

/**
 * Written from its caller (BelnotixChequeAcceptViewModel.submit): the list of accepted cheques
 * sent by LansaNexService.acceptCheque.
 */
public class BelnotixChequeAcceptRequestModel extends BaseRestMessage {

    private ArrayList<BelnotixChequeAcceptModel> belnotixChequeAccpetList;

    public ArrayList<BelnotixChequeAcceptModel> getBelnotixChequeAccpetList() {
        return belnotixChequeAccpetList;
    }

    public void setBelnotixChequeAccpetList(ArrayList<BelnotixChequeAcceptModel> belnotixChequeAccpetList) {
        this.belnotixChequeAccpetList = belnotixChequeAccpetList;
    }
}
