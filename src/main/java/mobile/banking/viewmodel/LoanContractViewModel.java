package mobile.banking.viewmodel;

/**
 * Written from its callers (MergingLoanListActivity, MergingLoanContractActivity and the reply
 * handlers GenericHandler kind 8 and ViewModelAction kind 14): the loan and loan-contract lists.
 */
public class LoanContractViewModel extends BaseRecyclerViewModel {
}
