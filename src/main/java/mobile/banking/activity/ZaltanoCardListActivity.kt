/*
 * Shows the user's cards in a draggable list driven by CardTabViewModel, and hosts the card
 * dialogs and screen launches started from that list. initForm finds the views, builds the options
 * popup and the adapter over cardList, and subscribes to the view model's two LiveData streams. It
 * then puts the screen into the Loading state, and setupForm later attaches the adapter to the
 * DragListView. showCardOtpDialog stores the dialog's views in this activity's lateinit fields, so
 * updateWidgetVisibility and any callback reading those fields need that dialog to have been built
 * first. Many methods catch every Exception and discard it, so a failure there leaves the screen
 * unchanged without notice.
 */
package mobile.banking.activity

import mobile.banking.util.DialogUtil
import mobile.banking.viewmodel.FocusUtils
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import mobile.banking.fragment.WidgetPinRunnable
import mobile.banking.fragment.DeferredViewUpdate
import mobile.banking.fragment.TransferModeTouchListener
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.woxthebox.draglistview.DragListView

import cardtab.CardTabClearIntent as CardsCleared
import cardtab.CardTabUpdateIntent as CardsLoaded
import cardtab.CardTabRefreshIntent as ReloadCards
import app.ui2.ConfirmCallbacks
import card.domain.SourceCardResponseDomainEntity as CardTabState

import config.AppConfig
import deeplink.DeepLinkHandler
import mobile.banking.viewmodel.CardPermissionHelper
import alerts.ConfirmTransaction
import alerts.MessageRequestHandler as OtpRequest

import mob.banking.android.R

import mobile.banking.adapter.ActionItem
import mobile.banking.adapter.ActionListAdapter
import mobile.banking.adapter.IconTextAdapter
import mobile.banking.adapter.CardRecyclerAdapter as CardAdapter
import mobile.banking.entity.EncryptedRecord2 as Card
import mobile.banking.entity.EncryptedRecord
import mobile.banking.enums.AuthType as ActionSource
import mobile.banking.enums.CardRequestType
import mobile.banking.enums.AuthenticationType as AuthPurpose
import mobile.banking.enums.LoadState2 as ChangePinState
import mobile.banking.session.SessionState
import mobile.banking.util.CardNumberUtil as AppUtil
import mobile.banking.util.AppHelper
import wallet.state.WalletState
import mobile.banking.util.AppUtils
import mobile.banking.util.BankingUtils
import mobile.banking.util.ValidationUtil
import mobile.banking.util.MessageType

import mobile.banking.presentation.card.common.CardTabViewModel
import mobile.banking.presentation.common.navigation.MobileScreens
import mobile.banking.view.FilterLayout
import mobile.banking.view.LoadingTryAgainView
import mobile.banking.widget.CardAppWidget
import mobile.core.model.card.common.SourceCardResponseDomainModel

/**
 * Receives clicks for its own images through onClick and confirmation results through
 * ConfirmCallbacks. onAccept asks the view model to reload the cards, and onReject opens the
 * filter screen.
 */
open class ZaltanoCardListActivity : FormActivity(),ConfirmCallbacks {

    /**
     * Created in initForm, so any method that dispatches to it before initForm has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: CardTabViewModel
    lateinit var addCardButton:Button
    lateinit var addCardImage:ImageView
    lateinit var optionsImage:ImageView
    lateinit var optionsPopup:ListPopupWindow
    lateinit var stateView: LoadingTryAgainView
    lateinit var filterLayout:FilterLayout
    lateinit var filterButton:Button
    lateinit var cardListView: DragListView
    lateinit var cardListAdapter: CardAdapter
    lateinit var layoutManager: LinearLayoutManager
    lateinit var emptyLayout:LinearLayout
    /**
     * Handed to the adapter with setItemList in initForm. clearCards empties it and notifies the
     * adapter, refreshCard searches it by account number, and updateCardStates walks it in order
     * to build the list sent to the view model.
     */
    val cardList = ArrayList<Card>()
    val pendingItems = ArrayList<Any>()
    /**
     * addCardToWidget looks this up with the card number exactly as given, not the normalized form
     * it compares against SessionState.loanDeposits. A missing key yields a null card, which is
     * still passed to WidgetPinRunnable.
     */
    val cardsByNumber: java.util.HashMap<String, Card> = java.util.HashMap<String, Card>()

