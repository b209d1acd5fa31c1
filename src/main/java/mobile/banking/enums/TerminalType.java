/*
 * Names terminal kinds (branch, kiosk and ATM) without codes.
 */
package mobile.banking.enums;

import java.io.Serializable;

public enum TerminalType implements Serializable {
    Branch,
    Kiosk,
    ATM,
}
