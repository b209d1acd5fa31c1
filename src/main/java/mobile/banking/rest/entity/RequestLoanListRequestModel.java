package mobile.banking.rest.entity;

/**
 * Asks one page of the user's loan requests.
 */
public class RequestLoanListRequestModel extends BaseRestMessage {

    public int pageNumber;

    public int pageSize;
}
