/*
 * Drives a card PIN change screen inside ChangePinActivity, sharing one ChangePinCardViewModel
 * with that activity. onCreate fetches the view model, onCreateView inflates the binding, and init
 * then copies the activity's card into the header rows and the view model. setUpForm dims the
 * change button and attaches a PinTextWatcher to each of the three PIN rows. liveDataObserver maps
 * loadingState onto the loading view and each pinChangeResult onto button state and a dialog.
 * Several dialog buttons, and the 309 result helpers, finish the activity.
 */
package mobile.banking.fragment

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import mob.banking.android.R
import mobile.banking.activity.ChangePinActivity
import mobile.banking.activity.WebViewWithObservationActivity
import mobile.banking.entity.Card
import mobile.banking.util.AppUtils
import mobile.banking.util.StringUtils
import mobile.banking.util.ResultState
import mobile.banking.view.InputRowComponent
import mobile.banking.viewmodel.ChangePinCardViewModel
import mobile.banking.databinding.PinCardBinding2 as ChangePinCardBinding
import app.dialog2.MessageDialogBuilder as AlertDialogBuilder
import app.dialog2.AppAlertDialog as DialogHolder

/**
 * Subclasses must implement enableOrDisableChangeButtonLoadingButton, and may override checkPolicy
 * and getSuccessMessage.
 */
abstract class ChangePinBaseFragment(override var useSharedViewModel: Boolean = true) : BaseFragment<ChangePinCardViewModel>(R.layout.fragment_change_pin_card) {

  /**
   * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
   */
  lateinit var binding: ChangePinCardBinding

  /** The PIN form's binding as the subclasses' try-again click reads it (the retry view repeats the request). */
  val pinBinding: ChangePinCardBinding
    get() = binding
  /**
   * Assigned in init; the cast there throws ClassCastException under any other activity.
   */
  lateinit var host: ChangePinActivity

  override fun liveDataObserver() {
    (viewModel).loadingState.observe(viewLifecycleOwner, Observer {
      binding.loadingView.setState(it)
    })

    (viewModel).pinChangeResult.observe(viewLifecycleOwner, Observer {
      // An exception thrown while handling a result is caught, and only its message is read.
      try {
        when (it.status) {
          ResultState.LOADING -> {
            // The subclass decides what true and false mean for its loading button.
            enableOrDisableChangeButtonLoadingButton(true)
          }

          ResultState.SUCCESS -> {
            enableOrDisableChangeButtonLoadingButton(false)
            // Success reuses the finishing dialog with a null title, so the dialog shows no title
            // and its OK closes the activity.
            showErrorWithFinish(getSuccessMessage(), null)
          }

          ResultState.ERROR -> {
            enableOrDisableChangeButtonLoadingButton(false)

            // A missing error or code becomes 0, which is not an invalid-PIN code, so it takes the
            // generic branch.
            val errorCode = it.error?.errorCode ?: 0

            if (isInvalidPinErrorCode(errorCode)) {
              showErrorOnInvalidPinRequest()

            } else {
              // Without a server message, the generic server_error text is shown.
              showErrorWithCorrection(it.error?.errorMessage ?: getString(R.string.server_error))
            }
          }
        }
      } catch (e: Exception) {
        e.message
      }
    })
  }


