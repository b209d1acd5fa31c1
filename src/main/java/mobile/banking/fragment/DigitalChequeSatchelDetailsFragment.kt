/*
 * Shows the details of one digital cheque, taken from the navigation arguments, as label/value
 * rows. initViews copies the argument into model, then populateDetails appends the same rows to
 * two panels, and the two status views get the same text and style. The owners list is attached to
 * two lists, or those lists and their panels are hidden when there are no owners. binding is
 * assigned only in onCreateView, so initViews and populateDetails rely on running after it.
 */
package mobile.banking.fragment

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import mob.banking.android.R
import mobile.banking.databinding.ShareAccountOwnersBinding as FragmentDigitalChequeSatchelDetailsBinding
import mobile.banking.activity.DigitalChequeSatchelActivity
import mobile.banking.adapter.ItemFactory
import mobile.banking.rest.entity.chakad.DigitalChequeSatchelModel
import mobile.banking.viewmodel.DigitalChequeSatchelViewModel
import mobile.banking.util.AppUtils
import mobile.banking.util.AmountFormatter
import mobile.banking.util.DepositUtil
import mobile.banking.util.StringUtils

/**
 * The base class gets the layout id, and onCreateView separately inflates the same layout through
 * inflateBinding.
 */
class DigitalChequeSatchelDetailsFragment : DigitalChequeSatchelDetailsFragmentBase(R.layout.fragment_digital_cheque_satchel_details) {

    /**
     * ownerProducer scopes the view model to the hosting activity, so fragments of that activity
     * share one instance instead of each getting its own.
     */
    private val viewModel: DigitalChequeSatchelViewModel by viewModels(ownerProducer = {
        requireActivity()
    })

    /**
     * Null until initViews copies it from navArgs; populateDetails adds nothing while it is null,
     * and the status and owner code reach it only through safe calls.
     */
    private var model: DigitalChequeSatchelModel? = null
    /**
     * One adapter instance is filled once and attached to both owner lists, so the two lists
     * always show the same owners.
     */
    private val ownersAdapter = ItemFactory(0)
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentDigitalChequeSatchelDetailsBinding

