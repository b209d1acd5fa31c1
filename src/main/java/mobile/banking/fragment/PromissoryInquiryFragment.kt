/*
 * Runs the first step of a promissory-note guarantee flow inside RegisterPromissoryActivity. It
 * reads two text inputs, checks them, and starts an inquiry through a click action. When the
 * activity-scoped PromissoryViewModel reports success, it chooses the next step from the returned
 * deposits. The button section doubles as a status display: showMessage switches its text and
 * spinner, and each failing check or outcome resets it to the inquiry text without progress. One
 * eligible deposit leads straight to the amount screen, while several open the activity's
 * selection sheet.
 */
package mobile.banking.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import mobile.banking.databinding.LevelNavigationBaseBinding3
import mob.banking.android.BuildConfig
import mob.banking.android.R
import mobile.banking.activity.RegisterPromissoryActivity
import mobile.banking.entity.Deposit
import mobile.banking.util.AppUtils
import mobile.banking.viewmodel.PromissoryViewModel

@StabilityInferred(parameters = 0)
class PromissoryInquiryFragment : PromissoryInquiryFragmentBase(R.layout.fragment_promissory_inquiry) {

	/**
	 * Set in onCreateView; getBinding throws UninitializedPropertyAccessException if it is reached
	 * before then.
	 */
	private lateinit var binding: LevelNavigationBaseBinding3
	/**
	 * The hosting activity, cast in onCreateView; its binding supplies the toolbar views changed
	 * there.
	 */
	private lateinit var host: RegisterPromissoryActivity

	/**
	 * Scoped to the activity through ownerProducer, so this fragment and
	 * RegisterPromissoryAmountFragment get the same instance while that activity lives.
	 */
	val viewModel: PromissoryViewModel by viewModels(ownerProducer = { requireActivity() })

	override fun initViews(root: View) {
		getBinding().buttonSection.button
			.setOnClickListener {
				startInquiry()
			}
	}

	override fun setupData() {
		// Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed; each
		// state goes to a StateObserver made with this fragment and 15.
		viewModel.successEvent
			.observe(viewLifecycleOwner) { state ->
				StateObserver(this, 15)(state)
			}
	}

	override fun setupListeners() {
		// Puts the button into its idle state with the inquiry label.
		showMessage(getString(R.string.promissory_inquiry), false)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		// Inflated with the fragment's own layoutInflater rather than the inflater argument; this
		// must come first because every later step reads the binding.
		binding = DataBindingUtil.inflate(
			layoutInflater,
			R.layout.fragment_promissory_inquiry,
			container,
			false,
		)
		// The cast throws if the fragment is hosted by any other activity.
		host = activity as RegisterPromissoryActivity
		AppUtils.applyAppFont(getBinding().root as ViewGroup)
		getBinding().levelNavigation.apply {
			visibility = View.VISIBLE
			setLevelsText(resources.getStringArray(R.array.promissory_guarantee_levels).toList())
			// Highlights level 1 of the labels read from promissory_guarantee_levels.
			setActiveLevel(1)
		}
		// Hides both toolbar icons and sets the guarantee title on the host's toolbar.
		host.binding.run {
			iconEnd.visibility = View.GONE
			iconCenter.visibility = View.GONE
			titleView.text = getString(R.string.promissory_guarantee_title)
		}
		// Called after the binding exists; its return value is discarded in favour of the binding
		// root.
		super.onCreateView(inflater, container, savedInstanceState)
		return getBinding().root
	}

	// Validates the promissory id and the national code before continuing
	override fun checkInternetConnection(): Boolean {
		// Read from secondInput and checked against the inquiry-id messages, while firstInput
		// below is the national code; each failing check shows a dialog, resets the button and
		// returns false, so the base check is not reached.
		val nin: String = getBinding().secondInput.text.toString()
		if (nin.isEmpty()) {
			showErrorDialog(getString(R.string.promissory_inquiry_id_empty), false)
			showMessage(getString(R.string.promissory_inquiry), false)
			return false
		}
		// Only a minimum length is enforced: 15 characters fails, 16 or more passes on to the
		// national code checks.
		if (nin.length < 16) {
			showErrorDialog(getString(R.string.promissory_inquiry_id_error), false)
			showMessage(getString(R.string.promissory_inquiry), false)
			return false
		}
		val nationalCodeText = getBinding().firstInput.text.toString()
		if (nationalCodeText.isEmpty()) {
			showErrorDialog(getString(R.string.empty_national_code), false)
			showMessage(getString(R.string.promissory_inquiry), false)
			return false
		}
		// Same pattern with a lower bound of 10: a 9-character code fails, a 10-character one
		// passes.
		if (nationalCodeText.length < 10) {
			showErrorDialog(getString(R.string.invalid_national_code), false)
			showMessage(getString(R.string.promissory_inquiry), false)
			return false
		}
		// Reached only when all four checks pass.
		return super.checkInternetConnection()
	}

