package app.dialog2

import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.flow4.ItemDeleteCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import mob.banking.android.R
import mobile.banking.activity.LinkSpan
import mobile.banking.databinding.ButtonWithProgressBinding
import mobile.banking.databinding.CheckBoxEditTextBinding
import mobile.banking.rest.entity.AddAgentsRequestEntity
import mobile.banking.util.AppUtils
import mobile.banking.viewmodel.AddChequeAgentCoroutine
import mobile.banking.viewmodel.ChequeAgentViewModel
import mobile.banking.viewmodel.connectivityCheckCoroutine

/**
 * Bottom sheet that adds a cheque agent by national code. The answer arrives on the view model's
 * searchEvent and is handled by ItemDeleteCallback kind 17; onAdded runs when the sheet closes.
 */
class AddAgentSheet(
  val onAdded: () -> Unit
) :
  HiltFragmentBase() {
  lateinit var binding: CheckBoxEditTextBinding
  val viewModel: ChequeAgentViewModel by viewModels()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = DataBindingUtil.inflate(
      layoutInflater,
      R.layout.view_add_agent_bottom_sheet,
      container,
      false
    )
    AppUtils.applyAppFont(binding.root as ViewGroup)

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // The conditions line opens the agent rules page (LinkSpan's sheet arm).
    val terms = getString(R.string.cheque_agent_condition_introduction)
    binding.titleTerms.text = SpannableString(terms).apply {
      setSpan(LinkSpan(this@AddAgentSheet, 2), 0, terms.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    binding.titleTerms.movementMethod = LinkMovementMethod.getInstance()

    setButtonState(binding.holder, getString(R.string.cmd_add), false)
    binding.holder.button.setOnClickListener { addAgent() }

    viewModel.searchEvent.observe(viewLifecycleOwner) { ItemDeleteCallback(this, 17)(it) }

    binding.identifyCodeEditText.post(BindingActionRunnable(this, 0))
  }

  fun addAgent() {
    val request = AddAgentsRequestEntity(arrayListOf(binding.identifyCodeEditText.text.toString()))
    viewModel.viewModelScope.launch(viewModel.coroutineContextIO()) {
      connectivityCheckCoroutine(viewModel, viewModel.searchEvent) { AddChequeAgentCoroutine(viewModel, request)() }
    }
  }

  /**
   * While loading the button shows the busy text; otherwise it shows text.
   */
  fun setButtonState(button: ButtonWithProgressBinding, text: String?, loading: Boolean) {
    button.setLoading(loading)
    button.setMsg(if (loading) getString(R.string.alert_Busy) else text)
  }

  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    onAdded()
  }
}
