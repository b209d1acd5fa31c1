/*
 * Binds one operator card item from a CardItemViewModel. setVariable stores the model and
 * registers it as local observable 0, and either a whole-object change on it or an invalidateAll
 * marks the card dirty. executeBindings then reads the model's CardInfo: it picks a background by
 * operator id, formats the amount, trims the subtitle and parses the data volume into two texts.
 * It writes all of these to the views in one pass; with no model, the same pass clears the image
 * and texts.
 */
package mobile.banking.databinding;

import android.content.Context;
import android.util.Pair;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.banking.model.CardInfo;
import app.cheque.belnotix.CardItemViewModel;
import mob.banking.android.R;
import mobile.banking.util.OperatorUtil;
import mobile.banking.util.StringUtil;

/**
 * Binding for a mobile operator card item.
 */
public final class OperatorCardBinding extends OperatorCardBindingBase {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Bit 0x1 means the model changed and bit 0x2 a full invalidation; executeBindings acts when
     * either is set.
     */
    public long mDirtyFlags;

    static {
        VIEWS_WITH_IDS.put(R.id.imageRial, 7);
        VIEWS_WITH_IDS.put(R.id.layoutSquare, 8);
    }

    public OperatorCardBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull View root, ImageView imageView,
                               TextView amountView, TextView subtitleView, TextView titleView, TextView firstView, TextView secondView) {
        super(bindingComponent, root, imageView, amountView, subtitleView, titleView, firstView, secondView);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CardItemViewModel cardItem = this.viewModel;
        // Masking with 0x3 covers both bits, so either a model change or invalidateAll rebinds
        // every view of the card.
        long dirtyFlagsAnd3 = dirtyFlags & 0x3L;
        Pair cardItemCardInfoDataVolumeInfo = null;
        String cardItemCardInfoAmount = null;
        String cardItemCardInfoTitle;
        String cardItemCardInfoSubtitle;
        int operatorBackground;
        String cardItemCardInfoDataVolumeInfoFirst;
        String cardItemCardInfoDataVolumeInfoSecond;
        // A null model with dirty bits takes the else branch, so the views are cleared rather than
        // keeping their old content.
        if (dirtyFlagsAnd3 != 0 && cardItem != null) {
            CardInfo cardItemCardInfo = cardItem.cardInfo;
            cardItemCardInfoTitle = cardItemCardInfo.title;
            cardItemCardInfoSubtitle = cardItemCardInfo.subtitle.trim();
            cardItemCardInfoAmount = StringUtil.formatAmount(cardItem.cardInfo.amount);
            // The operator id picks the background: ids 1 to 4 each have their own drawable, and
            // any other id, say 9, gets the empty drawable.
            int cardItemCardInfoOperatorId = Integer.valueOf(cardItem.cardInfo.operatorId);

            switch (cardItemCardInfoOperatorId) {
                case 1:
                    operatorBackground = R.drawable.bg_mci;
                    break;
                case 2:
                    operatorBackground = R.drawable.bg_irancell;
                    break;
                case 3:
                    operatorBackground = R.drawable.bg_rightel;
                    break;
                case 4:
                    operatorBackground = R.drawable.bg_talia;
                    break;
                default:
                    operatorBackground = R.drawable.empty;
                    break;
            }

            Pair firstVolumeInfo;
            // A failed parse is caught so the card still binds; the first volume text then becomes
            // empty.
            try {
                Context context = cardItem.context;
                CardInfo cardInfo = cardItem.cardInfo;
                firstVolumeInfo = OperatorUtil.parseDataVolume(context, cardInfo.dataVolume, cardInfo.dataUnit);
            } catch (Exception e) {
                e.getMessage();
                firstVolumeInfo = null;
            }
            cardItemCardInfoDataVolumeInfoFirst = firstVolumeInfo != null ? String.valueOf(firstVolumeInfo.first) : "";

            // the data volume is parsed again for the second text
            try {
                Context context = cardItem.context;
                CardInfo cardInfo = cardItem.cardInfo;
                cardItemCardInfoDataVolumeInfo = OperatorUtil.parseDataVolume(context, cardInfo.dataVolume, cardInfo.dataUnit);
            } catch (Exception e) {
                e.getMessage();
            }
            // The second element is cast to String. If parsing threw, the variable is still null
            // from its declaration, so the note text becomes empty.
            cardItemCardInfoDataVolumeInfoSecond = cardItemCardInfoDataVolumeInfo != null ? (String) cardItemCardInfoDataVolumeInfo.second : "";
        } else {
            operatorBackground = 0;
            cardItemCardInfoSubtitle = null;
            cardItemCardInfoTitle = null;
            cardItemCardInfoDataVolumeInfoSecond = null;
            cardItemCardInfoDataVolumeInfoFirst = null;
        }
        if (dirtyFlagsAnd3 != 0) {
            // The drawable id 0 set in the else branch leaves the image with no drawable.
            this.iconImage.setImageResource(operatorBackground);
            // The formatted amount goes to titleText, the subtitle to dateText and the title to
            // amountText; the two volume texts go to statusText and noteText.
            TextViewBindingAdapter.setText(this.titleText, cardItemCardInfoAmount);
            TextViewBindingAdapter.setText(this.dateText, cardItemCardInfoSubtitle);
            TextViewBindingAdapter.setText(this.amountText, cardItemCardInfoTitle);
            TextViewBindingAdapter.setText(this.statusText, cardItemCardInfoDataVolumeInfoFirst);
            TextViewBindingAdapter.setText(this.noteText, cardItemCardInfoDataVolumeInfoSecond);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // 7 is the variable id of the card item; other ids are not handled and return false.
        if (7 == variableId) {
            CardItemViewModel cardItem = (CardItemViewModel) variable;
            // Registering under local id 0 routes the model's change notifications to
            // onFieldChange with that id, replacing any earlier registration.
            updateRegistration(0, cardItem);
            this.viewModel = cardItem;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Tells observers of this binding the variable changed, then schedules the pass that
            // reads the new model.
            notifyPropertyChanged(7);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCardItem((CardItemViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, since bit 0x2 alone makes executeBindings rebind
            // everything.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private boolean onChangeCardItem(CardItemViewModel cardItem, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class request a rebind; other field ids return false
            // and are ignored.
            return true;
        }
        return false;
    }

}
