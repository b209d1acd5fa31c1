/*
 * Lists the user's stored source cards in a vertically draggable list and drives the per-card OTP
 * dialog, PIN change, widget pinning and card removal. initViews finds the views, builds the
 * options popup and a CardListAdapter over cards, and creates a fragment-scoped CardTabViewModel
 * whose two LiveData streams feed SourceCardObserver instances; updateViewState then decides which
 * views show. Card actions leave through intents, activityLauncher, fired requests or view-model
 * dispatches, and many replies return through helper classes built with this fragment and a kind
 * number. The dialog view fields are set only by showCardOtpDialog, so methods touching them need
 * that dialog built first.
 */
package mobile.banking.fragment

import alerts.ConfirmTransaction
import alerts.MessageRequestHandler
import alerts.ConfirmTransaction as MessageOtpRequest
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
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
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui2.ConfirmCallbacks
import app.card.state.DeleteRenveLorStateEvent
import cardtab.CardTabClearIntent
import cardtab.CardTabRefreshIntent
import cardtab.CardTabUpdateIntent
import com.woxthebox.draglistview.DragListView
import app.dialog2.MessageDialogBuilder as AlertDialogBuilder
import mob.banking.android.R
import mobile.banking.activity.ActionClickListener
import mobile.banking.activity.ActivationCodeRequestInMBSActivity
import mobile.banking.activity.ComposeActivity
import mobile.banking.activity.ActivityDialogHandler
import mobile.banking.activity.DispatchRunnable
import mobile.banking.adapter.ActionItem
import mobile.banking.adapter.IconTextAdapter
import mobile.banking.adapter.CardListAdapter
import mobile.banking.adapter.OkClickListener
import mobile.banking.entity.EncryptedRecord2
import mobile.banking.activity.ChangePinActivity
import mobile.banking.enums.PinStep
import mobile.banking.entity.EncryptedRecord
import mobile.banking.entity.MbsCard
import mobile.banking.enums.AuthType
import mobile.banking.enums.AuthenticationType
import mobile.banking.enums.LoadState2
import mobile.banking.enums.CardRequestType
import mobile.banking.presentation.card.common.CardTabViewModel
import mobile.banking.presentation.common.navigation.MobileScreens
import mobile.banking.session.SessionState
import mobile.banking.util.AppHelper
import mobile.banking.util.CardNumberUtil
import mobile.banking.util.DialogUtil
import mobile.banking.util.MessageType
import mobile.banking.util.BankingUtils
import mobile.banking.util.AppUtils
import mobile.banking.view.FilterLayout
import mobile.banking.view.LoadingTryAgainView
import mobile.banking.viewmodel.CardPermissionHelper
import mobile.banking.widget.CardAppWidget
import mobile.core.model.card.common.SourceCardResponseDomainModel
import wallet.state.WalletState
import support.CardCallback

/**
 * Clicks on views registered with setOnClickListener(this) arrive in onClick, and ConfirmCallbacks
 * answers arrive in onAccept and onReject.
 */
