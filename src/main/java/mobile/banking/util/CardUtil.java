package mobile.banking.util;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicInteger;

import mob.banking.android.R;

import app.report3.ReportManagerProvider;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.activity.SymeNexActivity;
import mobile.banking.entity.BaseRecord;
import mobile.banking.entity.SymeNex;
import mobile.banking.model.SelectBaseMenuModel;
import mobile.banking.session.SessionState;

/**
 * The destination card notebook's list work: loading the stored cards in their order, building
 * the rows a list shows, opening one for editing and saving a new row order after a drag.
 */
public final class CardUtil {

    private CardUtil() {
    }

    /** The stored destination cards, sorted by their order (bankCode). */
    public static List<BaseRecord> loadDestinationCards() {
        ArrayList<BaseRecord> cards = new ArrayList<>();
        Collections.addAll(cards, ReportManagerProvider.getInstance().destCardStore.findAll(SymeNex.class, 0));
        Collections.sort(cards, (first, second) -> ((SymeNex) first).bankCode - ((SymeNex) second).bankCode);
        return cards;
    }

    /**
     * One row per card that matches the search (name, number with or without dashes, unshaped
     * name or bank name, as the notebook search matches them). orderTreeMap is refilled with each
     * row's index and the order its card has, and lastOrder gets the highest order. Both callers
     * pass false as the last argument; nothing in the tree tells what true would change.
     */
    public static ArrayList<SelectBaseMenuModel> getDestinationCardRowItems(String search, List<BaseRecord> entities,
                                                                            TreeMap<Integer, Integer> orderTreeMap,
                                                                            AtomicInteger lastOrder, boolean flag) {
        List<BaseRecord> cards = entities != null ? entities : loadDestinationCards();
        ArrayList<SelectBaseMenuModel> items = new ArrayList<>();
        orderTreeMap.clear();
        for (BaseRecord record : cards) {
            SymeNex item = (SymeNex) record;
            lastOrder.set(Math.max(lastOrder.get(), item.bankCode));
            String cardName = item.getCardName() != null ? item.getCardName() : "";
            String bankName = BankingUtils.getFormattedBankName(item.getCardNumber());
            String unshapedName = FarsiUtil.getUnshapedString2(cardName, true);
            if (search != null && !search.equals("")
                    && !(cardName.toLowerCase(Locale.getDefault()).contains(search)
                    || item.getCardNumber().contains(search)
                    || item.getCardNumber().replace("-", "").contains(search)
                    || (unshapedName != null && unshapedName.contains(search))
                    || bankName.contains(search)))
                continue;
            orderTreeMap.put(items.size(), item.bankCode);
            items.add(new SelectBaseMenuModel(items.size(), unshapedName != null ? unshapedName : "", item.getCardNumber(),
                    BankingUtils.getCardIconResource(item.getCardNumber()), R.drawable.trigger, item, R.layout.view_row_select_card,
                    bankName, DragListUtil.generateDragListUniqueId(item.getCardNumber())));
        }
        return items;
    }

    /** Opens the destination card screen on the given card for editing, for the given request code. */
    public static void editDestinationCardEntity(SymeNex symeNex, int requestCode) {
        Activity activity = GeneralActivity.lastActivity;
        Intent intent = new Intent(activity, SymeNexActivity.class);
        intent.putExtra("card", symeNex);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * After a drag each row's card takes the order that was listed at its new index; a card whose
     * order changed is saved with the sync flag, as an edit saves it.
     */
    public static void doMoveRow(TreeMap<Integer, Integer> orderTreeMap, ArrayList<SelectBaseMenuModel> items) {
        for (int i = 0; i < items.size(); i++) {
            Integer order = orderTreeMap.get(i);
            if (order == null || !(items.get(i).getValue() instanceof SymeNex))
                continue;
            SymeNex card = (SymeNex) items.get(i).getValue();
            if (card.bankCode != order) {
                card.bankCode = order;
                SessionState.saveSymeNexAndSetSyncFlag(card);
            }
        }
    }

    /**
     * The user's own stored cards (the source cards a card transaction picks from when the session
     * has no Gen2 card list), in the order the card list shows them (CardComparator, as
     * CardListNewActivity sorts them).
     */
    /**
     * The Card of a card the card tab stores: the card number stands in the record's accountNumber, the holder's
     * name in its cardNumber, the expiry in its branch, the masked number in its bankCode, the last balance in its
     * tag (the fields CardDataStore fills).
     */
    public static mobile.banking.entity.Card toCard(mobile.banking.entity.EncryptedRecord2 record) {
        mobile.banking.entity.Card card = new mobile.banking.entity.Card();
        card.cardNumber = record.accountNumber;
        card.maskedCardNumber = record.bankCode != null ? record.bankCode : "";
        card.name = record.cardNumber != null ? record.cardNumber : "";
        card.expDate = record.branch != null ? record.branch : "";
        card.cvv2 = record.cvv2 != null ? record.cvv2 : "";
        card.amount = record.tag != null ? record.tag : "";
        card.order = record.sequence;
        return card;
    }

    public static ArrayList<mobile.banking.entity.Card> getRenveLor() {
        ArrayList<mobile.banking.entity.Card> cards = new ArrayList<>();
        // The card tab keeps the user's cards in this store as EncryptedRecord2 (CardDataStore).
        BaseRecord[] records = ReportManagerProvider.getInstance().cardStore.findAll(mobile.banking.entity.EncryptedRecord2.class, -1);
        if (records != null) {
            for (BaseRecord record : records) {
                if (record != null)
                    cards.add(toCard((mobile.banking.entity.EncryptedRecord2) record));
            }
        }
        Collections.sort(cards, new mobile.banking.activity.CardComparator(5));
        return cards;
    }
    /**
     * The stored card with the given number (separators aside), or null when none is stored.
     */
    public static mobile.banking.entity.Card getSourceCard(String cardNumber) {
        if (cardNumber == null)
            return null;
        String number = cardNumber.replaceAll("[^0-9]", "");
        for (mobile.banking.entity.Card card : getRenveLor()) {
            if (card.getCardNumber() != null && card.getCardNumber().replaceAll("[^0-9]", "").equals(number))
                return card;
        }
        return null;
    }

    /**
     * Whether the card number typed in the four parts (any script's digits, in order) passes the Luhn check.
     */
    public static boolean isValidCardNumber(android.widget.EditText part1, android.widget.EditText part2,
                                            android.widget.EditText part3, android.widget.EditText part4) {
        String number = PersianUtil.convertToEnglishNumber(part1.getText().toString() + part2.getText()
                + part3.getText() + part4.getText()).replaceAll("\\s", "");
        return unnamed.CardUtils.isValid(number);
    }
}
