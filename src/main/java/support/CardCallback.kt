package support

import app.banking.model.ServiceCallback
import mobile.banking.fragment.CardActionRunnable
import mobile.banking.fragment.ZaltanoCardListFragment

/**
 * Callback of the pin-type request that [ZaltanoCardListFragment.fetchCardDetails] sends: a
 * cancelled request puts the OTP dialog back in its ready state with the placeholder text, as the
 * fragment's OTP request handler does on a failed connection.
 */
class CardCallback(private val fragment: ZaltanoCardListFragment, private val kind: Int) : ServiceCallback {
    override fun onCancel() {
        fragment.requireActivity().runOnUiThread(CardActionRunnable(fragment, 1))
    }
}
