/*
 * Returns the activity hosting a fragment, after first casting the fragment to the concrete type
 * that index names.
 */
package mobile.banking.fragment

import androidx.fragment.app.FragmentActivity

// index selects which fragment type the host activity is taken from
class RequireActivityProvider(
    val fragment: BaseBankingFragment,
    val index: Int
) : () -> Any {

    /**
     * The result is typed Any, and a fragment not attached to an activity makes requireActivity
     * throw IllegalStateException.
     */
    override fun invoke(): Any {
        // Every branch calls the same Fragment.requireActivity, so the index only decides which
        // cast is checked. For example, index 17 with a RegisterPromissoryListFragment returns its
        // activity, while index 17 with a GarmeTraConfirmFragment throws ClassCastException.
        return when (index) {
            // Indices 0 to 28 each map to exactly one fragment type, so callers must pass the
            // index that matches the fragment given at construction.
            0 -> (fragment as GenerateQRCodeForLoansFragment).requireActivity()
            1 -> (fragment as InquiryChequeTransferChainFragment).requireActivity()
            2 -> (fragment as InquiryDigitalChequeRevokeFragment).requireActivity()
            3 -> (fragment as InquiryBelnotixIDAndSeriesSerialFragment).requireActivity()
            4 -> (fragment as ListBouncedChequeFragment).requireActivity()
            5 -> (fragment as GarmeTraConfirmFragment).requireActivity()
            6 -> (fragment as GarmeTraInformationFragment).requireActivity()
            7 -> (fragment as MyDigitalCertificateFragment).requireActivity()
            8 -> (fragment as PichakChequeAcceptFragment).requireActivity()
            9 -> (fragment as PichakChequeAcceptReceptionFragment).requireActivity()
            10 -> (fragment as PichakChequeAgentsFragment).requireActivity()
            11 -> (fragment as PichakLansaNexStatusFragment).requireActivity()
            12 -> (fragment as PromissoryGuaranteeRegisterFragment).requireActivity()
            13 -> (fragment as PromissoryInquiryFragment).requireActivity()
            14 -> (fragment as RegisterPromissoryAmountFragment).requireActivity()
            15 -> (fragment as RegisterPromissoryDetailsFragment).requireActivity()
            16 -> (fragment as RegisterPromissoryDetailsInformationFragment).requireActivity()
            17 -> (fragment as RegisterPromissoryListFragment).requireActivity()
            18 -> (fragment as RegisterPromissoryPaymentFragment).requireActivity()
            19 -> (fragment as RegisterPromissoryPreviewFragment).requireActivity()
            20 -> (fragment as RegisterPromissoryResultStatusFragment).requireActivity()
            21 -> (fragment as ReportDigitalChequeBookFragment).requireActivity()
            22 -> (fragment as ReportDigitalChequeBookListFragment).requireActivity()
            23 -> (fragment as RevokeDigitalChequeFragment).requireActivity()
            24 -> (fragment as SamatLoanInquiryDetailsFragment).requireActivity()
            25 -> (fragment as SamatLoanInquiryListFragment).requireActivity()
            26 -> (fragment as SearchBelnotixIdFragment).requireActivity()
            27 -> (fragment as ShahkarAuthenticationFragment).requireActivity()
            // Index 28 is the last explicit case, and any index above 28 or below 0 falls to the
            // else cast to VerifyChangeMobileNumberFragment.
            28 -> (fragment as ShareQRCodeForLoansFragment).requireActivity()
            else -> (fragment as VerifyChangeMobileNumberFragment).requireActivity()
        }
    }

}
