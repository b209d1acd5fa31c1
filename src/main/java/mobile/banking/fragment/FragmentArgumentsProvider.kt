/*
 * Returns a value chosen by kind. Kinds 0 to 17 each cast target to one fragment class and return
 * that fragment's arguments Bundle. Any other kind treats target as a TextFieldValue callback and
 * calls it with a default value. The cast and the null check run on each invoke, so a target of
 * the wrong class, or a fragment with no arguments, fails when the value is requested, not when
 * the provider is built.
 */
package mobile.banking.fragment

import androidx.compose.ui.text.input.TextFieldValue

/**
 * target is untyped, and its required class depends entirely on kind: for example, kind 3 needs a
 * DetailBouncedChequesFragment and kind 17 needs a WaitingAuthenticationFragment.
 */
class FragmentArgumentsProvider(
    private val target: Any,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> {
            val fragment = target as AddDigitalCertificateFragment
            // checkNotNull throws IllegalStateException with this message when the fragment has no
            // arguments. Otherwise the non-null Bundle is the result.
            checkNotNull(fragment.arguments) { "Fragment ${fragment} has null arguments" }
        }

        1 -> {
            // Kinds 1 to 17 follow the same cast-then-check pattern as kind 0 and differ only in
            // the fragment class.
            val fragment = target as ChequeTransferChainDetailFragment
            checkNotNull(fragment.arguments) { "Fragment ${fragment} has null arguments" }
        }

        2 -> {
            val fragment = target as CloseDepositRequestDetailFragment
            checkNotNull(fragment.arguments) { "Fragment ${fragment} has null arguments" }
        }

        3 -> {
            val fragment = target as DetailBouncedChequesFragment
            checkNotNull(fragment.arguments) { "Fragment ${fragment} has null arguments" }
        }

        4 -> {
            val fragment = target as DetailReportDigitalChequeBookFragment
            checkNotNull(fragment.arguments) { "Fragment ${fragment} has null arguments" }
        }

        5 -> {
            val fragment = target as DetailRevokeDigitalChequeFragment
            checkNotNull(fragment.arguments) { "Fragment ${fragment} has null arguments" }
        }

        6 -> {
            val fragment = target as DetailStateDigitalChequeRevokeFragment
            checkNotNull(fragment.arguments) { "Fragment ${fragment} has null arguments" }
        }

        7 -> {
            val fragment = target as DetailsRegisterDigitalChequeFragment
            checkNotNull(fragment.arguments) { "Fragment ${fragment} has null arguments" }
        }

        8 -> {
            val fragment = target as DigitalChequeBookBelnotixIdListFragment
            checkNotNull(fragment.arguments) { "Fragment ${fragment} has null arguments" }
        }

        9 -> {
            val fragment = target as DigitalChequeSatchelDetailsFragment
            checkNotNull(fragment.arguments) { "Fragment ${fragment} has null arguments" }
        }

        10 -> {
            val fragment = target as GarmeTraConfirmFragment
            checkNotNull(fragment.arguments) { "Fragment ${fragment} has null arguments" }
        }

        11 -> {
            val fragment = target as RegisterPromissoryDetailsInformationFragment
            checkNotNull(fragment.arguments) { "Fragment ${fragment} has null arguments" }
        }

        12 -> {
            val fragment = target as RegisterPromissoryResultStatusFragment
            checkNotNull(fragment.arguments) { "Fragment ${fragment} has null arguments" }
        }

        13 -> {
            val fragment = target as ReportDigitalChequeBookListFragment
            checkNotNull(fragment.arguments) { "Fragment ${fragment} has null arguments" }
        }

        14 -> {
            val fragment = target as RevokeDigitalChequeFragment
            checkNotNull(fragment.arguments) { "Fragment ${fragment} has null arguments" }
        }

        15 -> {
            val fragment = target as SamatLoanInquiryDetailsFragment
            checkNotNull(fragment.arguments) { "Fragment ${fragment} has null arguments" }
        }

        16 -> {
            val fragment = target as VerifyChangeMobileNumberFragment
            checkNotNull(fragment.arguments) { "Fragment ${fragment} has null arguments" }
        }

        17 -> {
            val fragment = target as WaitingAuthenticationFragment
            checkNotNull(fragment.arguments) { "Fragment ${fragment} has null arguments" }
        }

        else -> {
            (target as (TextFieldValue) -> Unit)(TextFieldValue())
            // For the fallback kind, the callback has already been called with a default
            // TextFieldValue, and Unit becomes the returned Any.
            Unit
        }
    }
}
