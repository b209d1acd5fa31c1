/*
 * Builds the first-step form shared by its subclasses: it inflates the layout, binds a
 * BelnotixLevel1ViewModel, and wires buttons that open a supported-bank list, a two-item type
 * dialog and a destination-IBAN picker screen. Picks flow back through onChequeTypeSelected, which
 * writes bank code, name and logo into the view model, and setBelneLix, which writes the chosen
 * IBAN into the view model and the confirm button's tag and text. The confirm button's tag is the
 * shared state and is reread when the picker returns. OK starts the subclass's target activity,
 * and a RESULT_OK reply under the subclass's request code finishes BaseActivity.lastActivity.
 */
package mobile.banking.activity

import android.app.Activity
import android.content.Intent
import android.os.Parcel
import android.view.View
import androidx.databinding.DataBindingUtil
import mobile.banking.databinding.BelnotixLevel1Binding
import mobile.banking.databinding.ButtonWithProgressBinding
import app.bank.model.RequestData
import mob.banking.android.R
import mobile.banking.presentation.common.navigation.MobileScreens
import mobile.banking.presentation.notebook.destiban.navigation.BelneLixScreens
import mobile.banking.rest.service.IResultCallback
import mobile.banking.util.AppHelper
import mobile.banking.util.AppUtils
import mobile.banking.util.AndroidAppConfig
import mobile.banking.util.BankListHelper
import mobile.banking.util.DepositUtil
import mobile.banking.view.InputRowComponent
import mobile.banking.viewmodel.BelnotixLevel1ViewModel
import mobile.core.model.notebook.BelneLixDomainEntity
import wallet.state.WalletState

/**
 * Subclasses supply the views, the activity started on OK and its request code; mode 0 is passed
 * to BelnotixBaseActivity.
 */
abstract class BelnotixChequeRegisterBaseActivity : BelnotixBaseActivity(0) {

    /** The form's binding (subclasses read the field); its getter's JVM name leaves getBinding to the progress binding below. */
    @get:JvmName("getLevel1Binding")
    lateinit var binding: BelnotixLevel1Binding

    /**
     * Shows the supported-bank list when the next button is clicked.
     */
    val dialogHelper = BankListHelper()

    /**
     * handleOk starts this class with getRequestCode(). That code must differ from
     * REQUEST_DESTINATION_IBAN (1022), because onActivityResult checks 1022 first and a reply
     * under it would never reach the finish branch.
     */
    abstract fun getTargetActivityClass(): Class<*>
    abstract fun getRequestCode(): Int

    abstract override fun initViews()

    // Mode 0 (these first-step forms) has no progress button and no request of its own: setBusy,
    // the button click and the result observers that use these four members run only in mode 1.
    override fun getBinding(): ButtonWithProgressBinding? = null

    override fun getDefaultMessage(): String = ""

    override fun handleResult(value: Any?) {}

    override fun refreshData() {}

    fun getChequeTypeItems() = arrayOf(
        RequestData("1", 0, 0, getString(R.string.normalCheque)),
        RequestData("4", 1, 0, getString(R.string.itemCheque)),
    )

    /**
     * The picker's reply comes back in onActivityResult under REQUEST_DESTINATION_IBAN, with any
     * chosen entry under the extra key belneLix.
     */
    fun openBelneLixPicker() {
        val intent = Intent(this, ComposeActivity::class.java).apply {
            putExtra("composeStartDestination", MobileScreens.BelneLix)
            putExtra("composeStartRoute", BelneLixScreens.DestIbanSelectScreen())
            putExtra("exitTransitionKey", R.anim.animation_leave_vertically)
            putExtra("enterTransitionKey", R.anim.animation_enter_vertically)
        }
        startActivityForResult(intent, REQUEST_DESTINATION_IBAN)
    }

