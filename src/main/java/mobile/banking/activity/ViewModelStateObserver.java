/*
 * LiveData observer shared by three streams of EntitySourceZaltanoCardSelectActivity, each picked
 * by mode. Mode 0 maps SourceCardState values onto the host's itemList, adapter and content state,
 * and opens enrollment or reactivation addresses in a browser intent. Mode 1 shows MessageEvent
 * text as a toast, an error, or a non-cancelable retry dialog, then ends loading. Any other mode
 * returns the selected card from WalletState as the activity result and finishes. All three
 * branches act on the host's viewModel, especially its selectedCard.
 */
package mobile.banking.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Map;

import app.dialog2.AlertDialogParams;
import app.dialog2.MessageDialogBuilder;
import wallet.state.WalletState;
import cardstate.CardListChanged;
import app.card.state.CardReactivationEnrollmentSuccess;
import app.card.state.CardRegisterEnrollmentError;
import app.card.state.CardRegisterEnrollmentSuccess;
import app.card.state.CardZaltanoRegistrationSuccess;
import cardstate.EmptyState;
import cardstate.LoadingState;
import app.card.state.SourceCardError;
import cardstate.SourceCardRemoved;
import cardstate.SourceCardState;
import app.card.state.SourceCardSuccess;
import cardstate.SourceCardUnlinked;
import app.dialog.DismissClickListener;
import message.ErrorKind;
import message.MessageContent;
import message.MessageEvent;
import message.MessageKind;
import message.MessageScreen;
import message.RetryKind;
import message.ToastKind;
import mobile.banking.enums.LoadState2;
import mobile.banking.util.AppUtils;
import mobile.banking.util.StringUtils;
import mobile.banking.util.DialogUtil;
import mobile.banking.util.MessageType;
import mobile.core.model.card.common.SourceCardResponseDomainModel;

import mob.banking.android.R;

public final class ViewModelStateObserver implements Observer {
    /**
     * 0 selects card-state handling, 1 selects message handling, and any other value selects
     * finishing with the chosen card.
     */
    public final int mode;
    public final EntitySourceZaltanoCardSelectActivity activity;