    companion object {
        const val INITIAL_INDEX = 0

        // Launches from GeneralActivity.lastActivity rather than from an instance, so static
        // callers can use it; it depends on that activity being set.
        @JvmStatic
        fun openCardInsert() {
            val intent = Intent(GeneralActivity.lastActivity.applicationContext, ComposeActivity::class.java).apply {
                putExtra("composeStartDestination", MobileScreens.SourceCardInsert())
            }
            GeneralActivity.lastActivity.startActivity(intent)
        }

        // The "card" extra is whatever WalletState.itemsById holds for this number. It is null
        // when the map is null or has no entry, while the start destination still carries the
        // number.
        @JvmStatic
        fun openCardEdit(cardNumber: String) {
            val intent = Intent(GeneralActivity.lastActivity.applicationContext, ComposeActivity::class.java).apply {
                putExtra("card", WalletState.itemsById?.get(cardNumber))
                putExtra("composeStartDestination", MobileScreens.SourceCardEdit(cardNumber))
            }
            GeneralActivity.lastActivity.startActivity(intent)
        }

        // Inflates the OTP dialog, copies its views into the activity's fields, wires listeners,
        // shows the dialog and then posts DispatchRunnable for the card. Every other user of those
        // fields depends on this running first. Any exception before show() means no dialog
        // appears.
        @JvmStatic
        fun showCardOtpDialog(activity: ZaltanoCardListActivity, source: ActionSource, cardNumberParam: String) {
            try {
                val receiveOTPClickListener = ReceiveOtpClickListener(2, activity, cardNumberParam)
                val view = LayoutInflater.from(activity).inflate(R.layout.card_otp_dialog2, null)
                activity.receiveOtpView = view.findViewById(R.id.viewReceiveOtp)
                val otpTextView = view.findViewById<TextView>(R.id.textViewOtp)
                activity.otpTextView = otpTextView
                val cardNumberTextView = view.findViewById<TextView>(R.id.textViewCardNumber)
                activity.cardNumberTextView = cardNumberTextView
                activity.progressBar = view.findViewById(R.id.progressBar)
                activity.pinRadioGroup = view.findViewById(R.id.pinRadioGroup)
                activity.pinStaticOtpRadio = view.findViewById(R.id.pinStaticOTPRadio)
                activity.pinStaticRadio = view.findViewById(R.id.pinStaticRadio)
                activity.pinOtpRadio = view.findViewById(R.id.pinOTPRadio)
                val addWidgetViewParam: View = view.findViewById(R.id.addWidget)
                activity.addWidgetView = addWidgetViewParam
                view.findViewById<View>(R.id.receiveOTPBox)
                val alertDialogBuilder = activity.createAlertDialogBuilder()
                val negativeButton: Button?
                if (!BankingUtils.isFlagEnabled()) {
                    alertDialogBuilder.setNeutralButton(R.string.receiveOtp, ReceiveOtpClickListener(2, activity, cardNumberParam))
                    val params = alertDialogBuilder.params
                    params.cancelable = true
                }
                otpTextView.setOnClickListener(ActionClickListener(activity,2))
                // Has to run after addWidgetView is assigned above, because updateWidgetVisibility
                // writes to that field.
                activity.updateWidgetVisibility(cardNumberParam)
                // Widens the hyphens produced by formatCardNumber; a formatted "1234-5678" would
                // be shown as "1234 - 5678".
                cardNumberTextView.text = AppUtil.formatCardNumber(cardNumberParam).replace("-", " - ")
                val params2 = alertDialogBuilder.params
                params2.customView = view
                // One touch listener is shared by all three radio buttons. The group's
                // checked-change listener is cleared, so reactions to the chosen option come
                // through the touch listener rather than the group.
                val cardTouchListener = TransferModeTouchListener(activity, cardNumberParam,1)
                activity.pinStaticOtpRadio.setOnTouchListener(cardTouchListener)
                activity.pinStaticRadio.setOnTouchListener(cardTouchListener)
                activity.pinOtpRadio.setOnTouchListener(cardTouchListener)
                activity.pinRadioGroup.setOnCheckedChangeListener(null as RadioGroup.OnCheckedChangeListener?)
                // The cast requires the inflated root to be a ViewGroup; otherwise the outer catch
                // swallows the ClassCastException before the dialog is shown.
                AppUtils.applyAppFont(view as ViewGroup)
                activity.receiveOtpView.setOnClickListener(receiveOTPClickListener)
                // getButton asks for the neutral button, which exists only if it was added above.
                // The field negativeButton is assigned only when one is returned, and stays
                // uninitialized otherwise.
                negativeButton = alertDialogBuilder.show().getButton(DialogInterface.BUTTON_NEUTRAL)
                if (negativeButton != null) activity.negativeButton = negativeButton
                // Sits in its own try, so a failure while posting the runnable does not reach the
                // outer catch after the dialog is already on screen.
                try {
                    activity.runOnUiThread(DispatchRunnable(activity, cardNumberParam, source, 9))
                } catch (e: Exception) {
                    e.message
                }
            } catch (e: Exception) {
                e.message
            }
        }
    }