	fun startInquiry() {
		// Without a stored token in a release build, the biometric module runs first; in debug
		// builds or with a token, the button shows progress and the click action runs at once.
		if (App.getTokenStore().getToken().isBlank() && !BuildConfig.DEBUG) {
			mobile.banking.module.biometric.BiometricAuthenticationModule(
				getActivity(),
				object :
					mobile.banking.common.Data.AuthenticationStatusReceiver {
					override fun onAuthenticate(
						result: mobile.banking.enums.BiometricAuthenticationStatusEnum,
						message: String?
					) {
						// Any status other than successStoreData runs the same click action as the
						// else branch, without first switching the button to progress.
						if (result !== mobile.banking.enums.BiometricAuthenticationStatusEnum.successStoreData) {
							ClickActionListener2(this@PromissoryInquiryFragment, 26).onClick(getBinding().buttonSection.button)
						}
					}
				}
			)
		} else {
			showMessage(getString(R.string.promissory_inquiry), true)
			ClickActionListener2(this, 26).onClick(getBinding().buttonSection.button)
		}
	}

	private fun handleSuccess(state: PromissoryState.SuccessInquiryState) {
		val activity = activity as RegisterPromissoryActivity
		// Stored on the activity before any check, so the inquiry data is kept even when an error
		// dialog follows.
		activity.inquiryModel = state.data

		// A null data object or deposit list ends here with no dialog and no button change.
		val activeDeposits = state.data?.activeDepositList ?: return

		if (activeDeposits.isEmpty()) {
			showErrorDialog(getString(R.string.promissory_empty_active_deposit_error), true)
			showMessage(getString(R.string.promissory_inquiry), false)
			return
		}

		// filterIsInstance drops nulls and non-Deposit items, then entries without a state or
		// number are removed. Example: three deposits, one with a null number and one whose state
		// is not in VALID_GUARANTY_STATE_FOR_DIGITAL_CERTIFICATE, give two valid deposits and one
		// guarantee candidate, which takes the size == 1 branch.
		val validDeposits: List<Deposit> = (activeDeposits as List<*>)
			.filterIsInstance<Deposit>()
			.filter { d ->
				d?.state != null &&
					d.number != null
			}
		val validDepositsToGuarantee: List<Deposit> = validDeposits
			.filter { d ->
				ConstantPropertiesCertificate.VALID_GUARANTY_STATE_FOR_DIGITAL_CERTIFICATE.contains(
					d.state
				)
			}


		when {
			// Both empty cases show the same message; the remaining cases cover every non-empty
			// list, since its size is then 1 or more.
			validDeposits.isNullOrEmpty() -> {
				showErrorDialog(getString(R.string.promissory_invalid_active_deposit_error), true)
				showMessage(getString(R.string.promissory_inquiry), false)
				return
			}

			validDepositsToGuarantee.isNullOrEmpty() -> {
				showErrorDialog(
					getString(R.string.promissory_invalid_active_deposit_error),
					true
				)
				showMessage(getString(R.string.promissory_inquiry), false)
				return
			}

			validDepositsToGuarantee.size == 1 -> {
				// The single candidate is put on the activity before navigation.
				activity.deposit = validDepositsToGuarantee.first()
				startRegisterPromissoryAmount()
				showMessage(getString(R.string.promissory_inquiry), false)
			}

			validDepositsToGuarantee.size > 1 -> {
				// With several candidates, choosing one is left to the activity's sheet.
				activity.showDepositSelectionSheet()
				showMessage(getString(R.string.promissory_inquiry), false)
			}
		}
	}

	private fun startRegisterPromissoryAmount() {
		findNavController().navigate(
			R.id.action_promissoryInquiryFragment_to_registerPromissoryAmountFragment,
			Bundle(),
			navOptions {
				// Removes the inquiry fragment itself from the back stack, so Back from the amount
				// screen does not return here.
				popUpTo(R.id.promissoryInquiryFragment) {
					inclusive = true
				}
			},
		)
	}

	/**
	 * setLoading(true) shows the progress state; every outcome path in handleSuccess that reaches
	 * a decision calls this with false afterwards.
	 */
	fun showMessage(message: String, showProgress: Boolean) {
		getBinding().buttonSection.apply {
			setMsg(message)
			setLoading(showProgress)
		}
	}

	fun getBinding(): LevelNavigationBaseBinding3 {
		return binding
	}

}
