/*
 * Binds card records into draggable card rows. Each row has a fixed charge action and a fixed
 * transfer action, and further actions fill numbered slots depending on the card prefix, a feature
 * flag, login state and device trust. bindCardView fills the slots through getStepView and
 * setupAction, then updateStepVisibility shows only the rows in use. A tap on an action comes back
 * to onClick, which takes the card from the row's tag and stores it in selectedCard and
 * selectedCardNumber. onClick then starts an activity with the card as an extra, runs a
 * fingerprint-gated flow, or hands the work to cardFragment. Row spinners follow isVerified, which
 * setSelectedCard sets, and the loadingCards set, which toggleLoading flips; activity and layoutId
 * must be set before rows are created or bound.
 */
package mobile.banking.adapter

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.woxthebox.draglistview.DragItemAdapter
import feature.flags.FeatureKey
import feature.flags.FeatureRegistry
import mob.banking.android.R
import mobile.banking.activity.BalanceActivity
import mobile.banking.activity.CardBlockIPGActivity
import mobile.banking.activity.CardInvoiceActivity
import mobile.banking.activity.CardLimitationReportActivity
import mobile.banking.activity.ComposeActivity
import mobile.banking.activity.GenerateQRCodeActivity
import mobile.banking.entity.EncryptedRecord2
import mobile.banking.enums.CardRequestType
import mobile.banking.enums.InvoiceType
import mobile.banking.enums.PinStep
import mobile.banking.fragment.CardActionRunnable
import mobile.banking.fragment.ZaltanoCardListFragment
import mobile.banking.interfaces.IFingerPrintServiceCallback
import mobile.banking.presentation.common.navigation.MobileScreens
import mobile.banking.session.SessionState
import mobile.banking.util.AppHelper
import mobile.banking.util.AppUtils
import mobile.banking.util.BankListHelper
import mobile.banking.util.BankingUtils
import mobile.banking.util.DialogUtil
import mobile.banking.util.IdUtils
import mobile.banking.viewmodel.CoroutineUtils
import mobile.banking.viewmodel.EnumEntriesHelper
import banking.auth.BillPaymentType
import alerts.ConfirmTransaction
import alerts.ConfirmTransaction as PendingTransaction
import account.status.ActivationMode
import wallet.state.WalletState
import kotlin.math.min