  override fun init(view: View) {
    host = requireActivity() as ChangePinActivity
    setSourceInfo(host.card)
    // showErrorInCardListActivity later reads the card's number from here.
    viewModel.card = host.card
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Scoped to the activity, so fragments of the same activity get the same instance; it is set
    // before BaseFragment.onCreate runs.
    viewModel = ViewModelProvider(requireActivity()).get()
    super.onCreate(savedInstanceState)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?): View {
    // Inflated before super.onCreateView, whose returned view is ignored; this binding's root is
    // what the fragment shows.
    binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_change_pin_card, container, false)
    super.onCreateView(inflater, container, savedInstanceState)
    AppUtils.applyAppFont(binding.root as ViewGroup)
    return binding.root
  }

  override fun setUpForm() {
    disableChangePinButton()
    onChangedInputsForDisableOrEnable()
  }

  /**
   * Returns the change_pin_alert2 text when the second and third rows differ, and null when they
   * match. For example, 1234 and 1243 give the alert, and 1234 and 1234 give null.
   */
  open fun checkPolicy(): String? {
    return if (InputRowComponent.getInputText(binding.pinCard.binding.secondRow) !=
      InputRowComponent.getInputText(binding.pinCard.binding.thirdRow))
      binding.pinCard.context.getString(R.string.change_pin_alert2) else
      null
  }

  private fun setSourceInfo(card: Card) {
    try {
      binding.titleRow.binding.titleView.text = getString(R.string.account_Name)
      binding.subtitleRow.binding.titleView.text = getString(R.string.account_CardNo)
      binding.titleRow.binding.valueView.text = card.name
      binding.subtitleRow.binding.valueView.text = card.cardNumber
    } catch (e: Exception) {
      e.message
    }
  }

  /**
   * The index 0, 1 or 2 tells each watcher which row it watches.
   */
  private fun onChangedInputsForDisableOrEnable() {
    with(binding.pinCard.binding) {
      firstRow.binding.searchInput.addTextChangedListener(PinTextWatcher(this@ChangePinBaseFragment, 0))
      secondRow.binding.searchInput.addTextChangedListener(PinTextWatcher(this@ChangePinBaseFragment, 1))
      thirdRow.binding.searchInput.addTextChangedListener(PinTextWatcher(this@ChangePinBaseFragment, 2))
    }
  }

  abstract fun enableOrDisableChangeButtonLoadingButton(isEnable: Boolean)

  private fun disableChangePinButton() {
    with(binding.innerBinding) {
      button.isClickable = false
      // Besides turning clicks off, the card is dimmed to 30% opacity.
      cardView.alpha = 0.3f
    }
  }

  private fun enableChangePinButton() {
    with(binding.innerBinding) {
      button.isClickable = true
      cardView.alpha = 1f
    }
  }

  internal fun changeEnableOrDisableChangePinButton(isEnable: Boolean) {
    if (isEnable)
      enableChangePinButton() else
      disableChangePinButton()
  }

  /**
   * All three rows need at least 4 characters. For example, lengths 4, 6 and 3 return false,
   * because the third row fails.
   */
  fun checkValueForEnableButton(): Boolean {
    var isEnableField = false

    with(binding.pinCard.binding) {
      val p1Enable = firstRow.binding.searchInput.text.length >= 4
      val p2Enable = secondRow.binding.searchInput.text.length >= 4
      val p3Enable = thirdRow.binding.searchInput.text.length >= 4
      isEnableField = p1Enable && p2Enable && p3Enable
    }

    return isEnableField
  }

  /**
   * The PIN length policy the change buttons check first: the only length rule told is the one
   * above (every PIN field holds at least 4 characters).
   */
  fun isPinPolicyValid(): Boolean = checkValueForEnableButton()

  /**
   * Hands the card list result code 309 with cardNumber and message extras, then closes; init must
   * have set viewModel.card.
   */
  fun showErrorInCardListActivity(message: String) {
    val intent = Intent()
    intent.putExtra("cardNumber", viewModel.card.cardNumber)
    intent.putExtra("message", message)
    requireActivity().setResult(309, intent)
    requireActivity().finish()
  }

  fun showErrorWithFinish(message: String, title: String? = getString(R.string.error)) {
    AlertDialogBuilder(requireActivity())
      .setMessage(message)
      .setCancelable(false)
      .setMessageColor(R.color.textColor1)
      .setPositiveButton(getString(R.string.cmd_Ok), this::onFinishClickWithError)
      .apply {
        // A null or empty title is skipped, so the dialog has no title.
        if (StringUtils.isNotEmpty(title))
          setTitle(title!!)
      }
      .show()
  }


  // Server error codes that mean the entered PIN is not valid
  private fun isInvalidPinErrorCode(errorCode: Int?): Boolean {
    // Only codes 10 and 1663 count as an invalid PIN; every other code, including 0, gets the
    // correction dialog.
    return errorCode == 10 || errorCode == 1663
  }

  private fun onFinishClickWithError(di: DialogInterface, i: Int) {
    requireActivity().finish()
  }

  private fun showErrorOnInvalidPinRequest() {
    val errorMessage = getString(R.string.pmessage_Code10)
    val moreMessage = getString(R.string.cmd_More)

    // The message is the error text, a newline, then the More text. Both spans start just after
    // the newline, so for an error text of length 20 they cover index 21 to the end.
    val spannableMessage = SpannableString("$errorMessage\n$moreMessage").also {
      it.setSpan(UnderlineSpan(), errorMessage.length + 1, it.length, 0)
      it.setSpan(
        ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.link_Color)),
        errorMessage.length + 1, it.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
      )
    }

    AlertDialogBuilder(requireActivity())
      .setTitle(getString(R.string.error))
      .setMessage(spannableMessage)
      .setMessageClickListener(this.goToInvalidCardPinRuleWebView())
      .setCancelable(false)
      .setMessageColor(R.color.textColor1)
      .setPositiveButton(getString(R.string.cmd_Ok), this::onFinishClickOnInvalidPin)
      .show()
  }

  /**
   * Unlike the correction dialog, OK here always closes the activity, so the user cannot retry on
   * this screen.
   */
  private fun onFinishClickOnInvalidPin(di: DialogInterface?, i: Int) {
    requireActivity().finish()
  }

  private fun goToInvalidCardPinRuleWebView() = View.OnClickListener {
    try {
      // Dismisses whichever dialog DialogHolder.currentDialog holds, if it is showing, before the
      // web view starts.
      if (DialogHolder.currentDialog != null && DialogHolder.currentDialog!!.isShowing)
        DialogHolder.currentDialog!!.dismiss()
      startActivity(Intent(requireActivity(), WebViewWithObservationActivity::class.java).also {
        // The web view gets the hint key and the More text as its title; a failure to start it is
        // caught and ignored.
        it.putExtra("web_view_hint_url", "invalid_pin_message")
        it.putExtra("web_view_hint_title", getString(R.string.cmd_More))
      })
    } catch (e: Exception) {
      e.message
    }
  }

  /**
   * Subclasses may override this to show their own success text.
   */
  open fun getSuccessMessage(): String {
    return getString(R.string.pass_Alert3)
  }

  /**
   * Correction only dismisses the dialog, so the entered PINs stay editable; Cancel finishes the
   * activity.
   */
  private fun showErrorWithCorrection(message: String, title: String? = getString(R.string.error)) {
    AlertDialogBuilder(requireActivity())
      .setMessage(message)
      .setCancelable(false)
      .setMessageColor(R.color.textColor1)
      .setPositiveButton(getString(R.string.cmd_correction), this::onDismissDialogClick)
      .setNegativeButton(getString(R.string.cmd_Cancel), ::onFinishClickWithCorrection)
      .apply { if (StringUtils.isNotEmpty(title)) setTitle(title!!) }
      .show()
  }

  private fun onFinishClickWithCorrection(di: DialogInterface?, i: Int) {
    requireActivity().finish()
  }

  private fun onDismissDialogClick(di: DialogInterface?, i: Int) {
    di?.dismiss()
  }

  /** The card check's message in a dialog with the given title and OK (the card-OTP observers' failure arm). */
  fun showAlert(message: String, title: String) {
    // OK only dismisses the dialog and leaves the screen open, unlike showErrorWithFinish.
    AlertDialogBuilder(requireActivity())
      .setTitle(title)
      .setMessage(message)
      .setCancelable(false)
      .setMessageColor(R.color.textColor1)
      .setPositiveButton(getString(R.string.cmd_Ok), this::onDismissDialogClick)
      .show()
  }

  /**
   * Has the same effect as showAlert, which takes the same two arguments.
   */
  fun showErrorMessage(message: String, title: String) = showAlert(message, title)

  /** The PIN change request's state (its pinChangeResult), as the card-OTP result reads it. */
  fun getPinRequest(): androidx.lifecycle.LiveData<mobile.banking.util.Resource<Any?>> = viewModel.pinChangeResult

  /** The card's OTP is already active: the message goes back to the card list, as showErrorInCardListActivity. */
  fun showResult(message: String?, request: Any?) = showErrorInCardListActivity(message.orEmpty())

  /** The same for the given card (result code 309 with its number and the message), and this screen closes. */
  fun showActivatedMessage(message: String, card: Card) {
    // Works like showErrorInCardListActivity, but reads the number from the given card rather than
    // from viewModel.card.
    requireActivity().setResult(309, Intent().putExtra("cardNumber", card.cardNumber).putExtra("message", message))
    requireActivity().finish()
  }
}
