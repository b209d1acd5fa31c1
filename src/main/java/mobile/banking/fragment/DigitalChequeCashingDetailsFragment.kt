/*
 * Shows a cashed cheque's details and its association's signers, then leads to the cashing status
 * screen. setupData takes the chequeDetails pair from the view model and passes it to
 * showWarranties. showWarranties stores the association and signers and feeds the signer list.
 * setupListeners swaps the content area for a restyled bottom button, fills the cheque info and
 * attaches the holder and signer adapters. The button later reads the stored fields to build the
 * request and the navigation arguments.
 */
package mobile.banking.fragment

import androidx.navigation.ActionOnlyNavDirections
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import mob.banking.android.R
import mobile.banking.activity.DigitalChequeCashingActivity
import mobile.banking.rest.entity.DigitalAccount
import mobile.banking.rest.entity.chakad.DigitalChequeGuarantorAndSignerNetworkModel
import mobile.banking.rest.entity.chakad.DigitalChequeSatchelAccountOwnerResponseDomainItem

class DigitalChequeCashingDetailsFragment : DigitalChequeCashingInformationFragment() {

    /** The association (the cheque's legal owner) the signers sign for; null until the details arrive. */
    var associationDetails: DigitalChequeSatchelAccountOwnerResponseDomainItem? = null

    /** The account the cashing pays into; null when none is told. */
    var accountDetails: DigitalAccount? = null

    /** The association's signers, as the signer list shows them. */
    var associationSigners: List<DigitalChequeGuarantorAndSignerNetworkModel>? = null

    /** Keeps the association and its signers for the inquiry request and shows the signers. */
    fun showWarranties(
        association: DigitalChequeSatchelAccountOwnerResponseDomainItem?,
        signers: List<DigitalChequeGuarantorAndSignerNetworkModel>?
    ) {
        associationDetails = association
        associationSigners = signers
        signerAdapter.submitList(signers)
    }

    override fun setupData() {
        // The pair holds the signers first and the association second, so showWarranties receives
        // them in swapped order.
        viewModel.chequeDetails.observe(viewLifecycleOwner) { result ->
            showWarranties(result.second, result.first)
        }
    }

    override fun registerBackCallback() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // A plain pop, which returns to the previous destination on the back stack.
                    findNavController().popBackStack()
                }
            }
        )
    }

    override fun setupListeners() {

        // Hides the main content and shows the second bottom bar, which holds the inquiry button
        // used below.
        binding.contentLayout.visibility = View.GONE
        binding.secondItemBinding.root.visibility = View.VISIBLE

        showBusyOrMessage(
            bottomLayout = binding.secondItemBinding,
            message = getString(R.string.digital_cheque_cashing_inquiry_title),
            isBusy = false
        )

        val activity = activity as DigitalChequeCashingActivity
        // The banner's right icon leaves through the return_backStageFragment action, not through
        // the back stack.
        activity.getBinding().bannerBinding.iconRightCellImageview.setOnClickListener {
            findNavController().navigate(
                ActionOnlyNavDirections(R.id.return_backStageFragment)
            )
        }

        // The cheque info and both lists are attached here, after the bottom bar is prepared.
        populateChequeInfo(binding.secondLayout)
        binding.secondRecyclerView.adapter = holderAdapter
        binding.thirdRecyclerView.adapter = signerAdapter

        binding.secondItemBinding.button.setOnClickListener {
            // Built when the button is clicked, so it holds whatever showWarranties last stored.
            // With no details yet received, it carries nulls.
            val associationRequest = ChequeDetailRequest(
                associationDetails = associationDetails,
                accountDetails = accountDetails,
                signer = associationSigners
            )
            // Only the association and a deposit number are passed on. When accountDetails or its
            // depositNumber is null, orEmpty makes the argument an empty string.
            findNavController().navigate(
                DigitalChequeCashingDetailsFragmentDirections.returnChequeCashingStatusFragment(
                    associationDetails,
                    associationRequest.accountDetails?.depositNumber.orEmpty()
                )
            )
        }

        // Restyles the bottom bar with a transparent card, accept-coloured text and a curved
        // transparent background, overriding the layout's defaults.
        binding.secondItemBinding.apply {
            cardView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent))
            button.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorAccept))
            container.background = ContextCompat.getDrawable(requireContext(), R.drawable.button_inner_transparent_curved)
        }
    }
}
