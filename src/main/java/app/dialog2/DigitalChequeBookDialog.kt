/*
 * Shows the digital cheque book status sheet. It checks connectivity, asks DigitalChequeViewModel
 * for the book's state on an IO coroutine, and switches between a loading/error view and the
 * content view. Four flows from the view model are observed with viewLifecycleOwner, each through
 * a ModalBottomSheetContentKt of a different type. Those handlers call back into setQuataLio,
 * showLoadState, binding and dismiss. setQuataLio picks the active or inactive layout, and
 * showLoadState picks which of rootLayout and loadingView is visible. binding must be inflated in
 * onCreateView before any of these run.
 */
package app.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.fragment.support.FunctionObserver
import mob.banking.android.R
import mobile.banking.databinding.AbstractLoadingRetryBinding
import mobile.banking.enums.BlackUncodedStatus
import mobile.banking.enums.LoadState2
import mobile.banking.enums.OpaqueGreenUncodedStatus
import mobile.banking.util.StringUtils
import mobile.banking.viewmodel.activateChequeBook
import mobile.banking.viewmodel.connectivityCheckCoroutine
import mobile.banking.viewmodel.DigitalChequeViewModel

class DigitalChequeBookDialog : HiltComponentFragment() {
  /**
   * Created lazily by viewModels() and scoped to this fragment, so the same instance survives
   * recreation of the fragment's view.
   */
  private val viewModel: Lazy<DigitalChequeViewModel> = viewModels()


  /**
   * true shows the active state with the footer and hides the activation card (progressInclude).
   * false shows the card and hides the footer. The status text, its style and the description
   * follow the same flag.
   */
  fun setQuataLio(isActive: Boolean) {
    if (isActive) {
      binding.progressInclude.cardView.visibility = View.GONE
      binding.statusText.setText(getString(R.string.active))
      binding.statusText.statusStyle = OpaqueGreenUncodedStatus.OPAQUE_GREEN_UNCODED
      binding.footerLayout.visibility = View.VISIBLE
      binding.messageText.text = getString(R.string.digital_cheque_book_state_active_description)
    } else {
      binding.progressInclude.cardView.visibility = View.VISIBLE
      binding.statusText.setText(getString(R.string.deactivate))
      binding.statusText.statusStyle = BlackUncodedStatus.BLACK_UNCODED
      binding.footerLayout.visibility = View.GONE
      binding.messageText.text = getString(R.string.digital_cheque_book_state_deactivate_description)

    }
  }

  fun getChequeViewModel() = viewModel.value

  /**
   * Assigned in onCreateView. Calling setQuataLio or showLoadState before that throws
   * UninitializedPropertyAccessException.
   */
  lateinit var binding: AbstractLoadingRetryBinding
  /**
   * Empty is treated like Success. Loading and Error hide rootLayout with INVISIBLE, so it keeps
   * its space, and they pass the state on to loadingView.
   */
  fun showLoadState(state: LoadState2) {
    when (state) {
      LoadState2.Loading -> binding.apply {
        rootLayout.visibility = View.INVISIBLE
        loadingView.visibility = View.VISIBLE
        loadingView.setState(LoadState2.Loading)
      }

      LoadState2.Empty, LoadState2.Success -> binding.apply {
        rootLayout.visibility = View.VISIBLE
        loadingView.visibility = View.INVISIBLE
      }

      LoadState2.Error -> binding.apply {
        rootLayout.visibility = View.INVISIBLE
        loadingView.visibility = View.VISIBLE
        loadingView.setState(LoadState2.Error)
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = DataBindingUtil.inflate(
      layoutInflater,
      R.layout.view_state_digital_cheque_sheet,
      container,
      false
    )
    StringUtils.applyAppFont(binding.root as ViewGroup)

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The activation card starts without its progress indicator.
    binding.progressInclude.apply {
      setLoading(false)
      setMsg(getString(R.string.digital_cheque_book_activation_request))
    }

    // Without a connection (checkInternet), the inquiry is skipped and the error view is shown. The loadingView
    // click (listener 0) is wired below.
    if (checkInternet()) {
      val model = getChequeViewModel()
      // Runs in viewModelScope on the model's IO context, so the work is tied to the view model
      // rather than to this view.
      model.viewModelScope.launch(model.coroutineContextIO()) {
        connectivityCheckCoroutine(model, model.inquiryEventFlow) { model.activateChequeBook() }
      }
    } else {
      showLoadState(LoadState2.Error)
    }
    binding
      .apply {
        // Each listener gets this dialog and an index from 0 to 3, one per control.
        loadingView.setOnClick(DigitalChequeClickListener(this@DigitalChequeBookDialog, 0))
        progressInclude.button.setOnClickListener(DigitalChequeClickListener(this@DigitalChequeBookDialog, 1))
        retryButton.setOnClickListener(DigitalChequeClickListener(this@DigitalChequeBookDialog, 2))
        secondaryButton.setOnClickListener(DigitalChequeClickListener(this@DigitalChequeBookDialog, 3))
      }

    // Handler types by flow: inquiryEventFlow uses type 1, stopChequeFlow type 2,
    // chequeBookErrorFlow type 0 and stopChequeErrorFlow type 3, which ModalBottomSheetContentKt
    // handles in its else branch.
    getChequeViewModel().inquiryEventFlow
      .observe(viewLifecycleOwner, FunctionObserver(ModalBottomSheetContentKt(this@DigitalChequeBookDialog, 1), 28))


    getChequeViewModel().stopChequeFlow
      .observe(viewLifecycleOwner, FunctionObserver(ModalBottomSheetContentKt(this@DigitalChequeBookDialog, 2), 28))

    getChequeViewModel().chequeBookErrorFlow
      .observe(viewLifecycleOwner, FunctionObserver(ModalBottomSheetContentKt(this@DigitalChequeBookDialog, 0), 28))
    getChequeViewModel().stopChequeErrorFlow
      .observe(viewLifecycleOwner, FunctionObserver(ModalBottomSheetContentKt(this@DigitalChequeBookDialog, 3), 28))

  }


}