    /**
     * Reading this lazy Safe Args value throws if the fragment was started without an arguments
     * bundle.
     */
    private val navArgs: DigitalChequeSatchelDetailsFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The cast throws ClassCastException if inflateBinding returns any other binding type for
        // this layout.
        binding = inflateBinding(
            R.layout.fragment_digital_cheque_satchel_details,
            container
        ) as FragmentDigitalChequeSatchelDetailsBinding
        return binding.root
    }

    override fun initViews(view: View) {
        // This must come before both populateDetails calls, because they read model and add
        // nothing while it is null.
        model = navArgs.model

        // The same details are rendered into the visible layout and its shareable copy
        populateDetails(binding.thirdPanel)
        populateDetails(binding.fourthPanel)

        // Both status views get identical text and an identical style; the style is computed from
        // digitalSatchelState, which is passed even when it is null.
        binding.firstStatus.apply {
            setText(model?.chequeStatusDescription)
            statusStyle =
                com.bumptech.glide.d_2.j(model?.digitalSatchelState)
        }

        binding.secondStatus.apply {
            setText(model?.chequeStatusDescription)
            statusStyle =
                com.bumptech.glide.d_2.j(model?.digitalSatchelState)
        }

        (activity as DigitalChequeSatchelActivity).binding.header.iconRightCellImageview.setOnClickListener {
            setupListeners()
        }

        // A null or empty owners list hides both lists and both panels; otherwise the one adapter
        // is filled and set on each list.
        model?.accountOwners.also { owners ->
            if (!owners.isNullOrEmpty()) {
                ownersAdapter.submitList(owners)
                binding.firstList.adapter = ownersAdapter
                binding.secondList.adapter = ownersAdapter
            } else {
                binding.apply {
                    firstList.visibility = View.GONE
                    secondList.visibility = View.GONE
                    firstPanel.visibility = View.GONE
                    secondPanel.visibility = View.GONE
                }
            }
        }
    }

    override fun setupData() {}

    override fun setupListeners() = Unit

    /**
     * Appends one label TextView to the end of layout, so its position depends on when it is
     * called; the text size is a pixel value read from a dimension resource.
     */
    private fun addIbanLabel(layout: LinearLayout, padding: Int) {
        TextView(requireContext()).apply {
            text = getString(R.string.cheque_current_holder_iban)
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                requireContext().resources.getDimension(R.dimen.text_size_3)
            )
            setTextColor(
                requireContext().getColor(R.color.firstTextColor)
            )
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // Margins go left, top, right, bottom: the label gets a top gap and no bottom gap,
                // so the value added next sits right under it.
                setMargins(padding, padding, padding, 0)
            }
            layout.addView(this)
            AppUtils.applyFont(this)
        }
    }

    /**
     * Appends the formatted IBAN aligned to the text end, in a larger size and darker colour than
     * the label; its zero top margin keeps it tight to the label above.
     */
    private fun addIbanValue(layout: LinearLayout, padding: Int, iban: String) {
        TextView(requireContext()).apply {
            text = DepositUtil.formatIban(iban)
            textAlignment = View.TEXT_ALIGNMENT_TEXT_END
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                requireContext().resources.getDimension(R.dimen.text_size_4)
            )
            setTextColor(
                requireContext().getColor(R.color.textColor1)
            )
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(padding, 0, padding, 0)
            }
            layout.addView(this)
            AppUtils.applyFont(this)
        }
    }

    /**
     * Only appends and never clears, so calling it twice on the same layout would duplicate every
     * row; rows appear in the order of the calls below.
     */
    private fun populateDetails(layout: LinearLayout) {
        // A null model adds no rows. The bank row is added only when bankLogo is non-null, so
        // without a logo the panel starts with the branch code.
        model?.let { data ->
            data.bankLogo?.let { image ->
                AmountFormatter.addRow(
                    layout,
                    requireContext(),
                    getString(R.string.digital_cheque_cashing_satchel_bank_name),
                    data.bankName,
                    image
                )
            }

            // run makes AmountFormatter the receiver, so the unqualified addRow and format calls
            // below are its members.
            AmountFormatter.run {
                addRow(
                    layout,
                    requireContext(),
                    getString(R.string.digital_cheque_satchel_branch_code),
                    data.branchCode.toString(),
                    valueColor = R.color.textColor1
                )

                addRow(
                    layout,
                    requireContext(),
                    getString(R.string.belnotixChequeId),
                    data.belnotixId,
                    valueColor = R.color.textColor1
                )
                addRow(
                    layout,
                    requireContext(),
                    getString(R.string.chequeSerialNumber),
                    data.serialNo,
                    valueColor = R.color.textColor1
                )
                addRow(
                    layout,
                    requireContext(),
                    getString(R.string.chequeSeriesNumber),
                    data.seriesNo,
                    valueColor = R.color.textColor1
                )
                // The amount row uses the formatted amount, a rial icon sized to 35dp on each side
                // (converted to whole pixels by toInt, which drops any fraction), a fixed text
                // size of 15 and the accept colour.
                addRow(
                    layout,
                    requireContext(),
                    getString(R.string.cheque_Amount),
                    format(data.amount.toString()),
                    R.drawable.green_rial_without_padding,
                    valueColor = R.color.colorAccept,
                    imageHeight = AppUtils.dpToPx(35f).toInt(),
                    imageWidth = AppUtils.dpToPx(35f).toInt(),
                    textSize = 15
                )
                addRow(
                    layout,
                    requireContext(),
                    getString(R.string.digital_cheque_cashing_sheba_title),
                    DepositUtil.formatIban(data.fromIban),
                    valueColor = R.color.textColor1
                )
                addRow(
                    layout,
                    requireContext(),
                    getString(R.string.chequeExpireDate),
                    data.dueDate,
                    valueColor = R.color.textColor1
                )
                addRow(
                    layout,
                    requireContext(),
                    getString(R.string.digital_cheque_media),
                    data.chequeMediaDescription,
                    valueColor = R.color.textColor1
                )
                addRow(
                    layout,
                    requireContext(),
                    getString(R.string.cheque_Type),
                    data.chequeTypeDescription,
                    valueColor = R.color.textColor1
                )
                addRow(
                    layout,
                    requireContext(),
                    getString(R.string.chequeBlockStatus),
                    data.blockStatusDescription,
                    valueColor = R.color.textColor1
                )
                addRow(
                    layout,
                    requireContext(),
                    getString(R.string.chequeGuaranteeStatus),
                    data.guaranteeStatusDescription,
                    valueColor = R.color.textColor1
                )
                addRow(
                    layout,
                    requireContext(),
                    getString(R.string.digital_cheque_shared_cheque),
                    data.shared,
                    valueColor = R.color.textColor1
                )
                addRow(
                    layout,
                    requireContext(),
                    getString(R.string.digital_cheque_cash_ability),
                    data.locked,
                    valueColor = R.color.textColor1
                )
                // The destination IBAN label and value are added only when toIban is not empty,
                // and they fall between the cashability row and the description row.
                data.toIban
                    .takeIf { iban -> StringUtils.isNotEmpty(iban) }
                    ?.let { iban ->
                        try {
                            // The dimension is already in pixels from getDimension, so it is
                            // applied as pixels without further scaling.
                            val padding = TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_PX,
                                requireContext().resources.getDimension(R.dimen.min_top_margin),
                                resources.displayMetrics
                            ).toInt()

                            // The label must be added before the value because both append to the
                            // end of layout.
                            addIbanLabel(layout, padding)
                            addIbanValue(layout, padding, iban)
                        } catch (e: Exception) {
                            e.message
                        }
                    }


                // These last three rows are always added whether or not the IBAN pair appeared.
                addRow(
                    layout,
                    requireContext(),
                    getString(R.string.chequeDescription),
                    data.description,
                    valueColor = R.color.textColor1
                )
                addRow(
                    layout,
                    requireContext(),
                    getString(R.string.transfer_Reason),
                    data.reason,
                    valueColor = R.color.textColor1
                )
                addRow(
                    layout,
                    requireContext(),
                    getString(R.string.payment_id),
                    data.paymentId,
                    valueColor = R.color.textColor1
                )
            }
        }
    }
}
