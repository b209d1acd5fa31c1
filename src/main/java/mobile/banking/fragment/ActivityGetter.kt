/*
 * Supplies the host activity of a fragment as a no-argument function. The constructor's type
 * chooses which fragment class the fragment is cast to before requireActivity is called, so the
 * caller must pair each fragment with its matching number.
 */
package mobile.banking.fragment

// Returns the host activity of the fragment; type selects the fragment's concrete class.
class ActivityGetter(private val fragment : BaseBankingFragment , private val type : Int) : () -> Any? {

	override fun invoke(): Any? {
		// Each branch casts to a different class, so a type that does not match the fragment's
		// real class throws ClassCastException. requireActivity throws IllegalStateException when
		// the fragment is not attached, so invoke must run only while it is attached. The result
		// is typed Any? but is never null.
		return when(type){
			// For example, type 0 needs an AddDigitalCertificateFragment and type 13 needs a
			// CloseDepositListFragment.
			0 -> (fragment as AddDigitalCertificateFragment).requireActivity()
			1 -> (fragment as ActivityFragment).requireActivity()
			2 -> (fragment as InquiryBailFragment).requireActivity()
			3 -> (fragment as DigitalChequeCashingInformationFragment).requireActivity()
			4 -> (fragment as BaseDigitalChequeIssueFragment).requireActivity()
			5 -> (fragment as BillPaymentMenuFragment).requireActivity()
			6 -> (fragment as BirthdayAuthenticationFragment).requireActivity()
			7 -> (fragment as BrokerApplyPermissionFragment).requireActivity()
			8 -> (fragment as BrokerPermissionsListFragment).requireActivity()
			9 -> (fragment as CardSerialAuthenticationFragment).requireActivity()
			10 -> (fragment as ChangeMobileNumberFragment).requireActivity()
			11 -> (fragment as ChequeTransferChainDetailFragment).requireActivity()
			12 -> (fragment as CloseBradaRelFragment).requireActivity()
			13 -> (fragment as CloseDepositListFragment).requireActivity()
            14 -> (fragment as CloseDepositRequestDetailFragment).requireActivity()
            15 -> (fragment as CloseDepositRequestFragment).requireActivity()
            16 -> (fragment as DetailBouncedChequesFragment).requireActivity()
            17 -> (fragment as DetailReportDigitalChequeBookFragment).requireActivity()
            18 -> (fragment as DetailRevokeDigitalChequeFragment).requireActivity()
            19 -> (fragment as DetailStateDigitalChequeRevokeFragment).requireActivity()
            20 -> (fragment as DetailsRegisterDigitalChequeFragment).requireActivity()
            21 -> (fragment as DigitalChequeBookBelnotixIdListFragment).requireActivity()
            22 -> (fragment as DigitalChequeCashingBasicInformationFragment).requireActivity()
            23 -> (fragment as DigitalChequeCashingInquiryResultFragment).requireActivity()
            24 -> (fragment as DigitalLansaNexCashingFragment).requireActivity()
            25 -> (fragment as DigitalChequeIssueBasicInformationFragment).requireActivity()
            26 -> (fragment as DigitalChequeReceiversFragment).requireActivity()
            27 -> (fragment as DigitalChequeRegisterFragment).requireActivity()
            // Values 0 to 28 have their own branch. Any other value, including negatives, falls to
            // the DigitalChequeSatchelListFragment cast below.
            28 -> (fragment as DigitalChequeSatchelDetailsFragment).requireActivity()
            else ->(fragment as DigitalChequeSatchelListFragment).requireActivity()
		}
	}
}
