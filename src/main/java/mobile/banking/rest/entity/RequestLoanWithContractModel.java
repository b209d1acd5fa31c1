package mobile.banking.rest.entity;

import java.io.Serializable;

/**
 * A loan request together with the contract file the server sent for it.
 */
public class RequestLoanWithContractModel implements Serializable {

    private byte[] contractResponse;

    private RequestLoanResponseMessage loanResponseMessage;

    public byte[] getContractResponse() {
        return contractResponse;
    }

    public void setContractResponse(byte[] contractResponse) {
        this.contractResponse = contractResponse;
    }

    public RequestLoanResponseMessage getLoanResponseMessage() {
        return loanResponseMessage;
    }

    public void setLoanResponseMessage(RequestLoanResponseMessage loanResponseMessage) {
        this.loanResponseMessage = loanResponseMessage;
    }
}
