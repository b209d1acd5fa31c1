/*
 * Names the stages of cheque registration, with Default before any stage.
 */
package mobile.banking.enums;

import java.io.Serializable;

public enum ChequeRegisterStep implements Serializable {
    Default,
    RegisterCheque,
    RegisterChequeDetail,
}
