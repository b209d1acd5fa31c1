/*
 * Empty interface that HiltCloseDepositDetailBase casts its generated component to on first
 * attach.
 */
package mobile.banking.fragment;

public interface CloseDepositDetailEntryPoint {
}
