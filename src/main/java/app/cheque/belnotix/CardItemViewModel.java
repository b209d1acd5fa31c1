package app.cheque.belnotix;

import android.content.Context;

import androidx.databinding.BaseObservable;

import app.banking.model.CardInfo;

/**
 * The bound item of an operator card row (OperatorCardBinding, variable 7): the card shown and the
 * context its texts and icon are read through, set by ZaltaRexViewHolder.
 */
public final class CardItemViewModel extends BaseObservable {
    public CardInfo cardInfo;
    public Context context;
}
