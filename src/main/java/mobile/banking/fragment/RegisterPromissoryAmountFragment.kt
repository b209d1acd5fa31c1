/*
 * Collects the amount and expiration date for a promissory note and shows a confirmation dialog.
 * Once the activity-scoped PromissoryViewModel reports the confirm result, it opens
 * PromissoryRegisterConditionActivity with the response. onCreateView sets the allowed amount
 * range from the post-login config, falling back to 20,000,000 and 100,000,000,000, and matches
 * the error texts and length limit to that range. Clicks on the icon, the button and both text
 * fields go to RegisterPromissoryAmountClickListener with indexes 0 to 3, and launcher results
 * return through RegisterPromissoryResultCallback. inquiryModel comes from the activity's intent,
 * and deposit must be set before onCheck runs.
 */
package mobile.banking.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import mobile.banking.databinding.AbstractLevelAmountBinding
import java.util.Calendar
import java.util.Date
import mob.banking.android.R
import mobile.banking.activity.RegisterPromissoryActivity
import mobile.banking.entity.Deposit
import mobile.banking.rest.entity.DigitalCertificateInquiryForPromissoryResponseModel
import mobile.banking.util.AmountFormatter
import mobile.banking.util.AppUtils
import mobile.banking.util.ValidationUtil
import mobile.banking.util.BankingUtils
import mobile.banking.viewmodel.PromissoryViewModel

@StabilityInferred(parameters = 0)
class RegisterPromissoryAmountFragment : RegisterPromissoryAmountFragmentBase(R.layout.fragment_register_promissory_amount) {

	/**
	 * Set in onCreateView; getBinding throws UninitializedPropertyAccessException if it is reached
	 * earlier.
	 */
	private lateinit var binding: AbstractLevelAmountBinding

	/**
	 * Both launchers are assigned in initViews; each finishes the host activity on RESULT_OK and
	 * ignores any other result code.
	 */
	private lateinit var amountResultLauncher: ActivityResultLauncher<Intent>
	private lateinit var confirmResultLauncher: ActivityResultLauncher<Intent>

	/**
	 * Filled from the activity intent in setupListeners and passed unchanged to onConfirmClicked;
	 * stays null when the extra is absent.
	 */
	var inquiryModel: DigitalCertificateInquiryForPromissoryResponseModel? = null
	/**
	 * Dereferenced with !! in onCheck, so it and its customers list must be non-null before
	 * confirmation.
	 */
	var deposit: Deposit? = null

	/**
	 * Activity-scoped, so it is the same instance the inquiry fragment used.
	 */
	val viewModel: PromissoryViewModel by viewModels(ownerProducer = { requireActivity() })

