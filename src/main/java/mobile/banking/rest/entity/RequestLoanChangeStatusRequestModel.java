package mobile.banking.rest.entity;

/**
 * Changes the status of a loan request, named by its serial number and request version.
 */
public class RequestLoanChangeStatusRequestModel extends BaseRestMessage {

    public int status;

    public long requestVersion;

    public String serialNumber;
}