    /**
     * The confirm button's tag holds the current destination and its text shows it; with
     * needClear, a nested call first resets the button to the destSheba label. Example: if the
     * name is empty or equals transfer_Dest_Unknown and the bank name is X, the text is the IBAN
     * followed by " (X)". A known name gives the fixed name plus " (X)", and a bank model without
     * hasNumber shows only the IBAN. Passing null resets the button but leaves the view model's
     * number as it was.
     */
    fun setBelneLix(belneLix: BelneLixDomainEntity?, needClear: Boolean) {
        try {
            if (needClear) {
                this.setBelneLix(null, false)
            }
            binding.confirmButton.tag = belneLix
            if (belneLix != null) {
                val name = belneLix.ibanName
                val iban = belneLix.ibanNumber
                val bankModel = DepositUtil.getBankModelByAccount(iban)
                if (bankModel.hasNumber) {
                    var bankName = bankModel.name ?: ""
                    if (bankName != "") bankName = " ($bankName)"

                    if (name == null
                        || name.isEmpty()
                        || name == getString(R.string.transfer_Dest_Unknown)
                    ) binding.confirmButton.text =
                        iban + bankName
                    else binding.confirmButton.text =
                        AppHelper.fixReversedText(name) + bankName
                } else
                    binding.confirmButton.text = iban

                viewModel.setShebaNumber(iban)
            } else
                binding.confirmButton.setText(R.string.destSheba)
        } catch (e: Exception) {
            e.message
        }
    }

    final override fun onScanResult(scanResult: String) {
        try {
            InputRowComponent.setInputText(binding.branchInput, "")
            InputRowComponent.setInputText(binding.branchInput, scanResult)
        } catch (e: Exception) {
            e.message
        }
    }