open class ZaltanoCardListFragment : OtpModeSelectionFragmentHiltBase(R.layout.fragment_zaltano_card_list), ConfirmCallbacks
{
    lateinit var adapter: CardListAdapter
    // Backing list handed to the adapter through setItemList in initViews; clearCards empties it,
    // and buildCardModels reads its current order to number the cards.
    val cards = ArrayList<EncryptedRecord2>()
    val cardsByNumber = HashMap<String, EncryptedRecord2>()
    val pendingList = ArrayList<EncryptedRecord2>()
    lateinit var dragListView: DragListView
    lateinit var loadingTryAgainView: LoadingTryAgainView
    lateinit var addCardImage: ImageView
    lateinit var addCardButton: Button
    lateinit var layoutManager: LinearLayoutManager
    lateinit var emptyLayout: LinearLayout
    lateinit var optionsImage: ImageView
    lateinit var optionsPopup: ListPopupWindow
    lateinit var filterLayout: FilterLayout
    lateinit var filterButton: Button
    lateinit var viewModel: CardTabViewModel
    // receiveOtpView through addWidgetView, and negativeButton, are lateinit and assigned only in
    // showCardOtpDialog; reading one before that dialog is built throws
    // UninitializedPropertyAccessException.
    lateinit var receiveOtpView: View
    lateinit var pinRadioGroup: RadioGroup
    lateinit var pinStaticOtpRadio: RadioButton
    lateinit var pinStaticRadio: RadioButton
    lateinit var pinOtpRadio: RadioButton
    lateinit var otpTextView: TextView
    lateinit var progressBar: ProgressBar
    lateinit var cardNumberTextView: TextView
    lateinit var negativeButton: Button
    lateinit var addWidgetView: View
    // Created during construction, because the Activity Result API requires registration before
    // the fragment is created; changePin launches through it.
    val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), FragmentCallback(this, 16))
    // Added to the activity's new-intent listeners in onCreate and removed in onDestroy, so it
    // gets new intents only while this fragment lives.
    private val deepLinkIntentConsumer = DeepLinkIntentConsumer(this)

    companion object
    {
        // @JvmStatic lets Java callers call this as a static method. It builds the card OTP
        // dialog: the inflated view's widgets are stored on the fragment, listeners are attached,
        // the dialog is shown, then DispatchRunnable kind 6 is posted with the card and auth type.
        @JvmStatic
        fun showCardOtpDialog(fragment: ZaltanoCardListFragment, authType: AuthType, cardNumber: String)
        {
            try
            {
                val receiveOtpListener = TextActionClickListener(fragment, cardNumber, 0)
                val view = LayoutInflater.from(fragment.requireActivity()).inflate(R.layout.card_otp_dialog2, null)

                // These assignments must come before updateAddWidgetVisibility and the listeners
                // below, which read the same lateinit fields.
                fragment.receiveOtpView = view.findViewById(R.id.viewReceiveOtp)
                fragment.otpTextView = view.findViewById(R.id.textViewOtp)
                fragment.cardNumberTextView = view.findViewById(R.id.textViewCardNumber)
                fragment.progressBar = view.findViewById(R.id.progressBar)
                fragment.pinRadioGroup = view.findViewById(R.id.pinRadioGroup)
                fragment.pinStaticOtpRadio = view.findViewById(R.id.pinStaticOTPRadio)
                fragment.pinStaticRadio = view.findViewById(R.id.pinStaticRadio)
                fragment.pinOtpRadio = view.findViewById(R.id.pinOTPRadio)
                fragment.addWidgetView = view.findViewById(R.id.addWidget)
                view.findViewById<View>(R.id.receiveOTPBox)

                val activity = fragment.requireActivity()
                val builder = AlertDialogBuilder(activity)
                val params = builder.params

                // Only with the flag off does the dialog get a neutral receive-OTP button and
                // become cancelable; with it on, neither is set here.
                if (!BankingUtils.isFlagEnabled())
                {
                    builder.setNeutralButton(R.string.receiveOtp, OkClickListener(10, fragment, cardNumber))
                    params.cancelable = true
                }

                fragment.otpTextView.setOnClickListener(OtpButtonClickListener(fragment, 0))
                fragment.updateAddWidgetVisibility(cardNumber)
                // Each dash from formatCardNumber gains spaces around it, so a formatted
                // '1234-5678' shows as '1234 - 5678'.
                fragment.cardNumberTextView.text = CardNumberUtil.formatCardNumber(cardNumber).replace("-", " - ")
                params.customView = view

                // One listener instance, kind 1, is shared by all three PIN radios, and the
                // group's checked-change listener is cleared, so only these touch listeners react
                // to the radios.
                val touchListener = TransferModeTouchListener(fragment, cardNumber, 1)

                fragment.pinStaticOtpRadio.setOnTouchListener(touchListener)
                fragment.pinStaticRadio.setOnTouchListener(touchListener)
                fragment.pinOtpRadio.setOnTouchListener(touchListener)
                fragment.pinRadioGroup.setOnCheckedChangeListener(null)

                AppUtils.applyAppFont(view as ViewGroup)

                fragment.receiveOtpView.setOnClickListener(receiveOtpListener)
                // negativeButton holds the shown dialog's BUTTON_NEUTRAL, the slot the receive-OTP
                // button takes when the flag is off.
                fragment.negativeButton = builder.show().getButton(DialogInterface.BUTTON_NEUTRAL)

                try
                {
                    // Posted after the dialog is shown; from the main thread runOnUiThread runs it
                    // at once. Its failure is caught separately, so it does not undo the dialog
                    // already shown.
                    fragment.requireActivity().runOnUiThread(DispatchRunnable(fragment, cardNumber, authType, 6))
                }
                catch (e: Exception)
                {
                    e.message
                }
            }
            catch (e: Exception)
            {
                e.message
            }
        }
    }

    final override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        // Registered on the hosting activity rather than the fragment, which is why onDestroy must
        // remove it; activity?. there covers a fragment already detached.
        requireActivity().addOnNewIntentListener(deepLinkIntentConsumer)
    }

    override fun onDestroy()
    {
        activity?.removeOnNewIntentListener(deepLinkIntentConsumer)

        super.onDestroy()
    }


    // With the flag off it opens ActivationCodeRequestInMBSActivity, its authenticationPurpose
    // being the OTP-dialog type in dialog mode and the message-box type otherwise. With the flag
    // on it fires a request directly: ActivityDialogHandler only when in dialog mode and the
    // stored noteFive token passes AppUtils.isMeaningful, otherwise a MessageRequestHandler. So
    // dialog mode without a meaningful token falls back to the message-box purpose.
    fun requestOtp(cardNumber: String, isDialogMode: Boolean)
    {
        try
        {
            val token = EncryptedRecord.getInstance(false).noteFive

            if (!BankingUtils.isFlagEnabled())
            {
                val intent = Intent(requireActivity(), ActivationCodeRequestInMBSActivity::class.java)

                intent.putExtra("authentication_hint", getString(R.string.cardOtpAuthenticationMessage))
                intent.putExtra("cardNumber", cardNumber)

                if (isDialogMode)
                {
                    intent.putExtra("authenticationPurpose", AuthenticationType.GetCardOTPThroughMBSOTPDialog)

                    // Only the dialog-mode path posts CardActionRunnable kind 0, and it does so
                    // before the activity is started.
                    notifyOtpDialogShown()
                }
                else
                {
                    intent.putExtra("authenticationPurpose", AuthenticationType.GetCardOTPThroughMBSMessageBox)
                }

                startActivity(intent)
            }
            else
            {
                val request: MessageRequestHandler

                if (isDialogMode && AppUtils.isMeaningful(token))
                {
                    val purpose = AuthenticationType.GetCardOTPThroughMBSOTPDialog

                    // ActivityDialogHandler is assignable to MessageRequestHandler, so both
                    // branches end in the same fire() call; this one also gets the fragment and
                    // kind 3 besides the decrypted token.
                    request = ActivityDialogHandler(
                        this,
                        cardNumber,
                        purpose,
                        (BankingUtils.decryptToken(token)),
                        3
                    )
                }
                else
                {
                    val purpose = AuthenticationType.GetCardOTPThroughMBSMessageBox

                    // The token is read again from EncryptedRecord.getInstance(false), the same
                    // source as token above.
                    request = MessageRequestHandler(cardNumber, purpose, (BankingUtils.decryptToken(EncryptedRecord.getInstance(false).noteFive)))
                }

                request.fire()
            }
        }
        catch (e: Exception)
        {
            e.message
        }
    }
    /** The load-failure view's try again (OtpButtonClickListener kind 1): the source cards are asked for again. */
    fun onActionClicked() = viewModel.makeDepositEnquiry()

    /** The add-card button (OtpButtonClickListener kind 2): opens the card insert screen, as the add-card image does. */
    fun onOptionClicked() = navigateToCardInsert()

    /** After a failed otp request (CardActionRunnable kind 1): the dialog's otp text and receive view show again, the progress hides. */
    fun onReceiveOtpDialogVisible()
    {
        otpTextView.visibility = View.VISIBLE
        progressBar.visibility = View.INVISIBLE
        receiveOtpView.visibility = View.VISIBLE
    }

    // Callable from any thread, since the work is posted to the UI thread as CardActionRunnable
    // kind 0.
    fun notifyOtpDialogShown()
    {
        requireActivity().runOnUiThread(CardActionRunnable(this, 0))
    }
    // The view model is told to clear first, then the local list is emptied and the whole adapter
    // redrawn, because every row may have gone.
    fun clearCards()
    {
        viewModel.dispatch(CardTabClearIntent)

        cards.clear()
        adapter.notifyDataSetChanged()
    }
    // DeferredViewUpdate kind 1 with false is posted before requestOtp runs in dialog mode;
    // fetchCardDetails posts the same kind with true.
    fun requestOtpDialog(cardNumber: String)
    {
        try
        {
            requireActivity().runOnUiThread(DeferredViewUpdate(1, false, this))

            requestOtp(cardNumber, true)
        }
        catch (e: Exception)
        {
            e.message
        }
    }

    // Maps each list state to which views are shown. Success shows filterLayout (its filter button
    // opens the card filter); unlisted states change only
    // loadingTryAgainView.
    // The options image, the anchor of the tab's popup (add a card, ask for a new card, card delivery,
    // card activation), shows with the add image once the list has loaded, with or without cards.
    fun updateViewState(state: LoadState2)
    {
        // Runs for every state, including those with no branch below.
        loadingTryAgainView.setState(state)

        when (state)
        {
            LoadState2.Empty ->
            {
                dragListView.visibility = View.GONE
                filterLayout.visibility = View.GONE
                emptyLayout.visibility = View.VISIBLE
                optionsImage.visibility = View.VISIBLE
                addCardImage.visibility = View.VISIBLE

            }
            // Loading and Error hide all five views, leaving loadingTryAgainView as the visible
            // content.
            LoadState2.Loading, LoadState2.Error ->
            {
                dragListView.visibility = View.GONE
                filterLayout.visibility = View.GONE
                emptyLayout.visibility = View.GONE
                addCardImage.visibility = View.GONE
                optionsImage.visibility = View.GONE

            }

            LoadState2.Success ->
            {
                dragListView.visibility = View.VISIBLE
                filterLayout.visibility = View.VISIBLE
                emptyLayout.visibility = View.GONE
                optionsImage.visibility = View.VISIBLE
                addCardImage.visibility = View.VISIBLE
            }

            else ->
            {
            }
        }
    }

    // The add-widget view starts hidden and shows only when all four advancedMode checks pass,
    // nobody is logged in, the device is not trusted and BankingUtils.isSpecialCardPrefix accepts
    // the card. For example, a logged-in user never sees it, whatever the card. Any exception
    // leaves it hidden, since the GONE assignment comes first.
    fun updateAddWidgetVisibility(cardNumber: String)
    {
        try
        {
            val remoteViewVisible: Boolean

            addWidgetView.visibility = View.GONE

            val advancedMode = (BankingUtils.isFlagEnabled() && CardPermissionHelper.isFeatureEnabled(false) && CardPermissionHelper.isWidgetSupported(requireActivity()) && CardPermissionHelper.hasWidgetPermission(requireActivity()))

            if (advancedMode && !AppUtils.isLoggedIn() && !SessionState.isDeviceTrusted)
            {
                // In this branch widget-shown state is reset to false before the prefix check,
                // whatever that check returns.
                CardPermissionHelper.setWidgetShown(false)
                remoteViewVisible = BankingUtils.isSpecialCardPrefix(cardNumber)
            }
            else
            {
                remoteViewVisible = false
            }

            if (remoteViewVisible)
            {
                addWidgetView.visibility = View.VISIBLE

                // TextActionClickListener kind 1 here; the dialog's receive view uses kind 0 for
                // the same card.
                addWidgetView.setOnClickListener(TextActionClickListener(this, cardNumber, 1))
            }
        }
        catch (e: Exception)
        {
            e.message
        }
    }
    // Shared by the add-card image and onOptionClicked; the cast throws if the host is not a
    // ComposeActivity, and nothing here catches it.
    fun navigateToCardInsert()
    {
        (requireActivity() as ComposeActivity).navHostController.navigate(MobileScreens.SourceCardInsert())
    }
    // Finds the adapter row for cardNumber and notifies only its position, so that row rebinds
    // from the item's current fields; any lookup failure is caught and the list is left as it was.
    fun refreshCardItem(cardNumber: String)
    {
        try
        {
            val item = adapter.findItemByNumber(cardNumber)
            val position = adapter.getPositionForItem(item)

            adapter.itemList[adapter.itemList.indexOf(item)] = item
            adapter.notifyItemChanged(position)
        }
        catch (e: Exception)
        {
            e.message
        }
    }
    // The adapter's delete button: the row becomes the selected card (the delete states that come
    // back name it), then the view model deletes the stored source card of that number.
    /**
     * Opens the PIN change for the card through activityLauncher, whose 309 result asks the card's
     * OTP (FragmentCallback 16), as CardRecyclerAdapter opens it for CardListFragment.
     */
    fun changePin(card: EncryptedRecord2, pinStep: PinStep) {
        try {
            val changePinIntent = Intent(requireActivity(), ChangePinActivity::class.java)
            changePinIntent.putExtra("card", card)
            changePinIntent.putExtra("keyChangePinType", pinStep)
            activityLauncher.launch(changePinIntent)
        } catch (e: Exception) {
            e.message
        }
    }

    // The card model comes from WalletState.itemsById keyed by accountNumber; when that map is
    // null or lacks the key, a model holding only the card number is sent instead.
    fun removeCard(card: EncryptedRecord2)
    {
        adapter.selectedCard = card
        val event = DeleteRenveLorStateEvent()
        event.cardModel = WalletState.itemsById?.get(card.accountNumber)
            ?: SourceCardResponseDomainModel(cardNumber = card.accountNumber)
        viewModel.dispatch(event)
    }
    // Accepting refreshes the card tab through the view model; rejecting, below, opens the card
    // filter screen.
    final override fun onAccept()
    {
        try
        {
            viewModel.dispatch(CardTabRefreshIntent)
        }
        catch (e: Exception)
        {
            e.message
        }
    }

    final override fun onReject()
    {
        try
        {
            (requireActivity() as ComposeActivity).navHostController.navigate(MobileScreens.CardFilterScreen)
        }
        catch (e: Exception)
        {
            e.message
        }
    }
    // Order matters: every view updateViewState touches, filterLayout included, is found before it
    // is called with Loading, and the adapter exists before the observers are attached.
    final override fun initViews(view: View)
    {
        dragListView = view.findViewById(R.id.dragListView)
        loadingTryAgainView = view.findViewById(R.id.tryAgainView)
        emptyLayout = view.findViewById(R.id.empty_layout)
        addCardButton = view.findViewById(R.id.add_card_button)
        addCardImage = view.findViewById(R.id.imageViewAddCard)
        optionsImage = view.findViewById(R.id.imageViewOptions)

        addCardImage.setOnClickListener(this)
        optionsImage.setOnClickListener(this)

        optionsPopup = ListPopupWindow(requireActivity())
        optionsPopup.setAnchorView(optionsImage)

        optionsPopup.setListSelector(ResourcesCompat.getDrawable(resources, R.drawable.bg_curve, null))
        // Width and offsets are in dp, rounded to pixels: at density 2.0, 250dp becomes 500px and
        // the popup shifts 32px left and 32px down from its end-aligned anchor.
        optionsPopup.width = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 250f, resources.displayMetrics))
        optionsPopup.setDropDownGravity(Gravity.END)
        optionsPopup.setHorizontalOffset(Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -16f, resources.displayMetrics)))
        optionsPopup.setVerticalOffset(Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics)))

        val popupItems = ArrayList<ActionItem>()

        // All four items share ActionClickListener kind 3; which row was picked reaches
        // DispatchingItemClickListener kind 4, set below.
        popupItems.add(ActionItem(R.drawable.rectangle_add, getString(R.string.add_new_source_card), ActionClickListener(3)))
        popupItems.add(ActionItem(R.drawable.issue_new_card, getString(R.string.issue_new_card_title), ActionClickListener(3)))
        popupItems.add(ActionItem(R.drawable.card_delivery, getString(R.string.issue_card_delivery_title), ActionClickListener(3)))
        popupItems.add(ActionItem(R.drawable.card_activation, getString(R.string.issue_card_activation_title), ActionClickListener(3)))

        optionsPopup.setAdapter(IconTextAdapter(requireActivity(), popupItems).apply()
        {
            layoutRes = R.layout.view_action3
        })

        optionsPopup.setOnItemClickListener(DispatchingItemClickListener(this, 4))
        filterLayout = view.findViewById(R.id.layoutFilter)
        filterLayout.setFilterClickListener(this)
        filterButton = filterLayout.findViewById(R.id.buttonFilter)

        adapter = CardListAdapter().apply()
        {
            layoutId = R.layout.view_card_zaltano
            columnCount = R.id.layoutCard
            isSelectable = true
            activity = requireActivity()

            setItemList(cards)
        }

        // ViewModelProvider(this) scopes CardTabViewModel to this fragment, and both observers use
        // the fragment as lifecycle owner: stateLiveData goes to SourceCardObserver kind 1,
        // cardLiveData to kind 0.
        viewModel = ViewModelProvider(this)[CardTabViewModel::class.java]
        viewModel.stateLiveData.observe(this, SourceCardObserver(this, 1))
        viewModel.cardLiveData.observe(this, SourceCardObserver(this, 0))

        updateViewState(LoadState2.Loading)

        loadingTryAgainView.setOnClick(OtpButtonClickListener(this, 1))
        addCardButton.setOnClickListener(OtpButtonClickListener(this, 2))
        dragListView.setDragListListener(ItemDragEndListener(this))

        layoutManager = LinearLayoutManager(requireActivity())
        dragListView.setLayoutManager(layoutManager)
        // Drag is limited to the vertical axis; ItemDragEndListener, set above, receives the drag
        // events.
        dragListView.setCanDragHorizontally(false)

        adapter.cardFragment = this

        // The font is applied to the whole activity root, not only this fragment's view.
        val root = requireActivity().findViewById<View>(android.R.id.content).rootView as ViewGroup
        AppUtils.applyAppFont(root)
    }

    final override fun setupData()
    {
    }

    // startFirstActivity runs only while the session is not locked; if it throws, the catch also
    // skips the filter title and setAdapter, so the list stays unattached.
    final override fun setupListeners()
    {
        try
        {
            if (!SessionState.isSessionLocked)
            {
                (requireActivity() as ComposeActivity).startFirstActivity(false)
            }

            filterButton.setText(R.string.card_filter_title)
            dragListView.setAdapter(adapter, false)
        }
        catch (e: Exception)
        {
            e.message
        }
    }
    // Only addCardImage and optionsImage are handled here; any other view goes to super.onClick.
    final override fun onClick(view: View?)
    {
        if (view === addCardImage)
        {
            pendingList.size

            navigateToCardInsert()
        }
        else if (view === optionsImage)
        {
            optionsPopup.show()
        }
        else
        {
            super.onClick(view)
        }
    }

    // Reads loanList when logged in and loanDeposits otherwise: a non-empty list posts
    // CardActionRunnable kind 3 or kind 2, while an empty or null one fires an OTP-dialog request.
    // MessageOtpRequest is an import alias of ConfirmTransaction, so both branches fire the same
    // class with the same arguments.
    fun requestMyCardOtp(cardNumber: String)
    {
        try
        {
            if (AppUtils.isLoggedIn())
            {
                val cards = SessionState.loanList

                if (cards != null && !cards.isEmpty())
                {
                    requireActivity().runOnUiThread(CardActionRunnable(this, 3))
                }
                else
                {
                    ConfirmTransaction(CardRequestType.GetCardOTPThroughMBSOTPDialog, cardNumber).fire()
                }
            }
            else
            {
                val cards = SessionState.loanDeposits

                if (cards != null && !cards.isEmpty())
                {
                    requireActivity().runOnUiThread(CardActionRunnable(this, 2))
                }
                else
                {
                    MessageOtpRequest(CardRequestType.GetCardOTPThroughMBSOTPDialog, cardNumber).fire()
                }
            }
        }
        catch (e: Exception)
        {
            e.message
        }
    }

    // The view update is posted and the transaction launched right after; from the main thread
    // runOnUiThread runs the update first, from another thread it is queued and may run after the
    // launch starts. The session entity is looked up by cardNumber, and the reply goes to
    // CardCallback kind 12.
    fun fetchCardDetails(authType: AuthType, cardNumber: String)
    {
        try
        {
            val callback = CardCallback(this, 12)

            requireActivity().runOnUiThread(DeferredViewUpdate(1, true, this))

            AppHelper.launchTransactionRequest(AppHelper.findSessionEntityByCode(cardNumber), true, authType, callback)
        }
        catch (e: Exception)
        {
            e.message
        }
    }

    // Reads loanDeposits whatever the login state. A card counts as linked when any entry, cast to
    // MbsCard, has its number with dashes removed, so '1234-5678' matches an entry numbered
    // '12345678'. Linked cards post WidgetPinRunnable, unlinked ones get a short failure toast,
    // and with no entries a MyCardForWidget request is fired instead.
    fun updateWidget(cardNumber: String)
    {
        val myOtpCard = SessionState.loanDeposits

        if (myOtpCard != null && !myOtpCard.isEmpty())
        {
            val isLinked = myOtpCard.any()
            { item ->
                if (this::adapter.isInitialized)
                {
                    (item as MbsCard).number.equals(CardNumberUtil.removeDashes(cardNumber))
                }
                else
                {
                    false
                }
            }

            if (isLinked)
            {
                // Looked up by the original cardNumber, not the dash-stripped form used in the
                // match.
                val item = adapter.findItemByNumber(cardNumber)

                try
                {
                    val component = ComponentName(requireActivity(), CardAppWidget::class.java)
                    val manager = requireActivity().getSystemService(AppWidgetManager::class.java)

                    // The AppWidgetManager and CardAppWidget component go to WidgetPinRunnable
                    // with the adapter item; a failure building them is caught and no message
                    // shows.
                    requireActivity().runOnUiThread(WidgetPinRunnable(manager, component, item, 1))
                }
                catch (e: Exception)
                {
                    e.message
                }
            }
            else
            {
                DialogUtil.showMessage(requireActivity(), Toast.LENGTH_SHORT, getString(R.string.widget_notMyCard), MessageType.Fail)
            }
        }
        else
        {
            MessageOtpRequest(CardRequestType.MyCardForWidget, cardNumber).fire()
        }
    }

    // Rebuilds one SourceCardResponseDomainModel per entry of cards, in the list's current order,
    // and sends the whole list to the view model in a single CardTabUpdateIntent.
    fun buildCardModels()
    {
        val models = ArrayList<SourceCardResponseDomainModel>()
        val state = viewModel.cardResponses
        var index = 0

        cards.forEach { element ->

            @Suppress("UNCHECKED_CAST", "USELESS_CAST")
            val permission = state?.cardList?.getOrDefault(element.accountNumber, SourceCardResponseDomainModel()) as SourceCardResponseDomainModel?
            val supportsPayment = permission?.isSynced == true
            // Cards without a stored response show their number by default and count as not
            // synced.
            val showCardNumber = permission?.isVisible ?: true

            models.add(SourceCardResponseDomainModel(
                cardNumber = element.accountNumber,
                holderName = element.cardNumber,
                isSynced = supportsPayment,
                order = index++,
                expireDate = element.branch,
                isVisible = showCardNumber,
            ))
        }

        viewModel.dispatch(CardTabUpdateIntent(models))
    }
}
