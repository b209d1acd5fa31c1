package mobile.banking.rest.entity;

import java.io.Serializable;

/**
 * The server's answer to a new loan request; its arrival alone is acted on.
 */
public class RequestLoanAddResponseMessage implements Serializable {
}