    override fun handleOk() {
        try {
            startActivityForResult(
                Intent(this, getTargetActivityClass()),
                getRequestCode()
            )
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * binding is assigned before initViews because every member reads this lateinit field, and any
     * access before that throws UninitializedPropertyAccessException.
     */
    override fun initForm() {
        try {
            binding = DataBindingUtil
                .setContentView(this, R.layout.activity_belnotix_cheque_register)
            initViews()

            try {
                // A true resetModel extra puts the view model in add mode before it is bound to
                // the layout.
                if (intent != null && intent.getBooleanExtra("resetModel", false)) {
                    (viewModel as BelnotixLevel1ViewModel).setAddMode()
                }
            } catch (e: Exception) {
                e.message
            }

            binding.setViewModel(viewModel as BelnotixLevel1ViewModel)

            binding.branchInput.imageLeft.apply {
                visibility = View.VISIBLE
                setOnClickListener(imageLeftClickListener)
            }

            binding.actionButton.apply {
                visibility = View.VISIBLE
                setOnClickListener(helpClickListener)
            }

            binding.scrollContainer.setOnTouchListener(
                KeyboardDismissTouchListener(
                    this
                )
            )
        } catch (e: Exception) {
            e.message
        }
    }

    final override fun hasOkCommand(): Boolean {
        return false
    }

    val helpClickListener = ActionClickListener2(this, 24)

    val imageLeftClickListener = ActivityClickListener(this, 20)

    /**
     * Once a branch returns normally, super.onClick runs as well, so the base class also sees the
     * click.
     */
    override fun onClick(v: View) {
        try {
            if (v === binding.nextButton) {
                //open bank list dialog
                try {
                    dialogHelper.showSupportedBanks(
                        MultiCallbackAdapter(
                            this,
                            13),
                        this)
                } catch (e: Exception) {
                    e.message
                }
            } else if (v === binding.confirmButton) {
                openBelneLixPicker()
            } else if (v === binding.secondButton) { showChequeTypeDialog() }
            super.onClick(v)
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Lists the two items of getChequeTypeItems; the cancel label is set as the positive button.
     */
    fun showChequeTypeDialog() {
        try {
            createAlertDialogBuilder().apply {
                setTitleRes(R.string.chequeType)
                val dialogParams = params
                dialogParams.themeResId = R.layout.view_simple_row
                setItemsArray(
                    getChequeTypeItems(),
                    DialogActionListener4(this@BelnotixChequeRegisterBaseActivity, 19)
                )
                setPositiveButtonText(getString(R.string.cancel), DialogClickDispatcher(this@BelnotixChequeRegisterBaseActivity, 16))
                dialogParams.hasTitle = true
                show()
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Copies a picked item into the view model: the bank code is the payload's text without its
     * first character, the name is the title and the logo is the amount, and the next button shows
     * the title. A payload whose text is empty makes substring throw before any setter runs, so
     * nothing changes.
     */
    fun onChequeTypeSelected(b: RequestData) {
        try {
            val cv = viewModel
            val pl = (b.payload).toString()
            val code = pl.substring(1)
            val title = b.title
            cv.setBankCode(code)
            cv.setBankName(title)
            cv.setBankLogo(b.amount)
            binding.nextButton.text = title
        } catch (e: Exception) {
            e.message
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // On a picker reply, a belneLix extra replaces the destination. Without one, the
        // destination already on the button is kept only while WalletState.fourthList still holds
        // an entry with the same IBAN; a null list also clears it.
        if (requestCode == REQUEST_DESTINATION_IBAN) {
            try {
                if (data != null && data.extras != null) {
                    val extras = data.extras
                    if (extras != null && extras.containsKey("belneLix")) {
                        val belneLix = extras["belneLix"] as BelneLixDomainEntity?
                        setBelneLix(belneLix, true)
                    } else if (binding.confirmButton.tag != null && binding.confirmButton.tag is BelneLixDomainEntity) {
                        val belneLix = binding.confirmButton.tag as BelneLixDomainEntity
                        val iban = belneLix.ibanNumber
                        val existedIban =
                            WalletState.fourthList
                                ?.firstOrNull { (it as BelneLixDomainEntity).ibanNumber == iban }

                        if (existedIban == null)
                            setBelneLix(null, false)
                    }
                }
            } catch (e: Exception) {
                e.message
            }
        } else {
            try {
                // Only a RESULT_OK reply to the subclass's own request finishes
                // BaseActivity.lastActivity; a cancelled reply leaves it open.
                if (requestCode == getRequestCode() && resultCode == Activity.RESULT_OK) {
                    BaseActivity.lastActivity.finish()
                }
            } catch (e: Exception) {
                e.message
            }
        }
    }

    override fun setupForm() {
        try {
            binding.navigationLayout.setActiveLevel(1)
            binding.nextButton.setOnClickListener(this)
            binding.confirmButton.setOnClickListener(this)
            binding.branchInput.binding.searchInput.requestFocus()

            // Only one supported bank
            try {
                AndroidAppConfig.getSayyadSupportedBanks()
                // filterSupportedBanks reports through the callback below; a result of any size
                // other than one leaves the choice to the user.
                if (AndroidAppConfig.getSayyadSupportedBanks().size == 1) {
                    // The one filtered bank is selected as a pick from the bank list would be.
                    val dialogEventHandler = object : IResultCallback<Array<RequestData>, String> {
                        override fun onSuccess(result: Array<RequestData>) {
                            if (result.size == 1) onChequeTypeSelected(result[0])
                        }

                        // IResultCallback requires these parcel members; this callback writes
                        // nothing.
                        override fun describeContents(): Int = 0

                        override fun writeToParcel(dest: Parcel, flags: Int) {}
                    }
                    BankListHelper.filterSupportedBanks(
                        this,
                        AndroidAppConfig.getSayyadSupportedBanks(),
                        dialogEventHandler
                    )
                }
            } catch (e: Exception) {
                e.message
            }
            super.setupForm()
        } catch (e: Exception) {
            e.message
        }
    }

    companion object {
        private const val REQUEST_DESTINATION_IBAN = 1022
    }
}
