/*
 * Shows the details of a registered digital cheque book, taken from the navigation arguments, as
 * label/value rows in two sections of the layout. setupListeners drives the whole screen:
 * addDetailRows fills each section's fourth layout with the same deposit, page count, IBAN,
 * reference and request time rows, and addShahabCodes adds one row per account owner and per
 * signer. The owner and signer layouts of both sections are hidden when those lists are null or
 * empty. The toolbar's right image and the back button both leave the screen through the
 * navigation controller.
 */
package mobile.banking.fragment

import androidx.navigation.ActionOnlyNavDirections
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.chargetype.AppDefaults
import mob.banking.android.R
import mobile.banking.databinding.ShareAppRegisterChequeBinding as FragmentDetailRegisterDigitalChequeBinding
import mobile.banking.activity.DigitalChequeBookActivity
import mobile.banking.enums.ConnectionMode
import mobile.banking.model.RegisterDigitalChequeBookUiModel
import mobile.banking.util.AppUtils
import mobile.banking.util.DepositUtil
import mobile.banking.viewmodel.DigitalChequeViewModel

class DetailsRegisterDigitalChequeFragment :
    BaseDigitalChequeFragment(R.layout.fragment_detail_register_digital_cheque) {
    /**
     * Assigned only in onCreateView, so any use before the view is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentDetailRegisterDigitalChequeBinding
    private val args: DetailsRegisterDigitalChequeFragmentArgs by navArgs()
    private val viewModel: DigitalChequeViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The cast requires inflateBinding to return this binding type; any other type throws
        // ClassCastException here.
        binding = inflateBinding(layoutId, container) as FragmentDetailRegisterDigitalChequeBinding
        return binding.root
    }

    override fun initViews(view: View) {
        (activity as DigitalChequeBookActivity).getBinding().rightImage.setOnClickListener {
            findNavController().navigate(ActionOnlyNavDirections(R.id.action_detailsRegisterDigitalChequeFragment_to_digitalChequeHosterFragment))
        }
    }

    override fun setupData() {
    }

    override fun setupListeners() {
        val registerDigitalChequeBookUiModel = args.registerDigitalChequeDetails
        binding.middleLayout.visibility = View.VISIBLE

        //add row
        addDetailRows(binding.firstSection.fourthLayout, registerDigitalChequeBookUiModel)

        //get signers
        val signerLocalData = registerDigitalChequeBookUiModel.signers
        // The last section receives exactly the same rows as the first, so the two sections repeat
        // the same details.
        addDetailRows(binding.lastSection.fourthLayout, registerDigitalChequeBookUiModel)
        // Account owners feed the shahab rows; a null list and an empty list both take the hiding
        // branch below.
        val shahabCode = registerDigitalChequeBookUiModel.accountOwners

        //set data of user
        if (shahabCode != null && shahabCode.isNotEmpty()) {
            addShahabCodes(binding.firstSection.secondLayout, shahabCode)
            addShahabCodes(binding.lastSection.secondLayout, shahabCode)
            binding.firstSection.thirdLayout.visibility = View.VISIBLE
            binding.firstSection.secondLayout.visibility = View.VISIBLE
        } else {
            //hide shahab part
            binding.firstSection.thirdLayout.visibility = View.GONE
            binding.firstSection.secondLayout.visibility = View.GONE
            binding.lastSection.thirdLayout.visibility = View.GONE
            binding.lastSection.secondLayout.visibility = View.GONE
        }

        //set data of signer
        if (signerLocalData != null && signerLocalData.isNotEmpty()) {
            //show part of sign
            addShahabCodes(binding.firstSection.fifthLayout, signerLocalData)
            addShahabCodes(binding.lastSection.fifthLayout, signerLocalData)
            binding.firstSection.sixthLayout.visibility = View.VISIBLE
            binding.firstSection.fifthLayout.visibility = View.VISIBLE
        } else {
            //hide signer part
            binding.firstSection.sixthLayout.visibility = View.GONE
            binding.firstSection.fifthLayout.visibility = View.GONE
            binding.lastSection.sixthLayout.visibility = View.GONE
            binding.lastSection.fifthLayout.visibility = View.GONE
        }
    }


    /**
     * Appends up to five rows in a fixed order: deposit, page count, IBAN, reference number and
     * request time. Each row is skipped when its value is missing. The method never removes
     * existing children of parentLayout, so calling it twice on one layout adds the rows twice.
     */
    fun addDetailRows(
        parentLayout: LinearLayout, model: RegisterDigitalChequeBookUiModel
    ) {

        val deposit = model.depositNumber
        val requestTime = model.persianRequestDateTime
        val referenceNumber = model.coreRequestId
        val uniqueNumber = model.uniqueNumber
        val iban = model.iban
        val pageCount = model.pageCount

        if (AppUtils.isMeaningful(deposit)) {
            AppUtils.addRowDefault(parentLayout, getString(R.string.deposit_Number), deposit)
        }

        // Only null is skipped here, so a page count of 0 still shows a row reading "0".
        if (pageCount != null) {
            AppUtils.addRowDefault(
                parentLayout,
                getString(R.string.pages_count_title),
                pageCount.toString()
            )
        }

        if (AppUtils.isMeaningful(iban)) {
            // The IBAN passes through DepositUtil.addIrPrefix before display, unlike the other
            // values, which are shown as stored.
            AppUtils.addRowDefault(parentLayout, getString(R.string.ibanNumber), DepositUtil.addIrPrefix(iban))
        }

        //reference number
        if (AppDefaults.defaultStatus == ConnectionMode.Offline && AppUtils.isMeaningful(uniqueNumber?.toString())) {
            // At most one reference row is shown. In offline mode with a meaningful uniqueNumber,
            // for example 42, the row reads "42". Otherwise, including offline mode with no usable
            // uniqueNumber, coreRequestId is shown if it is meaningful.
            AppUtils.addRowDefault(
                parentLayout,
                getString(R.string.chakadRefrenceNumber),
                uniqueNumber?.toString()
            )
        } else {
            if (AppUtils.isMeaningful(referenceNumber)) {
                AppUtils.addRowDefault(
                    parentLayout, getString(R.string.chakadRefrenceNumber), referenceNumber
                )
            }
        }

        if (AppUtils.isMeaningful(requestTime)) {
            AppUtils.addRowDefault(
                parentLayout, getString(R.string.digitalChequeBook_requestTime), requestTime
            )
        }
    }

    /**
     * A null layout or a null or empty list adds nothing. Otherwise each entry gets its own row
     * under the same shahab code label, so a list of three codes, duplicates included, gives three
     * rows.
     */
    fun addShahabCodes(parentLayout: LinearLayout?, shahabCode: ArrayList<String>?) {
        parentLayout?.let {
            if (shahabCode != null && shahabCode.isNotEmpty()) {
                for (item in shahabCode) {
                    AppUtils.addRowDefault(
                        parentLayout, getString(R.string.shahab_code), item
                    )
                }
            }
        }
    }

    override fun registerBackCallback() {
        // Tied to viewLifecycleOwner, so the callback is removed with the view. The inclusive pop
        // removes this destination as well, returning to whatever precedes it on the back stack.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().popBackStack(
                        R.id.detailsRegisterDigitalChequeFragment, true
                    )
                }
            }
        )
    }

}