class CardListAdapter : DragItemAdapter<EncryptedRecord2, CardViewHolder>(),
    View.OnClickListener {
    /**
     * onCreateViewHolder inflates this layout for every row. The default LAYOUT_NONE (0) is never
     * a valid resource id, so this must be set before the list creates its first row.
     */
    var layoutId: Int = LAYOUT_NONE
    @JvmField
    var columnCount: Int =0
    @JvmField
    var isSelectable = false
    /**
     * Serves as the Context for strings, colours and drawables in bindCardView and as the launcher
     * in onClick. Both read it before their try blocks, so reading it while unset throws out of
     * them.
     */
    lateinit var  activity: FragmentActivity
    @JvmField
    var selectedCard: EncryptedRecord2? = null
    var selectedCardNumber: String? = null
    @JvmField
    var cardFragment: ZaltanoCardListFragment? = null

    /** Text under the spinner of the selected card's row (isVerified) while its request runs. */
    var loadingMessage: String? = null

    /** Cards whose physical-card inquiry runs; their rows show the spinner. */
    val loadingCards = HashSet<String>()

    /** On once any card's physical-card inquiry answers (SourceCardObserver). */
    var showPhysicalCard = false

    fun setPhysicalCard(show: Boolean) {
        showPhysicalCard = show
    }


    /**
     * Binds one row: the action grid, the card face, the texts, the view tags, the delete handler
     * and the loading state. Everything after reading activity runs inside one try block, so an
     * exception partway through leaves the remaining views as the recycled row last had them.
     */
    fun bindCardView(holder: CardViewHolder, position: Int) {
        val context = activity
        super.onBindViewHolder(holder,position)

        try {

            val item = mItemList[position]
            var bankId =0;
            // Cards with the special prefix get the full set of card services plus the share
            // option. Other cards get only charge, transfer and, when the flag allows it, bill
            // payment.
            val isSpecial = BankingUtils.isSpecialCardPrefix(item!!.accountNumber)
            // The first two actions are always charge and transfer. Their tags are the
            // CardServiceType values that onClick dispatches on.
            val item_1 = holder.item1Text.also {
                it.tag =CardServiceType.Charge
            }
            val item_2 = holder.item2Text.also {
                it.tag =CardServiceType.Transfer
            }
            val balanceText = holder.balanceText

            try {
                balanceText.visibility = View.VISIBLE
                holder.nameIcon.visibility = View.VISIBLE
                AppUtils.applyFont(balanceText)

            } catch (ex: Exception) {
                ex.message
            }

            holder.shareOption.visibility =
                if (isSpecial) View.VISIBLE else View.GONE


            AppUtils.setDrawablesWithBounds(context, item_1, 0, R.drawable.charge_buy)

            val activationMode = item.keyMaterial
            // Only Active or Undefined activation shows the normal transfer icon. Every other mode
            // shows the warning icon, and the action stays in place.
            if (activationMode == ActivationMode.Active || activationMode == ActivationMode.Undefined)
                AppUtils.setDrawablesWithBounds(context, item_2, 0, R.drawable.transfer)
            else
                AppUtils.setDrawablesWithBounds(context, item_2, 0, R.drawable.card_transfer_warning)

            //card service txt view
            item_1.text = context.getString(R.string.card_chargeCard)
            item_2.text = context.getString(R.string.card_transfer)

            // nextIndex counts the action slots in use. Slots 0 and 1 are item1 and item2, and
            // getStepView maps slot 2 to item3 up to slot 11 to item12. Each optional action below
            // takes the next free slot, so the order of these blocks is the order on screen.
            var nextIndex = 2
            val failedFeatures = FeatureRegistry.blockedFeatures
            val isAccessible = FeatureRegistry.isAvailable(FeatureKey.PAY_BILL_WITH_CARD)
            // Bill payment goes through setupAction only, not setupActionView, so this method does
            // not change its visibility or click listener.
            val shouldShow24 = if(isAccessible) {true} else{false}
            if(shouldShow24 == true){
                setupAction(getStepView(holder,nextIndex), CardServiceType.BillPayment, context.getString(R.string.card_bill), R.drawable.bill)
                nextIndex++
            }

            if (isSpecial) {
                val balanceView = getStepView(holder, nextIndex)
                setupAction(balanceView, CardServiceType.Balance, context.getString(R.string.card_balance), R.drawable.balance)
                setupActionView(item, balanceView)
                nextIndex++
            }

            // Change of main account, card OTP and limitation appear only while not logged in.
            // Block card appears when the device is untrusted or the user is not logged in. All of
            // them need the special prefix.
            if (isSpecial && !AppUtils.isLoggedIn()) {
                val mainAccView = getStepView(holder, nextIndex)
                setupAction(mainAccView, CardServiceType.ChangeMainAccountOfCard, context.getString(R.string.card_changeMainAccountOfCard), R.drawable.change_deposit)
                setupActionView(item, mainAccView)
                nextIndex++
            }

            if (isSpecial) {
                val invoiceView = getStepView(holder, nextIndex)
                setupAction(invoiceView, CardServiceType.Invoice, context.getString(R.string.card_invoice), R.drawable.gardesh_hesab)
                setupActionView(item, invoiceView)
                nextIndex++
            }

            if (isSpecial) {
                val changePinView = getStepView(holder, nextIndex)
                setupAction(changePinView, CardServiceType.ChangePin, context.getString(R.string.card_changePin), R.drawable.change_pin2)
                setupActionView(item, changePinView)
                nextIndex++
            }


            if (!SessionState.isDeviceTrusted || !AppUtils.isLoggedIn()) {
                if(isSpecial){
                    val blockCardView = getStepView(holder, nextIndex)
                    setupAction(blockCardView, CardServiceType.BlockCard, context.getString(R.string.card_block), R.drawable.block)
                    setupActionView(item, blockCardView)
                    nextIndex++
                }

            }



            if (!AppUtils.isLoggedIn() && isSpecial ) {
                val cardOtpView = getStepView(holder, nextIndex)
                setupAction(cardOtpView, CardServiceType.CardOtp, context.getString(R.string.cardOtpConfig), R.drawable.card_otp)
                setupActionView(item, cardOtpView)
                nextIndex++
            }

            if (!AppUtils.isLoggedIn() && isSpecial ) {
                val limitView = getStepView(holder, nextIndex)
                setupAction(limitView, CardServiceType.Limitation, context.getString(R.string.limitationCard_title), R.drawable.ic_limitation_card_list)
                setupActionView(item, limitView)
                nextIndex++
            }

            // Show only the action rows that are in use
            updateStepVisibility(holder, nextIndex)



            // The two colour resources come from the card's BIN and form a left-to-right gradient
            // behind the card face.
            val list = intArrayOf(
                ContextCompat.getColor(context, BankingUtils.getBinValue(item.accountNumber,false)),
                ContextCompat.getColor(context, BankingUtils.getBinValue(item.accountNumber,true))
            )
            val drawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, list)
            // convert dimensions to int
            val density = context.resources.displayMetrics.density
            // getDimension returns pixels, and dividing by density brings the value back to the dp
            // number before it is used as a pixel radius. For example, 48 px at density 3 gives a
            // radius of 16.
            val intRadius = (context.resources.getDimension(R.dimen.card_corner) / density).toInt().toFloat()
            drawable.cornerRadii = floatArrayOf(
                intRadius, intRadius, intRadius, intRadius,
                intRadius, intRadius, intRadius, intRadius
            )
            holder.cardLayout.background = drawable

                // The same bank resource later fills blurImage as well.
                bankId = BankingUtils.getBankIdFromCard(item.accountNumber)

            holder.wrapperImage.setImageResource(bankId)


            // Non-special cards show bankCode when it is present. Special cards, and cards without
            // a bankCode, show accountNumber. The chosen text is then grouped, and the result
            // overwrites the earlier setText.
            var displayText = item.bankCode
            if (displayText != null && !isSpecial)
                holder.numberText.text = displayText
            else
                displayText = item.accountNumber
            val formattedText = StringBuilder()
            // Five spaces follow every fourth character, including after the last group. Example:
            // "6037991234567890" becomes "6037     9912     3456     7890     ".
            for (i in displayText.indices) {
                formattedText.append(displayText[i])
                if (i > 0 && (i + 1) % 4 == 0)
                    formattedText.append("     ")
            }
            holder.numberText.text = formattedText.toString()

            holder.nameText.text = item.cardNumber

            // Bank Name
            holder.bankText.text = "${context.getString(R.string.bankName)} ${BankingUtils.getBankName(item.accountNumber)}"

            // Balance
            val deposit = item.tag
            // Only a non-empty numeric tag is shown as a balance, formatted with commas. Anything
            // else shows the "need to update" text.
            if (deposit != null && deposit.isNotEmpty() && AppUtils.isNumeric(deposit))
                holder.balanceText.text = AppUtils.formatNegativeWithCommas(deposit)
            else
                holder.balanceText.text = context.getString(R.string.card_neetToUpdate)

            val card_image= ContextCompat.getDrawable(context, BankingUtils.getCardIconResource(item.accountNumber))
            holder!!.bankIcon.setImageDrawable(card_image)
            holder!!.bankIcon2.setImageDrawable(card_image)
            // Set Layout
            holder.bottomLayout.visibility = if (item.dirty) View.VISIBLE else View.GONE
            holder.bottomLayout.tag = item

            // Store Option Info

            holder.optionButton.tag = holder.optionsLayout
            holder.topLayout.tag = holder.bottomLayout
            holder.bottomLayout.tag = item
            holder.optionsLayout.visibility = View.GONE
            holder.deleteOption.tag = item
            holder.editOption.tag = item
            holder.cardLayout.tag = position

            // Locked cards cannot be deleted
            val deleteButtonVisibility = if (item.isLocked) View.GONE else View.VISIBLE
            holder.deleteOption.visibility = deleteButtonVisibility

            // load background picture
            holder.blurImage.postDelayed(
                { bankId.let { holder.blurImage.setImageResource(it) } }
                ,50
            )

            AppUtils.applyFont(holder.waitText)

            // Delete Button
            holder.deleteOption.setOnClickListener {
                // The click handler reads the holder's current position, so it follows the card
                // after other items are removed.
                val position = holder.adapterPosition
                // adapterPosition is -1 when the holder is no longer bound, and then the tap does
                // nothing.
                if (position >= 0) {
                    try {
                        // Remove Card
                        cardFragment?.removeCard(mItemList[position])
                        // The row switches to its waiting state immediately. Removing the card
                        // from the list is left to cardFragment.removeCard.
                        holder.deleteOption.visibility = View.GONE
                        holder.wrapperImage.visibility = View.GONE

                        holder.waitText.visibility = View.VISIBLE
                        holder.loadingProgress.visibility = View.VISIBLE

                    } catch (ignored: Exception) {
                    }
                }
            }
            // Null if the wallet map is not loaded yet or has no entry for this card.
            val physicalState = WalletState.itemsById?.get(item.accountNumber)?.physicalCardState
            holder.row5.visibility = View.GONE

            // isVerified wins over loadingCards. The selected card's request shows the spinner
            // with loadingMessage, while a physical-card inquiry shows the spinner without text.
            if (item.isVerified) {
                holder.waitText.text = loadingMessage
                holder.waitText.visibility = View.VISIBLE
                holder.loadingProgress.visibility = View.VISIBLE
            } else if (item.accountNumber in loadingCards) {
                holder.waitText.visibility = View.GONE
                holder.loadingProgress.visibility = View.VISIBLE
            } else {
            holder.waitText.visibility = View.GONE
            holder.loadingProgress.visibility = View.GONE
            }




        } catch (ex: Exception) {
            ex.message
        }
    }



    /**
     * Linear search by account number that returns the first match. When nothing matches it
     * returns a new EncryptedRecord2, so callers never receive null.
     */
    fun findItemByNumber(cardNumber: String?): EncryptedRecord2{
        for(i in 0..<mItemList.size){
            val account = mItemList[i].accountNumber
            if (account == cardNumber)
                return mItemList[i]
        }
        return EncryptedRecord2()
    }

    /** The position of the card with this number, or -1 (the physical-card inquiry states name their cards by number). */
    fun getPositionOfRecordNumber(cardNumber: Any?): Int = mItemList.indexOfFirst { it.accountNumber == cardNumber }

    /**
     * Example: "6037-9912-3456-7890" gives "6037991234567890". The result is null while no card
     * has been selected.
     */
    fun getDigitsOfCardNumber(): String? {
        // Remove all non-numerical characters because of groupings.
        return selectedCard?.accountNumber?.replace("[^\\d]".toRegex(), "")
    }

    /**
     * The stable id is the card's digits, cut to at most 18 so the value fits in a Long:
     * "6037-9912-3456-7890" gives 6037991234567890. Falls back to IdUtils.generateId() when
     * parsing fails, for example when there are no digits.
     */
    override fun getUniqueItemId(position: Int): Long {

        // A Long holds every 18-digit number, so truncating to 18 digits never overflows. Two
        // cards whose digits agree in the first 18 places get the same id.
        return try {
            val stripped = mItemList[position].accountNumber.replace("[^\\d]".toRegex(), "")
            val len = min(stripped.length, 18)
            stripped.substring(0, len).toLong()
        } catch (ignored:Exception){
            ignored.message
            IdUtils.generateId()
        }

    }

    /**
     * Looks up the wallet entry for the card number and navigates to the edit screen with that
     * entry's cardNumber. Nothing happens if activity is not a ComposeActivity or the wallet has
     * no entry, because the exception is caught.
     */
    fun navigateToSourceCardEdit(cardNumber: String) {
        try {
            val composeActivity = activity as ComposeActivity
            val controller = composeActivity.navHostController
            val wallet = WalletState.itemsById?.get(cardNumber)
            controller.navigate(MobileScreens.SourceCardEdit(wallet!!.cardNumber))

        } catch (ignored: Exception) {
            ignored.message
        }

    }


    /**
     * Removes the first record with this number and notifies its old position. It acts only when
     * the returned record's accountNumber passes AppHelper.isNotNullOrEmpty.
     */
    fun removeItem(cardNumber: String?) {
        val card = findItemByNumber(cardNumber)
        if (AppHelper.isNotNullOrEmpty(card.accountNumber)) {
            val position = mItemList.indexOf(card)
            mItemList.remove(card)
            notifyItemRemoved(position)
        }
    }


    override fun onBindViewHolder(holder: CardViewHolder, position: Int){
        bindCardView(holder, position)
    }

    /**
     * Special-prefix cards get this adapter as the click listener and are shown enabled at full
     * opacity. Other cards hide the view. A null view is skipped.
     */
    fun setupActionView(item: EncryptedRecord2, view: TextView?) {
        try {
            if (BankingUtils.isSpecialCardPrefix(item.accountNumber)) {
                view?.setOnClickListener(this)
                view?.alpha = 1f
                view?.isEnabled = true
                view?.visibility = View.VISIBLE
            } else {
                view?.visibility = View.GONE
            }
        } catch (ignored: Exception) {
            ignored.message
        }
    }

    /** Starts or ends the physical-card inquiry spinner on the row of this card. */
    fun toggleLoading(cardNumber: Any?) {
        // Null returns before anything changes. HashSet.remove returns false when the number is
        // absent, so the first call adds the number and a second call removes it. The set changes
        // even when no row holds the card; only the redraw needs a position.
        val number = cardNumber as String? ?: return
        if (!loadingCards.remove(number)) {
            loadingCards.add(number)
        }
        val position = getPositionOfRecordNumber(number)
        if (position != -1) {
            notifyItemChanged(position)
        }
    }

    /**
     * Marks every record with this number as verified or not, and clears the flag on all other
     * records. A null number clears all of them. This method changes no views, so callers must
     * notify the adapter for the spinners to redraw.
     */
    fun setSelectedCard(cardNumber: String?, verified: Boolean) {
        for (i in 0..<mItemList.size) {
            if (cardNumber != null &&
                cardNumber == mItemList[i].accountNumber
            ) {
                mItemList[i].isVerified = verified
            } else {
                mItemList[i].isVerified = false
            }
        }
    }

    /**
     * Sets only the tag, the text and the icon. A null view, which getStepView returns outside
     * slots 2 to 11, is ignored.
     */
    fun setupAction(view: TextView?, type: CardServiceType?, text: String?, icon: Int) {
        if (view != null) {
            view.tag = type
            view.text = text
            AppUtils.setDrawablesWithBounds(activity, view, 0, icon)
        }
    }

    /**
     * Handles taps on the action views. Any exception, including a wrong tag type, is caught, and
     * the tap then does nothing.
     */
    override fun onClick(view: View) {

        var intent: Intent? = null
        val activity = this.activity

        try {
            // The clicked view's grandparent must carry the card record as its tag, as
            // bindCardView sets on bottomLayout. selectedCard and selectedCardNumber are updated
            // even when the tapped view has no tag.
            val parentView = view.parent.parent as LinearLayout

            selectedCard = parentView.tag as EncryptedRecord2?
            // The card's number, as the fragment's card actions read it (CardActionRunnable: the OTP's card).
            selectedCardNumber = selectedCard?.accountNumber
            if (view.tag == null) return

            when (view.tag as CardServiceType) {
                CardServiceType.Balance -> {
                    intent = Intent(activity, BalanceActivity::class.java)
                }

                CardServiceType.Charge -> {
                    // The callback is stored in the shared IFingerPrintServiceCallback.instance
                    // before the flow starts. When the operation is not allowed, the same callback
                    // receives onErrorReceived(null) at once.
                    val callback = ChargeCardCallback(this)
                    IFingerPrintServiceCallback.instance = callback
                    if (EnumEntriesHelper.isOperationAllowed(BillPaymentType.ChargeCard)) {
                        CoroutineUtils.startFingerprintLoginActivity(activity, BillPaymentType.ChargeCard, callback)
                        return
                    }
                    callback.onErrorReceived(null)
                }

                CardServiceType.Transfer -> {
                    val callback = TransferCardCallback(this)
                    IFingerPrintServiceCallback.instance = callback
                    if (EnumEntriesHelper.isOperationAllowed(BillPaymentType.TransferCard)) {
                        CoroutineUtils.startFingerprintLoginActivity(activity, BillPaymentType.TransferCard, callback)
                        return
                    }
                    callback.onErrorReceived(null)
                    return
                }

                CardServiceType.BillPayment -> {
                    val callback = CardBillPaymentCallback(this)
                    IFingerPrintServiceCallback.instance = callback
                    if (EnumEntriesHelper.isOperationAllowed(BillPaymentType.BillPayment)) {
                        CoroutineUtils.startFingerprintLoginActivity(activity, BillPaymentType.BillPayment, callback)
                        return
                    }
                    callback.onErrorReceived(null)
                    return
                }

                // Logged-in users get CardInvoiceActivity. Otherwise BankListHelper handles the
                // card number as an invoice-from-cards request and no activity is started here.
                CardServiceType.Invoice -> {
                    if (AppUtils.isLoggedIn()) {
                        intent = Intent(activity, CardInvoiceActivity::class.java)
                    } else {
                        BankListHelper.getInstance(activity).processCardNumber(
                            selectedCard!!.accountNumber,
                            InvoiceType.InvoiceFromCards
                        )
                        return
                    }
                }

                CardServiceType.ChangePin -> {
                    cardFragment?.changePin(selectedCard!!, PinStep.SecondPin)
                    return
                }

                CardServiceType.BlockCard -> {
                    intent = Intent(activity, CardBlockIPGActivity::class.java)
                }

                CardServiceType.CardOtp -> {
                    showCardOtpDialog()
                    return
                }

                // With loan deposits in the session, the fragment's activity runs the work on its
                // UI thread for this card. Without them, a ChangeMainAccountOfCard transaction is
                // fired for the card.
                CardServiceType.ChangeMainAccountOfCard -> {
                    val loanDepositList = SessionState.loanDeposits
                    if (!loanDepositList.isNullOrEmpty()) {
                        val fragment = cardFragment
                        if (fragment != null) {
                            val cardNumber = selectedCard!!.accountNumber
                            if (cardNumber != null) {
                                fragment.requireActivity().runOnUiThread(
                                    com.google.android.material.datepicker.i(20, fragment, cardNumber))
                            }
                        }
                        return
                    } else {
                        val pendingRequest = ConfirmTransaction(CardRequestType.ChangeMainAccountOfCard, selectedCard!!.accountNumber)
                        pendingRequest.fire()
                        return
                    }
                }

                CardServiceType.MoneyRequest -> {
                    intent = Intent(activity, GenerateQRCodeActivity::class.java)
                }

                CardServiceType.Limitation -> {
                    intent = Intent(activity, CardLimitationReportActivity::class.java)
                    // CardLimitationReportActivity receives the card number under this key, in
                    // addition to the "card" extra added below.
                    intent.putExtra(
                        "limitation_card_report_card_number",
                        selectedCard!!.accountNumber
                    )
                }

                else -> {
                }
            }

            // Branches that start a flow, or that set no intent, such as Charge, end here without
            // launching anything.
            if (intent == null) return


            intent.putExtra("card", selectedCard)
            activity!!.startActivity(intent)

        } catch (x: Exception) {
            x.message
        }
    }

    /**
     * The choice depends on login state. Logged in, the session's loanList decides, and a
     * non-empty list runs CardActionRunnable with 3. Not logged in, loanDeposits decides, and a
     * non-empty list runs it with 2. An empty or null list fires a GetCardOTPThroughMBSOTPDialog
     * transaction instead, and a missing cardFragment does nothing.
     */
    private fun showCardOtpDialog() {
        try {
            if (AppUtils.isLoggedIn()) {
                val loanList = SessionState.loanList

                if(loanList != null && loanList.isNotEmpty()){
                    val fragment = cardFragment
                    if (fragment != null) {
                        fragment.requireActivity().runOnUiThread(CardActionRunnable(fragment, 3))
                    }
                }else{
                    val pendingRequest = PendingTransaction(CardRequestType.GetCardOTPThroughMBSOTPDialog)
                    pendingRequest.fire()
                }

            }else {
                val loanDeposit = SessionState.loanDeposits

                if(loanDeposit != null && loanDeposit.isNotEmpty()){
                    val fragment = cardFragment
                    if (fragment != null) {
                        fragment.requireActivity().runOnUiThread(CardActionRunnable(fragment, 2))
                    }
                }else{
                    val pendingRequest = ConfirmTransaction(CardRequestType.GetCardOTPThroughMBSOTPDialog)
                    pendingRequest.fire()
                }
            }

        } catch (ignored: Exception) {
            ignored.message
        }
    }





    /**
     * Every row uses the same layoutId, and viewType is ignored.
     */
    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): CardViewHolder {
        val view = LayoutInflater.from(group.context).inflate(layoutId, group, false)
        return CardViewHolder(this,view)
    }

    companion object {
        const val LAYOUT_NONE = 0

        @JvmStatic
        fun bindClickListener(adapter: CardListAdapter, textView: TextView?) {

            try {
                if (textView != null) {
                    AppUtils.applyFont(textView)
                    textView.setOnClickListener(adapter)
                }
            } catch (x: Exception) {
                x.message
            }
        }

        /**
         * Takes the number of used slots (nextIndex) and shows item3 to item12 in that order. row2
         * and separator1 show from step 4, row3 and separator2 from step 7, and row4 and
         * separator3 from step 10. Unfilled items in the last used row become INVISIBLE rather
         * than GONE, so they still hold their space. Items of rows that step has passed are not
         * touched in that call.
         */
        fun updateStepVisibility(holder: CardViewHolder, step: Int) {
            holder.item3Text.visibility = if (step >= 3) View.VISIBLE else View.INVISIBLE
            if (step <= 3) {
                holder.separator1.visibility = View.GONE
                holder.row2.visibility = View.GONE
            } else {
                holder.separator1.visibility = View.VISIBLE
                holder.row2.visibility = View.VISIBLE
            }

            if (step <= 6) {
                holder.separator2.visibility = View.GONE
                holder.row3.visibility = View.GONE
                val isV4 = step >= 4
                val isV5 = step >= 5
                val isV6 = step == 6
                val v4 = holder.item4Text
                val v5 = holder.item5Text
                val v6 = holder.item6Text
                v4.visibility = if (isV4) View.VISIBLE else View.INVISIBLE
                v5.visibility = if (isV5) View.VISIBLE else View.INVISIBLE
                v6.visibility = if (isV6) View.VISIBLE else View.INVISIBLE
            } else {
                holder.separator2.visibility = View.VISIBLE
                holder.row3.visibility = View.VISIBLE
            }

            if (step <= 9) {
                holder.separator3.visibility = View.GONE
                holder.row4.visibility = View.GONE
                val isV7 = step >= 7
                val isV8 = step >= 8
                val isV9 = step == 9
                val v7 = holder.item7Text
                val v8 = holder.item8Text
                val v9 = holder.item9Text
                v7.visibility = if (isV7) View.VISIBLE else View.INVISIBLE
                v8.visibility = if (isV8) View.VISIBLE else View.INVISIBLE
                v9.visibility = if (isV9) View.VISIBLE else View.INVISIBLE
            } else {
                holder.separator3.visibility = View.VISIBLE
                holder.row4.visibility = View.VISIBLE
            }

            if (step <= 12) {
                val v10 = holder.item10Text
                val v11 = holder.item11Text
                val v12 = holder.item12Text

                v10.visibility = if (step >= 10) View.VISIBLE else View.INVISIBLE
                v11.visibility = if (step >= 11) View.VISIBLE else View.INVISIBLE
                v12.visibility = if (step == 12) View.VISIBLE else View.INVISIBLE
            }
        }

        /**
         * Maps a slot number to its action view, with slot 2 as item3 up to slot 11 as item12. Any
         * other slot gives null.
         */
        fun getStepView(viewHolder: CardViewHolder, step: Int): TextView? {
            return when (step) {
                2 -> viewHolder.item3Text
                3 -> viewHolder.item4Text
                4 -> viewHolder.item5Text
                5 -> viewHolder.item6Text
                6 -> viewHolder.item7Text
                7 -> viewHolder.item8Text
                8 -> viewHolder.item9Text
                9 -> viewHolder.item10Text
                10 -> viewHolder.item11Text
                11 -> viewHolder.item12Text
                else -> null
            }
        }
    }


}
