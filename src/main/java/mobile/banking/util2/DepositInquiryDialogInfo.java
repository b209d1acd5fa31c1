package mobile.banking.util2;

/**
 * Kind of a screen message (the messageType of loan.event.Response2). Its singletons in loan.event:
 * DepositInquirySubmitAction (Success), ErrorTypes (Error), InfoStatus (Info), DepositInquiryAgentAction
 * (Warning) and NoneState (None).
 */
public abstract class DepositInquiryDialogInfo {
}
