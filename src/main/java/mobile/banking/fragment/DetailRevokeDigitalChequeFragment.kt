/*
 * Shows the first cheque of a search response, passed in the navigation arguments, and lets the
 * user start a revoke by belnotix id. The view is inflated into a lateinit binding in
 * onCreateView, so every later hook and bind helper must run after it. setupListeners styles the
 * header and fills rows first to eighth from the arguments. setupData copies the same fields into
 * rows ninth to sixteenth on every revokeEventFlow emission from the activity-scoped ViewModel. A
 * row is hidden instead of filled when AppUtils.isMeaningful rejects its value.
 */
package mobile.banking.fragment

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import mobile.banking.databinding.RenlaDorDetailBinding as FragmentDetailRevokeDigitalChequeBinding
import app.network.errormapping.PersianDateUtils
import mob.banking.android.R
import mobile.banking.activity.DigitalChequeRevokeActivity
import mobile.banking.enums.BelnotixLookupMode
import mobile.banking.util.AppUtils
import mobile.banking.view.ResponsiveTextRowComponent
import mobile.banking.viewmodel.DigitalChequeRevokeViewModel

@StabilityInferred(parameters = 0)
open class DetailRevokeDigitalChequeFragment :
    DetailRevokeDigitalChequeFragmentBase(R.layout.fragment_detail_revoke_digital_cheque) {

    lateinit var binding: FragmentDetailRevokeDigitalChequeBinding
    /**
     * Scoped to the host activity, so fragments of that activity asking for this ViewModel type
     * share one instance, and it outlives this fragment.
     */
    val viewModel: DigitalChequeRevokeViewModel by viewModels({ requireActivity() })
    private val navArgs: DetailRevokeDigitalChequeFragmentArgs by navArgs()

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = inflateBinding(layoutId, container) as FragmentDetailRevokeDigitalChequeBinding
        return binding.root
    }

    final override fun initViews(view: View) {
        // The cast assumes the host is DigitalChequeRevokeActivity; any other host throws here and
        // the icon gets no listener, but the header setup below still runs. The icon routes
        // through the dispatcher, so it reaches the callback from registerBackCallback.
        try {
            (activity as DigitalChequeRevokeActivity).binding.includedBinding.iconImage.setOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        } catch (e: Exception) {
            // the failure is swallowed; only the class name and message are read
            this::class.simpleName
            e.message
        }
        // Runs outside the try, so a failure here is not absorbed.
        showBusyOrMessage(
            binding.headerBinding,
            getString(R.string.digital_cheque_revoke_inquiry_status),
            false
        )
    }

    final override fun setupData() {
        try {
            // Bound to viewLifecycleOwner, so the observer ends with the view. The emitted value
            // is ignored: each event rewrites rows ninth to sixteenth from the same navigation
            // data.
            viewModel.revokeEventFlow.observe(viewLifecycleOwner) {
                bindShareInfo(binding)
            }
        } catch (e: Exception) {
            this::class.simpleName
            e.message
        }
    }

    final override fun registerBackCallback() {
        // Tied to viewLifecycleOwner, so the callback is removed with the view and does not pile
        // up across view recreations.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    FragmentBackPressedCallback(this@DetailRevokeDigitalChequeFragment, 7).handleOnBackPressed()
                }
            }
        )
    }

    final override fun setupListeners() {
        try {
            val localBinding = binding

            // Gives a view a transparent rounded rectangle outlined in the given color, so the
            // header container and button share one outline style.
            fun setRoundedStrokeBackground(view: View, strokeColor: Int) {
                try {
                    view.background = GradientDrawable().apply {
                        shape = GradientDrawable.RECTANGLE
                        val radius = AppUtils.dpToPx(8f)
                        // The eight values are x and y radii for the four corners, so every corner
                        // gets the same 8dp rounding.
                        cornerRadii = floatArrayOf(
                            radius, radius,
                            radius, radius,
                            radius, radius,
                            radius, radius
                        )
                        setColor(Color.TRANSPARENT)
                        // The float from dpToPx is truncated by toInt; a result of 4.5 px gives a
                        // 4 px stroke.
                        setStroke(AppUtils.dpToPx(1.5f).toInt(), strokeColor)
                    }
                } catch (e: Exception) {
                    localBinding::class.simpleName
                    e.message
                }
            }
            localBinding.headerBinding.let {
                val textColor = ContextCompat.getColor(requireContext(), R.color.green_button_dark)
                it.button.setTextColor(textColor)
                val color = ContextCompat.getColor(requireContext(), R.color.green_button_dark)
                setRoundedStrokeBackground(it.container, color)
                setRoundedStrokeBackground(it.button, color)
                val grayColor = ContextCompat.getColor(requireContext(), R.color.gray_state)
                // BlendModeColorFilter exists only from API 29. Older devices use the deprecated
                // PorterDuff call. Both tint the spinner gray with SRC_IN, which keeps the
                // drawable's alpha.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    it.progressBar.indeterminateDrawable.colorFilter =
                        BlendModeColorFilter(grayColor, BlendMode.SRC_IN)
                } else {
                    @Suppress("DEPRECATION")
                    it.progressBar.indeterminateDrawable.setColorFilter(
                        grayColor,
                        PorterDuff.Mode.SRC_IN
                    )
                }
                it.progressBar.setBackgroundColor(
                    ContextCompat.getColor(requireContext(), R.color.transparent)
                )
                bindChequeInfo(localBinding)
                // A click only tells the ViewModel which revoke mode to use; this fragment reacts
                // afterwards only through the revokeEventFlow observer in setupData.
                it.button.setOnClickListener {
                    viewModel.onRevokeTypeSelected(BelnotixLookupMode.WithBelnotixId)
                }

            }
        } catch (e: Exception) {
            this::class.simpleName
            e.message
        }
    }

    private fun bindChequeInfo(binding: FragmentDetailRevokeDigitalChequeBinding) {
        try {
            // Only the first chequesInfo entry is used. A null list skips binding. An empty list
            // makes get(0) throw, the catch absorbs it, and the rows stay as inflated.
            navArgs.searchResponse.chequesInfo?.get(0)?.let { searchInfo ->
                binding.apply {
                    bindTextField(
                        searchInfo.commitedDepositNumber, fifthRow,
                    )
                    bindTextField(
                        searchInfo.belnotixNumber, sixthRow
                    )
                    bindTextField(
                        searchInfo.chequeSeriesNumber, eighthRow
                    )
                    bindTextField(searchInfo.chequeSerialNumber, seventhRow)
                    bindTextField(searchInfo.chequeTypeDescription, thirdRow)
                    bindTextField(searchInfo.chequeMediaTypeDescription, secondRow)
                    // A null date passes null on, so this row is hidden whenever isMeaningful
                    // rejects null.
                    bindTextField(
                        searchInfo.date?.let { date ->
                            PersianDateUtils.formatGregorianDate(
                                date,
                                PersianDateUtils.isoDateFormat(),
                                false
                            )
                        }, fourthRow
                    )
                    bindAmountField(firstRow, searchInfo.amount)
                }
            }
        } catch (e: Exception) {
            binding::class.simpleName
            e.message
        }
    }

    fun bindShareInfo(binding: FragmentDetailRevokeDigitalChequeBinding) {
        try {
            // Same field mapping as bindChequeInfo, shifted into rows ninth to sixteenth: the
            // deposit number goes to thirteenthRow instead of fifthRow.
            navArgs.searchResponse.chequesInfo?.get(0)?.let { searchInfo ->
                binding.apply {
                    bindTextField(
                        searchInfo.commitedDepositNumber, thirteenthRow,
                    )
                    bindTextField(
                        searchInfo.belnotixNumber, fourteenthRow
                    )
                    bindTextField(
                        searchInfo.chequeSeriesNumber, sixteenthRow
                    )
                    bindTextField(searchInfo.chequeSerialNumber, fifteenthRow)
                    bindTextField(searchInfo.chequeTypeDescription, eleventhRow)
                    bindTextField(searchInfo.chequeMediaTypeDescription, tenthRow)
                    bindTextField(
                        searchInfo.date?.let { date ->
                            PersianDateUtils.formatGregorianDate(
                                date,
                                PersianDateUtils.isoDateFormat(),
                                false
                            )
                        }, twelfthRow
                    )
                    bindAmountField(ninthRow, searchInfo.amount)
                }
            }
        } catch (e: Exception) {
            binding::class.simpleName
            e.message
        }
    }

    private fun bindAmountField(component: ResponsiveTextRowComponent, amount: Long?) {
        try {
            // amount.toString() turns a null Long into the text "null", so the check sees that
            // string rather than null.
            if (AppUtils.isMeaningful(amount.toString()))
                component.binding.valueView.text =
                    AppUtils.formatNegativeWithCommas(amount.toString())
            else
                component.setVisibility(View.GONE)
        } catch (e: Exception) {
            this::class.simpleName
            e.message
        }
    }

    private fun bindTextField(text: String?, component: ResponsiveTextRowComponent) {
        try {
            // A rejected value hides the whole row with GONE, which also removes its space. An
            // accepted value replaces only the value text and keeps the row's title.
            if (AppUtils.isMeaningful(text))
                component.binding.valueView.text = text
            else
                component.setVisibility(View.GONE)
        } catch (e: Exception) {
            this::class.simpleName
            e.message
        }
    }
}