    public ViewModelStateObserver(EntitySourceZaltanoCardSelectActivity entitySourceZaltanoCardSelectActivity, int mode) {
        this.mode = mode;
        this.activity = entitySourceZaltanoCardSelectActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0: {
                EntitySourceZaltanoCardSelectActivity host = this.activity;
                SourceCardState state = (SourceCardState) obj;
                int defaultValue = EntitySourceZaltanoCardSelectActivity.DEFAULT_VALUE;
                ArrayList itemList = host.itemList;
                // A null state changes nothing.
                if (state != null) {
                    // Loading and Empty are compared with equals against their singletons. Success
                    // and Error below must match the exact class, so a subclass of either falls
                    // through to the later instanceof checks.
                    if (state.equals(LoadingState.INSTANCE)) {
                        host.setContentState(LoadState2.Loading);
                    } else if (state.equals(EmptyState.INSTANCE)) {
                        host.setContentState(LoadState2.Empty);
                    } else if (state.getClass().equals(SourceCardSuccess.class)) {
                        // Nothing happens when the success payload has a null card list, including
                        // no finishLoading call. The rows shown come from host.loadItems() rather
                        // than directly from the state.
                        if (((SourceCardSuccess) state).getSourceCard().getCardList() != null) {
                            // Clearing and refilling keeps the same itemList object instead of
                            // replacing it, and updateListPadding adjusts the new rows before they
                            // are added.
                            itemList.clear();
                            ArrayList list = host.loadItems();
                            host.updateListPadding(list);
                            itemList.addAll(list);
                            host.adapter.notifyDataSetChanged();
                            host.setContentState(LoadState2.Success);
                            host.viewModel.finishLoading();
                        }
                    } else if (state.getClass().equals(SourceCardError.class)) {
                        host.setContentState(LoadState2.Error);
                    } else if (state instanceof CardListChanged) {
                        host.adapter.notifyDataSetChanged();
                    } else if (state instanceof CardRegisterEnrollmentSuccess) {
                        // A null or empty address does nothing; otherwise an ACTION_VIEW intent
                        // opens the URI in whatever app handles it.
                        String url = ((CardRegisterEnrollmentSuccess) state).getZaltanoCardEnrollmentResponseDomainEntity().getRegistrationAddress();
                        if (StringUtils.isNotEmpty(url)) {
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            intent.setData(Uri.parse(url));
                            host.startActivity(intent);
                        }
                    } else if (state instanceof CardZaltanoRegistrationSuccess) {
                        // Each item is passed to CardItemUpdater only when a card is selected, but
                        // the adapter is refreshed in either case.
                        if (host.viewModel.selectedCard != null) {
                            itemList.forEach(new CardItemUpdater(0));
                        }
                        host.adapter.notifyDataSetChanged();
                    } else if (!(state instanceof CardRegisterEnrollmentError)) {
                        // Reached only when the state is not CardRegisterEnrollmentError, so that
                        // state triggers no action here. Removed, reactivation and unlinked states
                        // are handled below in that order.
                        if (state instanceof SourceCardRemoved) {
                            if (host.viewModel.selectedCard != null) {
                                itemList.forEach(new CardItemUpdater(1));
                            }
                            host.adapter.notifyDataSetChanged();
                        } else if (state instanceof CardReactivationEnrollmentSuccess) {
                            String url = ((CardReactivationEnrollmentSuccess) state).getZaltanoReactivationResponseDomainEntity().getReactivationAddress();
                            if (StringUtils.isNotEmpty(url)) {
                                Intent intent = new Intent();
                                intent.setAction("android.intent.action.VIEW");
                                intent.setData(Uri.parse(url));
                                host.startActivity(intent);
                            }
                        } else if (state instanceof SourceCardUnlinked) {
                            if (host.viewModel.selectedCard != null) {
                                itemList.forEach(new CardItemUpdater(2));
                            }
                            host.adapter.notifyDataSetChanged();
                        }
                    }
                }
                return;
            }
            case 1: {
                EntitySourceZaltanoCardSelectActivity host = this.activity;
                MessageEvent event = (MessageEvent) obj;
                // A null event skips every message step, yet finishLoading below still runs.
                if (event != null) {
                    int defaultValue = EntitySourceZaltanoCardSelectActivity.DEFAULT_VALUE;
                    MessageContent content = event.content;
                    CharSequence text = content.text;
                    MessageKind kind = content.kind;
                    if (text != null) {
                        // A toast appears for any non-null text, even empty text and on any
                        // screen. Error and retry handling also require the SOURCE_CARD_SELECT
                        // screen and text longer than zero.
                        if (kind.equals(ToastKind.INSTANCE)) {
                            DialogUtil.showMessage(host, Toast.LENGTH_SHORT, text.toString(), MessageType.Fail);
                        }
                        if (content.screen.equals(MessageScreen.SOURCE_CARD_SELECT)) {
                            if (kind.equals(ErrorKind.INSTANCE) && text.length() > 0) {
                                host.showError(text.toString());
                            }
                            if (kind.equals(RetryKind.INSTANCE) && text.length() > 0) {
                                // The dialog is built non-cancelable, so only its buttons close
                                // it: retry goes to ActivityClickListener with mode 8 on the host,
                                // and cancel goes to DismissClickListener with mode 9.
                                MessageDialogBuilder builder = new MessageDialogBuilder(host);
                                AlertDialogParams params = builder.params;
                                params.cancelable = false;
                                builder.setPositiveButton(R.string.retry, new ActivityClickListener(host, 8));
                                params.message = text;
                                params.iconId = R.drawable.ic_cancel;
                                params.iconTint = R.color.error_color;
                                builder.setNegativeButton(R.string.cmd_Cancel, new DismissClickListener(9));
                                builder.show();
                            }
                        }
                    }
                }
                // Called after every message event, null or not, so loading ends even when nothing
                // is shown.
                host.viewModel.finishLoading();
                return;
            }
            default: {
                EntitySourceZaltanoCardSelectActivity host = this.activity;
                SourceCardResponseDomainModel model = (SourceCardResponseDomainModel) obj;
                int defaultValue = EntitySourceZaltanoCardSelectActivity.DEFAULT_VALUE;
                // The incoming model is checked only for null; the card placed in the result comes
                // from viewModel.selectedCard, not from this model.
                if (model != null) {
                    // The result Intent is built and the activity finished while holding the
                    // host's monitor.
                    synchronized (host) {
                        Intent intent = new Intent();
                        SourceCardResponseDomainModel selectedCard = host.viewModel.selectedCard;
                        if (selectedCard != null) {
                            Map cards = WalletState.itemsById;
                            // The lookup key is the selected card's number. When WalletState has
                            // no map or no entry for it, no result is set and the activity stays
                            // open.
                            if (cards != null && cards.containsKey(selectedCard.getCardNumber())) {
                                intent.putExtra("card", (Parcelable) WalletState.itemsById.get(host.viewModel.selectedCard.getCardNumber()));
                                host.setResult(Activity.RESULT_OK, intent);
                                host.finish();
                            }
                        }
                    }
                }
                return;
            }
        }
    }
}
