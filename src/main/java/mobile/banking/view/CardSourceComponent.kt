/*
 * Lets the user pick a source card and shows it either on a select button with card icons or, once
 * a card is set, in a source info view with name and balance. Cards set by callers and cards
 * returned from the picker in onActivityResult all pass through cardLiveData. cardObserver draws
 * each one and then calls refreshLayout, which sets visibility, margins and the click. Styled
 * attributes are read once during construction, after the binding is inflated. Results and posted
 * cards are handled only while the view is attached to a window.
 */
package mobile.banking.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import mobile.banking.databinding.AbstractSourceInfoBinding
import mob.banking.android.R
import mobile.banking.activity.EntitySourceCardSelectActivity
import mobile.banking.entity.EncryptedRecord2
import mobile.banking.interfaces.IActivityResultObserver
import mobile.banking.interfaces.ActivityResultObservable
import mobile.banking.util.AppHelper
import mobile.banking.util.BankingUtils
import mobile.banking.util.StringUtils
import mobile.core.model.card.common.SourceCardResponseDomainModel

class CardSourceComponent : LinearLayout, IActivityResultObserver {
    /**
     * Property initializers run before the constructor bodies, so this context, the LiveData and
     * the observer already exist when inflateLayout runs. Resources, inflation and the observer
     * casts all use this value rather than getContext().
     */
    private val context: Context = StringUtils.unwrapContext(getContext())
    /**
     * These margins are in pixels, as TypedArray.getDimension returns them. They stay 0 until
     * setStyledAttributes fills them from the attribute or its dimen default, and refreshLayout
     * applies them.
     */
    private var marginHorizontal = 0f
    private var cardInfoMarginTop = 0f
    private var balanceMarginTop = 0f
    private var balanceMarginRight = 0f
    private var selectCardTitleMarginTop = 0f
    private var selectCardMarginTop = 0f
    /**
     * postValue delivers on the main thread later, so value still holds the old card right after
     * setCard or a picker result.
     */
    private val cardLiveData = MutableLiveData<EncryptedRecord2>()
    // Shows each posted card either on the select button or in the source info view
    private val cardObserver = Observer<EncryptedRecord2> {
        if (showSourceButton) {
            binding.selectCard.text = it.cardName
            setCardIcons(it.cardNumber)
        } else {
            binding.sourceInfo.binding.sourceName.binding.valueView.text = it.cardName
            binding.sourceInfo.setCardBalance(it.tag)
        }
        refreshLayout()
    }
    /**
     * true shows the title and select button; false shows the source info view. Both the observer
     * and refreshLayout read it.
     */
    private var showSourceButton: Boolean = true
    private lateinit var binding: AbstractSourceInfoBinding

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        showSourceButton = true
        inflateLayout(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        showSourceButton = true
        inflateLayout(attrs, defStyle)
    }

