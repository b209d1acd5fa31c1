/*
 * Shows the details of one digital cheque from the navigation arguments and offers a button to
 * revoke it. initViews re-anchors the progress button and sets its label. setupData observes the
 * revoke view model's error stream. setupListeners wires the submit button and fills the detail
 * rows from the first cheque in the arguments, hiding any row whose value AppUtils.isMeaningful
 * rejects. createSuccessDialog builds the view that shows the revoke reference number.
 */
package mobile.banking.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import mob.banking.android.R
import mobile.banking.databinding.ButtonWithProgressBinding
import mobile.banking.databinding.ChequeFormBinding as FragmentRevokeDigitalChequeBinding
import mobile.banking.util.AppUtils
import mobile.banking.view.ResponsiveTextRowComponent
import mobile.banking.viewmodel.DigitalChequeRevokeViewModel

@AndroidEntryPoint
open class RevokeDigitalChequeFragment : RevokeDigitalChequeFragmentBase(
    R.layout.fragment_revoke_digital_cheque
) {
    /**
     * Set in onCreateView; initViews, setupListeners and bindCheque all read it.
     */
    private lateinit var binding: FragmentRevokeDigitalChequeBinding
    val args by navArgs<RevokeDigitalChequeFragmentArgs>()
    /**
     * Scoped to the activity through ownerProducer, so revoke state and errors outlive this
     * fragment's view.
     */
    val viewModel: DigitalChequeRevokeViewModel by viewModels(
        ownerProducer = { requireActivity() }
    )
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = inflateBinding(layoutId, container) as FragmentRevokeDigitalChequeBinding
        return binding.root
    }

    override fun initViews(view: View) {

        // Anchors the button container to the start of the layout without an end margin
        binding.buttonWithProgress.run {
            val mainLayout = container
            // In the button binding, progressBar is treated as the button container and container
            // as its parent ConstraintLayout.
            val buttonContainer = progressBar

            val buttonContainerId = buttonContainer.id
            val mainLayoutId = mainLayout.id
            // The parent's current constraints are cloned first, so only the start connection
            // changes when applyTo writes them back.
            val layoutParams = ConstraintSet().apply {
                clone(mainLayout)
                connect(buttonContainerId, ConstraintSet.START, mainLayoutId, ConstraintSet.START, 0)
            }
            layoutParams.applyTo(mainLayout)

            // The cast assumes progressBar sits in a ConstraintLayout, otherwise it throws.
            // Assigning layoutParams again makes the view lay itself out with marginEnd 0.
            val buttonLayoutParams =
                buttonContainer.layoutParams as ConstraintLayout.LayoutParams
            buttonLayoutParams.marginEnd = 0
            buttonContainer.layoutParams = buttonLayoutParams
        }

        // The revoke label is set with isBusy false; the override below ignores isBusy in any
        // case.
        showBusyOrMessage(
            binding.buttonWithProgress,
            getString(R.string.digital_cheque_revoke_cheque_revoke),
            false
        )

    }

    override fun setupData() {
        try {
            // 18 is the only number this fragment passes to StateObserver; the observer ends with
            // the view's lifecycle.
            viewModel.revokeErrorFlow.observe(viewLifecycleOwner) { StateObserver(this, 18)(it) }
        } catch (ex: Exception) {
            ex.message
        }
    }

    override fun setupListeners() {

        try {
            with(binding) {
                // The submit button gets listener number 0. bindCheque sets number 1 on the
                // progress button, but only when a first cheque exists.
                submitButton.setOnClickListener(RevokeDigitalChequeClickListener(this@RevokeDigitalChequeFragment, 0))
                bindCheque(this)
            }

        } catch (ex: Exception) {
            this::class.simpleName
            ex.message
        }

    }


    /**
     * Inflates the success layout without a parent and returns it for the caller to place. The
     * reference number fills the string's placeholder; for example, "12345" goes into it. If any
     * step fails, the same layout is inflated again without the bold title or the number.
     */
    fun createSuccessDialog(referenceNumber: String): View {
        return try {
            LayoutInflater.from(requireActivity()).inflate(
                R.layout.dialog_success_revoke_cheque, null
            ).apply {
                val textViewReferenceNumber = findViewById<TextView>(R.id.reference_number_text_view)
                val textViewTitle = findViewById<TextView>(R.id.titleTextView)

                // Keeps the title's current typeface and only adds bold.
                textViewTitle.setTypeface(textViewTitle.typeface, Typeface.BOLD)
                val referenceNumberString =
                    getString(R.string.digital_cheque_revoke_reference_number_with_value)
                textViewReferenceNumber.text = referenceNumberString.format(referenceNumber)
            }
        } catch (ex: Exception) {
            this::class.simpleName
            ex.message
            LayoutInflater.from(requireActivity()).inflate(
                R.layout.dialog_success_revoke_cheque, null
            )
        }
    }

    override fun registerBackCallback() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            FragmentBackPressedCallback(this, 16)
        )
    }


    /**
     * isBusy is not read: the button always leaves its loading state and is given the message,
     * which may be null.
     */
    override fun showBusyOrMessage(
        view: ButtonWithProgressBinding,
        message: String?,
        isBusy: Boolean
    ) {
        with(view) {
            setLoading(false)
            setMsg(message)
        }
    }

    private fun bindCheque(binding: FragmentRevokeDigitalChequeBinding) {
        try {
            // Only the first entry of chequesInfo is shown. A null list leaves the rows as laid
            // out. An empty list makes get(0) throw IndexOutOfBoundsException, which the catch
            // below absorbs.
            args.advancedSearchResponse.chequesInfo?.get(0)?.let { cheque ->
                bindField(cheque.commitedDepositNumber, binding.thirdRow)
                bindField(cheque.belnotixNumber, binding.fourthRow)
                bindField(cheque.chequeSeriesNumber, binding.sixthRow)
                // The rows are not filled in order: the fifth row gets the serial number and the
                // sixth gets the series number.
                bindField(cheque.chequeSerialNumber, binding.fifthRow)
                bindField(cheque.chequeTypeDescription, binding.secondRow)
                bindField(cheque.chequeMediaTypeDescription, binding.firstRow)

                // This listener is set only when a cheque exists, so without one the progress
                // button keeps no listener from here.
                binding.buttonWithProgress.button.setOnClickListener(
                    RevokeDigitalChequeClickListener(
                        this@RevokeDigitalChequeFragment,
                        1
                    )
                )
            }
        } catch (ex: Exception) {
            ex.message
        }
    }

    /**
     * A value that AppUtils.isMeaningful rejects hides the whole row, so absent data takes no
     * space. Otherwise only the value text is set, and the row's label stays as laid out.
     */
    private fun bindField(value: String?, component: ResponsiveTextRowComponent) {
        try {
            if (AppUtils.isMeaningful(value)) {
                component.binding.valueView.text = value
            } else {
                component.visibility = View.GONE
            }
        } catch (ex: Exception) {
            this::class.simpleName
            ex.message
        }
    }
}
