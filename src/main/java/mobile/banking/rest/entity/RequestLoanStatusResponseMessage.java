package mobile.banking.rest.entity;

import java.io.Serializable;

/**
 * The server's answer to a loan request status change; its arrival alone is acted on.
 */
public class RequestLoanStatusResponseMessage implements Serializable {
}