    /**
     * setCompoundDrawables draws nothing for a drawable without bounds, so both icons get explicit
     * sizes: the card icon 25x25dp on the right and the arrow 35x6dp on the left. A resource id of
     * 0 from BankingUtils falls back to the default card icon, and any exception falls back to the
     * same pair at intrinsic size.
     */
    private fun setCardIcons(cardNumber: String) {
        try {
            val cardDrawableId = BankingUtils.getCardIconResource(cardNumber)
            val rightArrowDrawable = ContextCompat.getDrawable(context, if (cardDrawableId == 0) R.drawable.default_card else cardDrawableId)
            rightArrowDrawable?.setBounds(0/*x-axis*/, 0/*y-axis*/, StringUtils.dpToPx(25f).toInt(), StringUtils.dpToPx(25f).toInt())
            val bottomArrowDrawable = ContextCompat.getDrawable(context, R.drawable.modal_view_with_black_arrow)
            bottomArrowDrawable?.setBounds(0/*x-axis*/, 0/*y-axis*/, StringUtils.dpToPx(35f).toInt(), StringUtils.dpToPx(6f).toInt())

            binding.selectCard.setCompoundDrawables(bottomArrowDrawable, null, rightArrowDrawable, null)
        } catch (e: Exception) {
            e.message
            binding.selectCard.setCompoundDrawablesWithIntrinsicBounds(R.drawable.modal_view_with_black_arrow, 0, R.drawable.default_card, 0)
        }
    }
    private fun setStyledAttributes(typedArray: TypedArray) {
        try {
            // Set margin horizontal
            marginHorizontal = typedArray.getDimension(
                R.styleable.CardSourceComponent_marginHorizontal,
                context.resources.getDimension(R.dimen.margin_horizontal_16_dp)
            )

            cardInfoMarginTop = typedArray.getDimension(
                R.styleable.CardSourceComponent_cardInfoMarginTop,
                context.resources.getDimension(R.dimen.margin_horizontal_16_dp)
            )
            balanceMarginRight = typedArray.getDimension(
                R.styleable.CardSourceComponent_balanceMarginRight,
                context.resources.getDimension(R.dimen.margin_horizontal_16_dp)
            )
            balanceMarginTop = typedArray.getDimension(
                R.styleable.CardSourceComponent_balanceMarginTop,
                context.resources.getDimension(R.dimen.margin_top_15dp)
            )
            selectCardTitleMarginTop = typedArray.getDimension(
                R.styleable.CardSourceComponent_selectCardTitleMarginTop,
                context.resources.getDimension(R.dimen.margin_horizontal_16_dp)
            )
            selectCardMarginTop = typedArray.getDimension(
                R.styleable.CardSourceComponent_selectCardMarginTop,
                context.resources.getDimension(R.dimen.margin_top_10dp)
            )
            // Sets the starting mode. If an earlier getDimension throws, the catch skips this line
            // and the constructors' true stays.
            showSourceButton = typedArray.getBoolean(R.styleable.CardSourceComponent_showSourceButton, true)
            typedArray.getResourceId(R.styleable.CardSourceComponent_balanceIcon, R.drawable.green_rial)
        } catch (e: Exception) {
            e.message
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            // When logged in, the picked card is read from the picker activity's static
            // selectedCard and the intent data is ignored. Otherwise it comes from the Parcelable
            // extra "card".
            if (mobile.banking.util.AppUtils.isLoggedIn()) {
                // Only a RESULT_OK result with request code 1026 is taken. Any other result, and
                // any exception, leaves the current card unchanged.
                if (resultCode == Activity.RESULT_OK && requestCode == 1026) {
                    cardLiveData.postValue(EntitySourceCardSelectActivity.selectedCard)
                }
            } else {
                if (requestCode == 1026 && resultCode == Activity.RESULT_OK) {
                    val selectedCard = data?.getParcelableExtra<SourceCardResponseDomainModel>("card")
                    if (selectedCard != null) {
                        // The fields are mapped as the other card copies map them: number to
                        // accountNumber, masked number to bankCode, expireDate to branch, holderName
                        // to the record's name (cardNumber). A null order becomes 0, and a null
                        // forCustomer gives isLocked = false.
                        val encryptedCard = EncryptedRecord2().apply {
                            accountNumber = selectedCard.cardNumber
                            bankCode = selectedCard.maskedCardNumber
                            sequence = selectedCard.order ?: 0
                            branch = selectedCard.expireDate
                            cardNumber = selectedCard.holderName
                            isLocked = selectedCard.forCustomer == true
                        }
                        cardLiveData.postValue(encryptedCard)
                    }
                }
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Visibility follows only from this method, so it must run after the binding is inflated and
     * after each change to showSourceButton. It replaces the click listener and reapplies the same
     * margins on every call, so repeated calls give the same result.
     */
    fun refreshLayout() {
        if (showSourceButton) {
            binding.apply {
                sourceTitle.visibility = View.VISIBLE
                selectCard.visibility = View.VISIBLE
                sourceInfo.visibility = View.GONE
            }
        } else {
            binding.apply {
                sourceInfo.visibility = View.VISIBLE
                sourceTitle.visibility = View.GONE
                selectCard.visibility = View.GONE
            }
        }
        binding.selectCard.setOnClickListener {
            EntitySourceCardSelectActivity.buildIntentForMultiIbanCard(
                context,
                false /* backToAppMainMenu */,
                true /* enableBehaviorToEnterOnly */,
                false /* enablePrivateAcceptButton */,
                false /* isCardToCard */
            )
        }
        binding.sourceInfo.apply {
            this.binding.sourceName.setTextTitle(this.context.getString(R.string.account_Name))
        }
        binding.sourceInfo.apply {
            setMargins(
                marginHorizontal, cardInfoMarginTop, balanceMarginRight,
                balanceMarginTop
            )

        }
        binding.sourceTitle.apply {
            AppHelper.setViewMargins(
                this,
                leftMargin = marginHorizontal.toInt(),
                topMargin = selectCardTitleMarginTop.toInt(),
                rightMargin = marginHorizontal.toInt()
            )
        }
        binding.selectCard.apply {
            AppHelper.setViewMargins(
                this,
                leftMargin = marginHorizontal.toInt(),
                topMargin = selectCardMarginTop.toInt(),
                rightMargin = marginHorizontal.toInt()
            )
        }
    }

    /**
     * The binding is inflated and attached first because refreshLayout reads it. The TypedArray is
     * recycled after both calls.
     */
    fun inflateLayout(attrs: AttributeSet?, defStyle: Int) {
        val inflater = LayoutInflater.from(context)
        binding = AbstractSourceInfoBinding.inflate(inflater, this, true)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CardSourceComponent, defStyle, 0)
        // Call the method to get styled attributes
        setStyledAttributes(typedArray)
        refreshLayout()
        typedArray.recycle()
    }
    fun getCard(): LiveData<EncryptedRecord2> = cardLiveData

    /**
     * onCardChanged runs the observer directly on the caller's thread and skips cardLiveData, so
     * getCard() does not report that card. Whether it lands on the button or in the info view
     * still depends on showSourceButton.
     */
    companion object {
        /** A new card value for [component], put in its source info view as its own card observer does. */
        @JvmStatic
        fun onCardChanged(component: CardSourceComponent, card: EncryptedRecord2) = component.cardObserver.onChanged(card)
    }

    /**
     * The cast throws ClassCastException if the unwrapped context is not an
     * ActivityResultObservable. observeForever is not tied to a lifecycle, so only the removal in
     * onDetachedFromWindow stops updates.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (context as ActivityResultObservable).addObserver(this)
        cardLiveData.observeForever(cardObserver)

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        (context as ActivityResultObservable).removeObserver(this)
        cardLiveData.removeObserver(cardObserver)
    }

    /**
     * A null card only switches back to button mode; visibility changes at the next refreshLayout.
     * A non-null card switches to the info view, and the observer shows it and calls refreshLayout
     * once the post is delivered.
     */
    fun setCard(card: EncryptedRecord2?) {
        try {
            if(card==null) {
                showSourceButton = true
            } else {
                showSourceButton = false
                cardLiveData.postValue(card)
            }
        } catch (e: Exception) {
            e.message
            showSourceButton = true
        }
    }
    /**
     * Posts the card for button mode only when it differs, by equals, from the current value, so
     * the same card set twice is drawn once. Because value lags behind postValue, two quick calls
     * with one card can both post.
     */
    fun setCardWithOutShowingSourceButton(card: EncryptedRecord2?) {
        try {
            if (card != null) {
                if (card != cardLiveData.value) {
                    showSourceButton = true
                    cardLiveData.postValue(card)
                }
            } else {
                showSourceButton = true
            }
        } catch (e: Exception) {
            e.message
        }
    }

}