    /**
     * Registered as a property initializer, that is during construction, which the Activity Result
     * API requires to happen before the activity is started. onReject launches it, and results go
     * to FilterResultCallback.
     */
    val filterResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        FilterResultCallback(this, 3)
    )

    /**
     * These fields are filled only by showCardOtpDialog; reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var receiveOtpView:View
    lateinit var pinRadioGroup: RadioGroup
    lateinit var pinStaticOtpRadio: RadioButton
    lateinit var pinStaticRadio: RadioButton
    lateinit var pinOtpRadio: RadioButton
    lateinit var otpTextView: TextView
    lateinit var cardNumberTextView: TextView
    lateinit var addWidgetView: View
    lateinit var negativeButton: Button
    lateinit var progressBar: ProgressBar


    /**
     * Posts DeferredViewUpdate with true, the counterpart of requestOtpDialog's false. It then
     * launches the transaction request for the session entity matching this card number, and the
     * outcome arrives in ResultCallback.
     */
    fun sendOtpRequest(cardNumber: String, source: ActionSource) {
        try {
            val resultCallback = ResultCallback(this,19)
            this.runOnUiThread(DeferredViewUpdate(2,true,this))
            AppHelper.launchTransactionRequest(AppHelper.findSessionEntityByCode(cardNumber), true, source,resultCallback)
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * With a non-empty loanDeposits list, a match on the normalized card number (while the adapter
     * exists) pins the widget and returns. No match shows the widget_notMyCard failure message
     * instead. A null or empty list skips the search and fires a MyCardForWidget confirmation.
     */
    fun addCardToWidget(cardNumber: String) {
        if (SessionState.loanDeposits != null && SessionState.loanDeposits.isNotEmpty()) {
            for (i in 0 until SessionState.loanDeposits.size) {
                // The adapter check is inside the loop, so before initForm no entry can match and
                // the not-my-card message is shown.
                if (this::cardListAdapter.isInitialized && SessionState.loanDeposits[i].number == FocusUtils.normalizeCardNumber(cardNumber)) {
                    val cardData: Card? = cardsByNumber[cardNumber]
                    try {
                        this.runOnUiThread(WidgetPinRunnable(
                            getSystemService(AppWidgetManager::class.java),
                            ComponentName(GeneralActivity.lastActivity, CardAppWidget::class.java), cardData,1))
                    } catch (e: Exception) {
                        e.message
                    }
                    return
                }
            }
            DialogUtil.showMessage(
                GeneralActivity.lastActivity,
                Toast.LENGTH_SHORT,
                this.getString(R.string.widget_notMyCard),
                MessageType.Fail
            )
        } else {
            ConfirmTransaction(CardRequestType.MyCardForWidget, cardNumber).fire()
        }
    }

    /**
     * Rebuilds the view model's card order from cardList, giving each card its position as the
     * index and its flags from the current responses keyed by account number. Example: cards [A,
     * B] where A's response has isSynced true and isVisible false give A → default true, active
     * false, index 0, and B → index 1.
     */
    fun updateCardStates() {
        val mutableList = ArrayList<SourceCardResponseDomainModel>()
        var index = 0
        val state: CardTabState? = viewModel.cardResponses
        for (card in cardList) {
            var isDefaultSource = false
            var isActive = true
            // getOrDefault supplies a fresh model for unknown account numbers, so cardModel is
            // null only when the state or its cardList is null. In that case the card keeps false
            // and true.
            @Suppress("UNCHECKED_CAST") val cardModel: SourceCardResponseDomainModel? = (state?.cardList as Map<String?, SourceCardResponseDomainModel>?)?.getOrDefault(card.accountNumber,SourceCardResponseDomainModel())
            if (cardModel != null) {
                isDefaultSource = cardModel.isSynced == true
                isActive = cardModel.isVisible
            }
            // Arguments are positional. Apart from accountNumber, cardNumber, isDefaultSource, the
            // index, branch and isActive, every slot is null, so adding a constructor parameter
            // would shift these values.
            mutableList.add(
                SourceCardResponseDomainModel(
                    card.accountNumber, card.cardNumber, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, isDefaultSource, index++,
                    card.branch, null, null, null, null, isActive, null, null, null, null
                )
            )
        }
        viewModel.dispatch(CardsLoaded(mutableList))
    }

    /**
     * The mobile number is read from EncryptedRecord.noteFive. With the flag off, it opens
     * ActivationCodeRequestInMBSActivity with a hint, the card number and a purpose; usePin2
     * selects the OTP-dialog purpose and also posts ActivationRunnable. With the flag on, it fires
     * a request object instead.
     */
    fun requestActivationCode(cardNumber: String, usePin2: Boolean) {
        try {
            val mobileNumber =
                EncryptedRecord.getInstance(false).noteFive
            if (!BankingUtils.isFlagEnabled()) {
                val intent = Intent(
                    this,
                    ActivationCodeRequestInMBSActivity::class.java
                )
                intent.putExtra(
                    "authentication_hint",
                    getString(R.string.cardOtpAuthenticationMessage)
                )
                intent.putExtra("cardNumber", cardNumber)
                if (usePin2) {
                    intent.putExtra(
                        "authenticationPurpose",
                        AuthPurpose.GetCardOTPThroughMBSOTPDialog
                    )
                    this.runOnUiThread(ActivationRunnable(this, 0))
                } else {
                    intent.putExtra(
                        "authenticationPurpose",
                        AuthPurpose.GetCardOTPThroughMBSMessageBox
                    )
                }
                this.startActivity(intent)
            } else {
                // usePin2 alone is not enough: without a valid mobile number the request falls
                // back to the message-box purpose, passing the same noteFive value with its
                // forbidden characters replaced.
                val actionRequest = if (usePin2 && ValidationUtil.hasValidValue(mobileNumber))
                    ActivityDialogHandler(
                        this,
                        cardNumber,
                        AuthPurpose.GetCardOTPThroughMBSOTPDialog,
                        AppUtils.replaceForbidenCharacters(mobileNumber),
                        4
                    )
                else
                    OtpRequest(
                        cardNumber,
                        AuthPurpose.GetCardOTPThroughMBSMessageBox,
                        AppUtils.replaceForbidenCharacters(
                            EncryptedRecord.getInstance(false).noteFive
                        )
                    )
                actionRequest.fire()
            }
        } catch (e: java.lang.Exception) {
            e.message
        }
    }

    /**
     * Tells the view model first, then empties the local list and redraws. It requires initForm to
     * have created both the view model and the adapter.
     */
    fun clearCards() {
        viewModel.dispatch(CardsCleared)
        cardList.clear()
        cardListAdapter.notifyDataSetChanged()
    }

    /**
     * Posts DeferredViewUpdate with false, then requests the code through the OTP-dialog path of
     * requestActivationCode.
     */
    fun requestOtpDialog(cardNumber: String) {
        try {
            this.runOnUiThread(DeferredViewUpdate(2,false,this))
            requestActivationCode(cardNumber, true)
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Forwards the state to stateView, then toggles the surrounding views. optionsImage is hidden
     * in every state handled here. Success leaves filterLayout at its current visibility, and any
     * other state changes only stateView.
     */
    fun setViewState(newState: ChangePinState) {
        stateView.setState(newState)
        when (newState) {
            ChangePinState.Loading, ChangePinState.Error -> {
                cardListView.visibility = View.GONE
                filterLayout.visibility = View.GONE
                emptyLayout.visibility = View.GONE
                addCardImage.visibility = View.GONE
                optionsImage.visibility = View.GONE
            }

            ChangePinState.Success -> {
                cardListView.visibility = View.VISIBLE
                emptyLayout.visibility = View.GONE
                optionsImage.visibility = View.GONE
                addCardImage.visibility = View.VISIBLE
            }

            ChangePinState.Empty -> {
                cardListView.visibility = View.GONE
                filterLayout.visibility = View.GONE
                emptyLayout.visibility = View.VISIBLE
                optionsImage.visibility = View.GONE
                addCardImage.visibility = View.VISIBLE
            }

            else -> {}
        }
    }
    /**
     * Hides the widget action first and shows it only when every condition holds: flag on, feature
     * on, widgets supported and permitted, user not logged in, device not trusted, widget not
     * blocked and card eligible. Without addWidgetView set, the write throws and is swallowed.
     */
    fun updateWidgetVisibility(cardNumber: String) {
        try {
            addWidgetView.visibility = View.GONE
            if (BankingUtils.isFlagEnabled() && CardPermissionHelper.isFeatureEnabled(false) && CardPermissionHelper.isWidgetSupported(GeneralActivity.lastActivity) && CardPermissionHelper.hasWidgetPermission(GeneralActivity.lastActivity) && !AppUtils.isLoggedIn() && !SessionState.isDeviceTrusted && !CardPermissionHelper.isWidgetBlocked(false) && CardPermissionHelper.isCardEligible(cardNumber)) {
                addWidgetView.visibility = View.VISIBLE
                addWidgetView.setOnClickListener(WidgetClickListener(cardNumber,17))
            }
        } catch (e: Exception) {
            e.message
        }
    }
    /**
     * Matches on accountNumber even though the parameter is named cardNumber. It writes the found
     * object back into the adapter's list at its own index and redraws only that position.
     */
    fun refreshCard(cardNumber: String) {
        try {
            val cardData: Card? = cardList.find { it.accountNumber == cardNumber }
            val oldIndex: Int = cardListAdapter.getPositionForItem(cardData)
            cardListAdapter.itemList[cardListAdapter.itemList.indexOf(cardData)] = cardData
            cardListAdapter.notifyItemChanged(oldIndex)
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Confirmation reloads the card list through the view model.
     */
    final override fun onAccept() {
        try {
            viewModel.dispatch(ReloadCards)
        } catch (e: Exception) {
            e.message
        }
    }

    final override fun getActivityTitle(): String = getString(R.string.account_List)

    final override fun hasOkCommand(): Boolean = false

    /**
     * Order matters here. Views are found before listeners are attached, the adapter is built over
     * cardList before the view model is observed, and the Loading state hides the list until the
     * first LiveData update arrives.
     */
    final override fun initForm() {
        setContentView(R.layout.activity_zaltano_card_list)
        cardListView = findViewById(R.id.dragListView)
        stateView = findViewById(R.id.tryAgainView)
        emptyLayout = findViewById(R.id.empty_layout)
        addCardButton = findViewById(R.id.add_card_button)
        addCardImage = findViewById(R.id.imageViewAddCard)
        optionsImage = findViewById(R.id.imageViewOptions)
        addCardImage.setOnClickListener(this)
        optionsImage.setOnClickListener(this)

        // Sizes are converted from dp to pixels. At a density of 2.0, the width is 500px, the
        // horizontal offset -32px and the vertical offset 32px, with the popup aligned to the
        // anchor's end.
        optionsPopup = ListPopupWindow(this).apply {
            anchorView = optionsImage
            setListSelector(ResourcesCompat.getDrawable(resources, R.drawable.bg_curve, null))
            width =  resources.displayMetrics.run {
                Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 250f, this))
            }
            setDropDownGravity(Gravity.END)
            horizontalOffset = resources.displayMetrics.run {
                Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -16f, this))
            }
            verticalOffset = resources.displayMetrics.run {
                Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, this))
            }
        }
        // Each of the four items carries its own ActionItemClickListener index; the popup's row
        // click listener added below uses a separate one.
        val actions = arrayListOf(
            ActionItem(R.drawable.rectangle_add,getString(R.string.add_new_source_card),ActionItemClickListener(this, 2)),
            ActionItem(R.drawable.issue_new_card,getString(R.string.issue_new_card_title),ActionItemClickListener(this, 3)),
            ActionItem(R.drawable.card_delivery,getString(R.string.issue_card_delivery_title),ActionItemClickListener(this, 4)),
            ActionItem(R.drawable.card_activation,getString(R.string.issue_card_activation_title),ActionItemClickListener(this, 5)),
        )
        val actionListAdapter = IconTextAdapter(this, actions).apply {
            layoutRes = R.layout.view_action3
        }
        optionsPopup.setAdapter(actionListAdapter)
        optionsPopup.setOnItemClickListener(ActionItemClickListener(this,9))

        filterLayout = findViewById(R.id.layoutFilter)
        filterLayout.setFilterClickListener(this)
        filterButton = filterLayout.findViewById(R.id.buttonFilter)
        // The adapter inflates view_card_zaltano rows, allows selection and keeps a reference to
        // this activity.
        cardListAdapter = CardAdapter().also {
            it.layoutId = R.layout.view_card_zaltano
            it.mode = R.id.layoutCard
            it.selectable = true
            it.activity = this
            it.setItemList(cardList)
        }
        viewModel = ViewModelProvider(this)[CardTabViewModel::class.java]
        // Both observers are bound to this activity's lifecycle, so updates stop once it is
        // destroyed.
        viewModel.cardLiveData.observe(this, ViewModelObserver(this, 0))
        viewModel.stateLiveData.observe(this, ViewModelObserver(this, 1))
        setViewState(ChangePinState.Loading)
        stateView.setOnClick(ActionClickListener(this,0))
        (ActionClickListener(this,1)).let { addCardButton.setOnClickListener(it) }
        // Reordering is handled by DragListener and limited to vertical drags.
        cardListView.setDragListListener(DragListener(this))
        layoutManager = LinearLayoutManager(this)
        cardListView.setLayoutManager(layoutManager)
        cardListView.setCanDragHorizontally(false)
    }

    /**
     * Opens the card filter screen through the launcher registered at construction.
     */
    final override fun onReject() {
        try {
            val intent = Intent(GeneralActivity.lastActivity.applicationContext, ComposeActivity::class.java).apply {
                putExtra("composeStartDestination", MobileScreens.CardFilterScreen)
            }

            filterResultLauncher.launch(intent)
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Acts only on result code 309. A null data intent throws at data!! and is swallowed. When
     * logged in it shows the message as an error; otherwise it shows a dialog whose positive
     * button passes the card number to CardDialogListener.
     */
    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 309) {
            try {
                val cardNumberParam = data!!.getStringExtra("cardNumber")
                val message = data.getStringExtra("message")
                if (AppUtils.isLoggedIn()) {
                    showError(message)
                } else {
                    val alertDialogBuilder = createAlertDialogBuilder()
                    alertDialogBuilder.params.message = message
                    alertDialogBuilder.setNegativeButton(R.string.cmd_Cancel, DialogActionListener(13))
                    alertDialogBuilder.setPositiveButton(R.string.card_pin_setting, CardDialogListener(this, cardNumberParam, 0))
                    alertDialogBuilder.show()
                }
            } catch (e: Exception) {
                e.message
            }
        }
    }

    /**
     * Handles the add and options images here and passes every other view to the superclass.
     */
    override fun onClick(view: View?) {
        if (view === addCardImage) {
            pendingItems.size
            openCardInsert()
        } else if (view === optionsImage){
            optionsPopup.show()
        }
        else super.onClick(view)
    }

    /**
     * Only ACTION_VIEW intents are inspected. A valid keyId query parameter is stored on the view
     * model and navigation is attempted; any other view intent goes to DeepLinkHandler with two
     * callbacks. The superclass call runs for every intent.
     */
    final override fun onNewIntent(intent: Intent) {
        if (intent?.action != null) {
            if (intent.action == Intent.ACTION_VIEW) {
                val key = intent.data?.getQueryParameter("keyId")
                if (intent.data != null && ValidationUtil.hasValidValue(key)) {
                    viewModel.keyId = key
                    try {
                        viewModel.navigateWithKeyId()
                    } catch (e: Exception) {
                        e.message
                    }
                } else {
                    DeepLinkHandler.handle(
                        this,
                        DeepLinkCallback(this, 0),
                        DeepLinkCallback(this, 1)
                    )
                }
            }
        }
        super.onNewIntent(intent)
    }

    /**
     * startFirstActivity runs only while the session is not locked. It shares the try block with
     * the filter title and adapter setup, so if it throws, those two steps are skipped. The false
     * passed to setAdapter is DragListView's hasFixedItemSize. super.setupForm runs in every case.
     */
    final override fun setupForm() {
        try {
            if (!SessionState.isSessionLocked) {
                startFirstActivity(false)
            }
            filterButton.setText(R.string.card_filter_title)
            cardListView.setAdapter(cardListAdapter,false)
        } catch (e: Exception) {
            e.message
        }
        super.setupForm()
    }

}