	// Date picker (0) and source deposit (other) results, read by RegisterPromissoryAmountClickListener.
	val startForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), RegisterPromissoryResultCallback(this, 0))
	/**
	 * Both are created as property initialisers, so registration happens while the fragment is
	 * constructed, as the Activity Result API requires.
	 */
	val chooseDepositLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), RegisterPromissoryResultCallback(this, 1))

	override fun initViews(root: View) {
		amountResultLauncher = registerForActivityResult(
			ActivityResultContracts.StartActivityForResult()
		) { result: ActivityResult ->
			if (result.resultCode == Activity.RESULT_OK) {
				requireActivity().finish()
			}
		}
		confirmResultLauncher = registerForActivityResult(
			ActivityResultContracts.StartActivityForResult()
		) { result: ActivityResult ->
			if (result.resultCode == Activity.RESULT_OK) {
				requireActivity().finish()
			}
		}
	}

	override fun setupData() {
		// Observed with the fragment as lifecycle owner rather than viewLifecycleOwner, so the
		// observer lives until the fragment is destroyed; states go to a StateObserver made with
		// this and 16.
		viewModel.confirmEvent
			.observe(this) { state ->
				StateObserver(this, 16)(state)
			}
	}

	override fun setupListeners() {
		// With no extras bundle or no such key the result is null, leaving inquiryModel null.
		inquiryModel = requireActivity().intent.extras?.getParcelable(
			"keyPromissoryInquiry"
		)
		getBinding().buttonWithProgress.run {
			setMsg(getString(R.string.cmd_continue))
			setLoading(false)
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = DataBindingUtil.inflate(
			layoutInflater,
			R.layout.fragment_register_promissory_amount,
			container,
			false,
		)
		AppUtils.applyAppFont(getBinding().root as ViewGroup)
		getBinding().levelNavigation.setLevelsText(
			resources.getStringArray(R.array.promissory_levels).toList()
		)
		// Highlights level 1 of the labels from promissory_levels.
		getBinding().levelNavigation.setActiveLevel(1)
		(activity as RegisterPromissoryActivity).binding.run {
			iconEnd.visibility = View.GONE
			iconCenter.visibility = View.GONE
			titleView.text = getString(R.string.promissory_information)
		}
		val postLoginConfigHolder = BankingUtils.postLoginConfigHolder
		// Each bound falls back on its own: a config with only a minimum still uses the default
		// maximum of 100,000,000,000.
		val minValue = postLoginConfigHolder.getPostLoginConfig()?.minimumPromissoryAmount ?: 20_000_000L
		val maxValue = postLoginConfigHolder.getPostLoginConfig()?.maximumPromissoryAmount ?: 100_000_000_000L
		getBinding().amountLayout.setMinValue(minValue)
		getBinding().amountLayout.setMaxValue(maxValue)
		// Runs after the bounds are set, so the messages quote the same numbers the layout
		// enforces.
		updateErrorMessages(minValue, maxValue)
		super.onCreateView(inflater, container, savedInstanceState)
		return getBinding().root
	}

	private fun updateErrorMessages(minValue: Long, maxValue: Long) {
		val minErrorMsg =
			getString(
				R.string.promissory_amount_min_error, AmountFormatter.format(
					minValue.toString()
				)
			)
		val maxErrorMsg = getString(
			R.string.promissory_amount_max_error, AmountFormatter.format(
				maxValue.toString()
			)
		)
		getBinding().amountLayout.run {
			// Error texts are set only when both formatted messages pass hasValidValue; otherwise
			// the layout keeps whatever it had.
			if (ValidationUtil.hasValidValue(minErrorMsg) && ValidationUtil.hasValidValue(maxErrorMsg)) {
				setErrorText(minErrorMsg)
				maxErrorText = maxErrorMsg
			}
		}
		// The field's max length equals the formatted maximum's length, counting any separators
		// the formatter adds; a null format result leaves the length unset.
		AmountFormatter.format(maxValue.toString())?.let { formattedString ->
			getBinding().amountLayout.setMaxLength(formattedString.length)
		}
	}

	override fun onResume() {
		super.onResume()
		// takeIf yields null for an empty field, so the icon is shown only when text exists and is
		// otherwise left as it was.
		getBinding().icon
			.takeIf {
				getBinding().primaryEditText.text.isNotEmpty()
			}?.visibility = View.VISIBLE
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Each control maps to a fixed index of RegisterPromissoryAmountClickListener, which
		// decides the action.
		getBinding().icon.setOnClickListener {
			RegisterPromissoryAmountClickListener(this, 0).onClick(it)
		}
		getBinding().buttonWithProgress.button.setOnClickListener {
			RegisterPromissoryAmountClickListener(this, 1).onClick(it)
		}
		getBinding().primaryEditText.setOnClickListener { v ->
			RegisterPromissoryAmountClickListener(this, 2).onClick(v)
		}
		getBinding().tertiaryEditText.setOnClickListener { v ->
			RegisterPromissoryAmountClickListener(this, 3).onClick(v)
		}
	}

	private fun showSheet() {
		// The picker spans now to getMaxExpiredDate; a selected date is written with dashes turned
		// into slashes and the tertiary field is cleared, while onEmpty only sets an error on the
		// date field.
		getBinding().amountLayout.showDatePickerSheet(
			title = getString(R.string.expiration_date),
			minDate = getMinExpiredDate(),
			maxDate = getMaxExpiredDate(),
			onDismiss = {},
			onEmpty = {
				getBinding().primaryEditText.error = getString(R.string.empty_date)
			},
			onSelect = {
				getBinding().primaryEditText.run {
					setText(shamesiToMiladi(it).replace("-", "/"))
				}
				getBinding().tertiaryEditText.setText("")
			}
		)
	}

	private fun getMinExpiredDate(): Long {
		return Calendar.getInstance().timeInMillis
	}

	private fun getMaxExpiredDate(): Long {
		val maxDate: Date = DateHolder.getConstantServerDate()
		val day = maxDate.day
		// Date.getMonth is zero-based, hence the +1; the time of day comes from
		// PropertyClass.MIN_DATE_VALIDATOR below.
		val month = maxDate.month + 1
		val year = maxDate.year + PromissoryConstant.SHAMSI_YEAR_DIFF_GREGORIAN + 1
		val dateIncludeTimeStamp =
			PropertyClass.MIN_DATE_VALIDATOR
		return ApplicationDateFormat.getIranCalendarMilisecond(
			year,
			month,
			day,
			dateIncludeTimeStamp.hourOfDay,
			dateIncludeTimeStamp.minute,
			dateIncludeTimeStamp.second,
		)
	}

	private fun onCheck() {
		// Confirmation is allowed in debuggable builds, with a stored token, or when the device
		// has a screen lock; otherwise only an info message appears.
		if (AppUtils.isDebuggable
			|| App.getTokenStore().getToken().isNotBlank()
			|| AppUtils.deviceContainsScreenLock()
		) {
			// Normalised once and used both for the dialog text and, on OK, as the Long amount.
			val amount: String = AppUtils.correctAmount(
				getBinding().amountLayout.getInputText().toString()
			)
			// The expiration text is read again inside ok, so it reflects the field when OK is
			// pressed; the args are, in order, formatted amount, tertiary text, expiration, first
			// customer's owner name and 14-digit deposit number.
			showTwoButton(
				messageResId = R.string.promissory_register_check_text,
				titleResId = R.string.payment_confirmation,
				ok = {
					val expirationDate = getBinding().primaryEditText.text.toString()
					viewModel.onConfirmClicked(
						amount = amount.toLong(),
						expiration = expirationDate,
						inquiryModel = inquiryModel
					)
				},
				isInfo = true,
				args = arrayOf(
					Reformatter.reformatPrice(amount.toInt()),
					getBinding().tertiaryEditText.text.toString(),
					getBinding().primaryEditText.text.toString(),
					DepositBuilder.getOwnerName(deposit!!.customers!!.firstOrNull()),
					DepositHelper.get14DigitDepositNumber(deposit!!.number)
				)
			)
		} else {
			showInfoMessage(
				getString(R.string.dc_promissory_biometric_passcode_error),
				getString(R.string.biometric_passcode_active_alert)
			)
		}
	}

	private fun handleCheck(state: PromissoryState.ConfirmState) {
		// A null response does nothing; inside run, this@run is the response itself, passed as a
		// Parcelable under extraDigitalCertificateKey.
		state.response?.run {
			startActivity(
				Intent(
					activity,
					PromissoryRegisterConditionActivity::class.java,
				).apply {
					putExtras(
						Bundle().apply {
							putParcelable(RegisterPromissoryActivity.extraDigitalCertificateKey, this@run)
						},
					)
				},
			)
		}
	}

	fun getBinding(): AbstractLevelAmountBinding {
		return binding
	}

	companion object {
		// Promissory amount limits from the post-login config, with defaults when absent
		fun getPromissoryLimits(): LinkedHashMap<String, Long> {
			// A LinkedHashMap keeps the minimum before the maximum when iterated; the defaults are
			// the same ones onCreateView uses.
			return linkedMapOf(
				"minimumPromissoryAmount" to (
					BankingUtils.postLoginConfigHolder.getPostLoginConfig()?.minimumPromissoryAmount
						?: 20_000_000L
					),
				"maximumPromissoryAmount" to (
					BankingUtils.postLoginConfigHolder.getPostLoginConfig()?.maximumPromissoryAmount
						?: 100_000_000_000L
					)
			)
		}
	}

}
