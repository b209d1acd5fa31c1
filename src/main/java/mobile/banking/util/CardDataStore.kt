/*
 * Static helpers for card numbers: building search results from saved destination cards, reading
 * the user's own cards, masking and dash-formatting numbers, pulling 16-digit numbers out of text,
 * and moving focus across four PAN fields and a CVV2 view. The user's own cards come from
 * WalletState.itemsById when AppUtils.isLoggedIn() is false and from the report manager's card
 * store when it is true; cards and findCardByNumber both follow that split. extractCardNumbers
 * keeps only numbers whose bin is a key of BinRegistry.binModels, and the clipboard fillers and
 * isSupportedCardNumber rely on it. Many helpers catch every exception and return an empty or
 * default value.
 */
package mobile.banking.util

import app.banking.model.AgentBranchItem
import android.text.Editable
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import glide.config.BinRegistry
import wallet.state.WalletState
import app.report3.ReportManagerProvider
import mob.banking.android.R
import mobile.banking.entity.SymeNex
import mobile.banking.entity.EncryptedRecord2
import mobile.banking.enums.SearchMode
import mobile.banking.view.BailNumberCustomView
import mobile.banking.view.CardNumberWithOwnerLayout
import mobile.banking.view.MonitoringEditText
import mobile.core.model.bank.BankBinModel
import mobile.core.model.card.common.SourceCardResponseDomainModel
import java.util.ArrayList
import java.util.Collections
import java.util.HashSet
import java.util.Locale
import java.util.TreeMap
import java.util.concurrent.atomic.AtomicInteger

abstract class CardDataStore {

    companion object {

        /**
         * Read once when the companion is initialised, so a later change of the device locale is
         * not seen; in this file only matchesSearch uses it, to lowercase owner names.
         */
        val DEFAULT_LOCALE: Locale = Locale.getDefault()


        /**
         * Picks the source list (destCards if given, else sortedCards) and keeps each card that
         * passes the mode's filter. SECTION_SEARCH tests matchesPartialNumber against sections,
         * DEFAULT tests matchesSearch against searchString, and any other mode adds nothing. Side
         * effects on the caller's objects: map is emptied and then gets the bankCode of each kept
         * card as both key and value, and lastSync receives the bankCode of the list's last card.
         * With checkSpecialMode, cards whose number is among the account numbers of the user's own
         * cards are skipped.
         */
        @JvmStatic
        fun searchCards(
            searchMode: SearchMode,
            sections: Array<String?>?,
            destCards: ArrayList<SymeNex>?,
            map: TreeMap<Int, Int>,
            searchString: String?,
            lastSync: AtomicInteger?,
            checkSpecialMode: Boolean
        ): java.util.ArrayList<AgentBranchItem?> {
            // Created outside the try so that items added before an exception are still returned.
            val agentBranchItems = java.util.ArrayList<AgentBranchItem?>()
            try {
                val cardList: List<SymeNex> = destCards ?: sortedCards
                // Cleared on each call so the map reflects only this call's matches; because the
                // key is bankCode, several matching cards with one bankCode leave a single entry.
                map.clear()
                val existingAccounts: HashSet<String?> =
                    HashSet<String?>()
                // Filled only in special mode; otherwise the set stays empty and the exclusion
                // check below lets every card through.
                if (checkSpecialMode) {
                    for (card in cards) {
                        existingAccounts.add(card.accountNumber)
                    }
                }
                for (i in cardList.indices) {
                    val card: SymeNex = cardList.get(i)
                    // Set from the last card whether or not it matches, e.g. a list of three cards
                    // always leaves lastSync at the third card's bankCode.
                    if (i == cardList.size - 1) {
                        lastSync!!.set(card.bankCode)
                    }
                    val bankBinModel: BankBinModel = BankingUtils.getBankBinModel(card.cardNumber)
                    val bankName: String = BankingUtils.getFormattedBankName(card.cardNumber)
                    // A null owner name becomes "" so the search and the built item always get a
                    // non-null string.
                    val ownerName: String = card.ownerName ?: ""
                    if (!existingAccounts.contains(card.cardNumber)) {
                        // && binds tighter than ||, so this reads as (SECTION_SEARCH and partial
                        // match) or (DEFAULT and text match).
                        if ((searchMode === SearchMode.SECTION_SEARCH) && matchesPartialNumber(card, sections)
                            || (searchMode === SearchMode.DEFAULT) && matchesSearch(
                                card,
                                searchString,
                                ownerName,
                                bankBinModel.bin
                            )
                        ) {
                            agentBranchItems.add(
                                AgentBranchItem(
                                    card.recId,
                                    ownerName,
                                    card.cardNumber,
                                    bankBinModel.bankId,
                                    R.drawable.trigger,
                                    card,
                                    bankName,
                                    BankingUtils.parseAccountNumber(card.cardNumber)
                                )
                            )
                            map.put(card.bankCode, card.bankCode)
                        }
                    }
                }
            } catch (e: Exception) {
                // The message is read and discarded; the loop stops and the items gathered so far
                // are returned.
                e.message
            }
            return agentBranchItems
        }

        /**
         * Returns the first of the user's own cards, in EntityComparator(0) order, whose account
         * number is meaningful, passes BankingUtils.isSpecialCardPrefix and, with dashes removed,
         * differs from normalizedMeli; returns "" when none does. normalizedMeli is compared with
         * the dash-free form, so it must carry no dashes to exclude a card.
         */
        fun findOtherCardNumber(normalizedMeli: String): String {
            val cardList = cards
            // The cards getter builds a new list on every read, so this sort changes no stored
            // order.
            Collections.sort<EncryptedRecord2>(cardList, EntityComparator(0))


            for (card in cardList){
                if (card != null) {
                    val normalizedCardNumber: String? =
                        removeDashes(card.accountNumber)
                    if (isMeaningful(card.accountNumber) && BankingUtils.isSpecialCardPrefix(
                            normalizedCardNumber
                        ) && normalizedCardNumber != normalizedMeli
                    )
                        return normalizedCardNumber!!
                }

            }

            return ""
        }

        /**
         * Keeps the first six and last four digits and replaces the rest with 'x', then re-inserts
         * dashes every four characters. Example: "1234-5678-9012-3456" cleans to 16 digits, stars
         * = 6, giving "123456xxxxxx3456" and finally "1234-56xx-xxxx-3456". Any input that cannot
         * be masked is returned exactly as given, dashes and spaces included.
         */
        fun maskCardNumber(cardNumber: String): String {
            try {
                if (AppHelper.isBlank(cardNumber)) return cardNumber

                val clean = cardNumber
                    .replace("-", "")
                    .replace(" ", "")

                val length = clean.length
                // Fewer than ten digits leave nothing to hide around the kept six and four.
                if (length < 10) return cardNumber

                val stars = length - 10 // حذف 6 اول و 4 آخر
                if (stars == 0) return cardNumber

                val masked = buildString {
                    for (i in 0 until stars) append('x')
                }

                val maskedCard =
                    clean.substring(0, 6) +
                            masked +
                            clean.substring(length - 4)

                return formatWithDashes(maskedCard)
            } catch (e: Exception) {
                e.message
                // On any failure the caller gets the original text back.
                return cardNumber
            }
        }

        /**
         * Inserts a dash after each group of four characters. Each insert index (i + 1) * 4 + i
         * skips the i dashes already added, and count = (length - 1) / 4 stops a trailing dash
         * when the length is a multiple of four: 8 chars give count 1 and "abcd-efgh", 9 chars
         * give count 2 and "abcd-efgh-i". An empty string gives count 0 because integer division
         * truncates toward zero.
         */
        fun formatWithDashes(text: String): String {
            val sb = StringBuffer(text)
            val count = (text.length - 1) / 4;
            for (i in 0 until count) {
                sb.insert((i + 1) * 4 + i, '-')
            }
            return sb.toString()
        }


        /**
         * When not logged in, looks up cardNumber as an exact key of WalletState.itemsById and
         * builds a record with the same field mapping as the cards getter. When logged in, scans
         * the card store for the first record whose accountNumber equals cardNumber either as
         * stored or with dashes removed, so a dash-free query finds a dashed stored number but a
         * dashed query does not find a dash-free one. Returns null when nothing matches.
         */
        fun findCardByNumber(cardNumber: String?): EncryptedRecord2? {
            // for anonymous user
            if (!AppUtils.isLoggedIn()) {
                val wallItems = WalletState.itemsById
                if(wallItems.isNullOrEmpty()) return null
                wallItems[cardNumber]?.let {
                    val cardItem = EncryptedRecord2()
                    cardItem.accountNumber = it.cardNumber
                    cardItem.bankCode = it.maskedCardNumber
                    cardItem.sequence = it.order ?: 0
                    cardItem.branch = it.expireDate
                    cardItem.cardNumber = it.holderName
                    // Only an explicit true marks the record locked; a null forCustomer counts as
                    // false.
                    cardItem.isLocked = it.forCustomer == true
                    return cardItem
                }
            } else {
                val encryptedCards = ReportManagerProvider.getInstance().cardStore
                    .findAll(EncryptedRecord2::class.java, -1)

                if(encryptedCards.isNullOrEmpty())  return null
                for (i in 0 until encryptedCards.size){
                    val record = encryptedCards[i]
                    if(record != null){
                        // Every non-null record from this store must be an EncryptedRecord2; any
                        // other type makes the cast throw, and this method has no catch.
                        val card = record as EncryptedRecord2
                        val number = card.accountNumber

                        if(number != null) {
                            if ((number == cardNumber) || (number.replace("-","")==cardNumber)) {
                                return card
                            }
                        }
                    }
                }
            }

            return null
        }


        /**
         * Builds a new list on each read, so callers may sort or change it freely. The source
         * follows login state: wallet items are turned into records, while store records are added
         * as they are.
         */
        val cards: java.util.ArrayList<EncryptedRecord2>
            get() {
                val result = java.util.ArrayList<EncryptedRecord2>()
                if (!AppUtils.isLoggedIn()) {
                    val rawItems = mutableMapOf<String, SourceCardResponseDomainModel>()

                    // Copying into a local map means the loop below iterates a snapshot, not
                    // WalletState's own map; the local map keeps the source's iteration order.
                    WalletState.itemsById?.let {
                        rawItems.putAll(it)
                    }

                    rawItems.forEach { (_, model) ->
                        val cardItem = EncryptedRecord2()
                        cardItem.accountNumber = model.cardNumber
                        cardItem.bankCode = model.maskedCardNumber
                        cardItem.sequence = model.order ?: 0
                        cardItem.branch = model.expireDate
                        cardItem.cardNumber = model.holderName
                        cardItem.isLocked = model.forCustomer == true
                        result.add(cardItem)
                    }
                } else {
                    val encryptedCards =
                        ReportManagerProvider.getInstance().cardStore.findAll(EncryptedRecord2::class.java, -1)
                    for (rec in encryptedCards) {
                        result.add(rec as EncryptedRecord2)
                    }
                }
                return result
            }

        /**
         * Meant for text-change callbacks, with s holding the edited field's text. Four or more
         * characters move focus forward from the first focused field in the chain 1 → 2 → 3 → 4 →
         * CVV2; an empty text moves it back 4 → 3 → 2 → 1; one to three characters do nothing. The
         * target's cursor is put at the end of its text. Nullable fields are asserted non-null
         * only when the chain reaches them, and any resulting exception is caught and dropped.
         */
        @JvmStatic
        fun advanceFocusOnInput(
            s: Editable,
            editPan1: MonitoringEditText?,
            editPan2: MonitoringEditText?,
            editPan3: MonitoringEditText,
            editPan4: MonitoringEditText?,
            editCVV2: View?
        ) {
            try {
                val isFull = s.toString().length > 3
                val isEmpty = s.toString().length == 0
                if (isFull) {
                    if (editPan1!!.isFocused) {
                        editPan2!!.requestFocus()
                        editPan2.setSelection(editPan2.getText().toString().length)
                    } else if (editPan2!!.isFocused) {
                        editPan3.requestFocus()
                        editPan3.setSelection(editPan3.getText().toString().length)
                    } else if (editPan3.isFocused) {
                        editPan4!!.requestFocus()
                        editPan4.setSelection(editPan4.getText().toString().length)
                    } else if (editPan4!!.isFocused) {
                        if (editCVV2 != null) {
                            editCVV2.requestFocus()
                            if (editCVV2 is EditText) {
                                val cvv2 = editCVV2
                                cvv2.setSelection(cvv2.getText().toString().length)
                            }
                        }
                    }
                } else if (isEmpty) {
                    if (editPan4!!.isFocused) {
                        editPan3.requestFocus()
                        editPan3.setSelection(editPan3.getText().toString().length)
                    } else if (editPan3.isFocused) {
                        editPan2!!.requestFocus()
                        editPan2.setSelection(editPan2.getText().toString().length)
                    } else if (editPan2!!.isFocused) {
                        editPan1!!.requestFocus()
                        editPan1.setSelection(editPan1.getText().toString().length)
                    }
                }
            } catch (e: Exception) {
                e.message
            }
        }

        /**
         * Same forward and backward focus chain as advanceFocusOnInput, but all PAN fields are
         * non-null and the jump out of field three needs more than five characters in it, so a
         * field three of six digits, as fillBailCardFields writes, is filled before moving on.
         * With field three focused and four or five characters, focus stays put.
         */
        @JvmStatic
        fun moveFocusOnTextChanged(
            s: Editable,
            editPan1: MonitoringEditText,
            editPan2: MonitoringEditText,
            editPan3: MonitoringEditText,
            editPan4: MonitoringEditText,
            editCVV2: View?
        ) {
            try {
                val isFull = s.toString().length > 3
                val isEmpty = s.toString().length == 0
                if (isFull) {
                    if (editPan1.isFocused) {
                        editPan2.requestFocus()
                        editPan2.setSelection(editPan2.getText().toString().length)
                    } else if (editPan2.isFocused) {
                        editPan3.requestFocus()
                        editPan3.setSelection(editPan3.getText().toString().length)
                    } else if (editPan3.isFocused && editPan3.length() > 5) {
                        editPan4.requestFocus()
                        editPan4.setSelection(editPan4.getText().toString().length)
                    } else if (editPan4.isFocused) {
                        if (editCVV2 != null) {
                            editCVV2.requestFocus()
                            if (editCVV2 is EditText) {
                                val cvv2 = editCVV2
                                cvv2.setSelection(cvv2.getText().toString().length)
                            }
                        }
                    }
                } else if (isEmpty) {
                    if (editPan4.isFocused) {
                        editPan3.requestFocus()
                        editPan3.setSelection(editPan3.getText().toString().length)
                    } else if (editPan3.isFocused) {
                        editPan2.requestFocus()
                        editPan2.setSelection(editPan2.getText().toString().length)
                    } else if (editPan2.isFocused) {
                        editPan1.requestFocus()
                        editPan1.setSelection(editPan1.getText().toString().length)
                    }
                }
            } catch (e: Exception) {
                e.message
            }
        }

        /**
         * Key-listener counterpart of the text-change helpers, matching fields by identity. DEL on
         * a field that is empty or has its cursor at position 0 moves focus to the previous field,
         * cursor at end. Any other key on a field holding exactly four characters with no selected
         * range moves focus to the next field or to CVV2. Field one has no previous target, and
         * DEL from CVV2 is not handled here.
         */
        @JvmStatic
        fun handleBackspaceFocus(
            editText: MonitoringEditText,
            keyCode: Int,
            editPan1: MonitoringEditText?,
            editPan2: MonitoringEditText?,
            editPan3: MonitoringEditText,
            editPan4: MonitoringEditText?,
            editCVV2: View?
        ) {
            try {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if(editText.getText().toString().length == 0 || (editText.getSelectionStart() == 0)){
                        if (editText === editPan4) {
                            editPan3.requestFocus()
                            editPan3.setSelection(editPan3.getText().toString().length)
                        } else if (editText === editPan3) {
                            editPan2!!.requestFocus()
                            editPan2.setSelection(editPan2.getText().toString().length)
                        } else if (editText === editPan2) {
                            editPan1!!.requestFocus()
                            editPan1.setSelection(editPan1.getText().toString().length)
                        }
                    }
                } else {
                    if ((editText.getText().toString().length == 4)) {
                        if ((editText.getSelectionStart() == editText.getSelectionEnd())) {
                            if (editText === editPan1) {
                                editPan2!!.requestFocus()
                                editPan2.setSelection(editPan2.getText().toString().length)
                            } else if (editText === editPan2) {
                                editPan3.requestFocus()
                                editPan3.setSelection(editPan3.getText().toString().length)
                            } else if (editText === editPan3) {
                                editPan4!!.requestFocus()
                                editPan4.setSelection(editPan4.getText().toString().length)
                            } else if (editText === editPan4) {
                                if (editCVV2 != null) {
                                    editCVV2.requestFocus()
                                    if (editCVV2 is EditText) {
                                        val cvv2 = editCVV2
                                        cvv2.setSelection(cvv2.getText().toString().length)
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.message
            }
        }

        /**
         * Reads the clipboard, takes the first known-bin number found by extractCardNumbers, and
         * if it is 16 numeric characters splits it 4-4-4-4 into the fields. The listener is
         * removed from all four fields before writing and added back after, so the setText calls
         * do not trigger it. Returns true only when the number differs from the raw clipboard
         * text: "1234-5678-9012-3456" fills the fields and returns true, while a clipboard of
         * exactly the 16 digits fills them and returns false.
         */
        @JvmStatic
        fun fillCardFields(
            editPan_1: MonitoringEditText,
            editPan_2: MonitoringEditText,
            editPan_3: MonitoringEditText,
            editPan_4: MonitoringEditText,
            mCardTextChange: CardNumberWithOwnerLayout
        ): Boolean {
            try {
                val sampleText = AppUtils.getClipboardText()
                val numbers = extractCardNumbers(StringUtils.normalize(AppUtils.getClipboardText()))
                // No match gives "", which then fails the length check.
                val result = if (numbers.size > 0) numbers[0] else ""
                if (result != null && result.length == 16 && StringUtils.isNumeric(result)) {
                    editPan_1.removeTextChangedListener(mCardTextChange)
                    editPan_2.removeTextChangedListener(mCardTextChange)
                    editPan_3.removeTextChangedListener(mCardTextChange)
                    editPan_4.removeTextChangedListener(mCardTextChange)
                    editPan_1.setText(AppUtils.safeSubstring(0, 4, result))
                    editPan_2.setText(AppUtils.safeSubstring(4, 8, result))
                    editPan_3.setText(AppUtils.safeSubstring(8, 12, result))
                    editPan_4.setText(AppUtils.safeSubstring(12, 16, result))
                    editPan_1.addTextChangedListener(mCardTextChange)
                    editPan_2.addTextChangedListener(mCardTextChange)
                    editPan_3.addTextChangedListener(mCardTextChange)
                    editPan_4.addTextChangedListener(mCardTextChange)
                    if (result != sampleText) {
                        return true
                    }
                }
            } catch (e: Exception) {
                e.message
            }

            return false
        }

        /**
         * Same flow as fillCardFields with a BailNumberCustomView listener, but the split is
         * 4-4-6-2: "1234567890123456" becomes "1234", "5678", "901234" and "56".
         */
        @JvmStatic
        fun fillBailCardFields(
            editPan_1: MonitoringEditText,
            editPan_2: MonitoringEditText,
            editPan_3: MonitoringEditText,
            editPan_4: MonitoringEditText,
            mCardTextChange: BailNumberCustomView
        ): Boolean {
            try {
                val sampleText = AppUtils.getClipboardText()
                val numbers = extractCardNumbers(StringUtils.normalize(AppUtils.getClipboardText()))
                val result = if (numbers.size > 0) numbers[0] else ""
                if (result != null && result.length == 16 && StringUtils.isNumeric(result)) {
                    editPan_1.removeTextChangedListener(mCardTextChange)
                    editPan_2.removeTextChangedListener(mCardTextChange)
                    editPan_3.removeTextChangedListener(mCardTextChange)
                    editPan_4.removeTextChangedListener(mCardTextChange)
                    editPan_1.setText(AppUtils.safeSubstring(0, 4, result))
                    editPan_2.setText(AppUtils.safeSubstring(4, 8, result))
                    editPan_3.setText(AppUtils.safeSubstring(8, 14, result))
                    editPan_4.setText(AppUtils.safeSubstring(14, 16, result))
                    editPan_1.addTextChangedListener(mCardTextChange)
                    editPan_2.addTextChangedListener(mCardTextChange)
                    editPan_3.addTextChangedListener(mCardTextChange)
                    editPan_4.addTextChangedListener(mCardTextChange)
                    if (result != sampleText) {
                        return true
                    }
                }
            } catch (e: Exception) {
                e.message
            }

            return false
        }

        /** The destination card store's records as a list of its cards (the store holds SymeNex records only). */
        private fun toList(records: Array<out mobile.banking.entity.BaseRecord?>?): java.util.ArrayList<SymeNex> =
            records?.filterIsInstanceTo<SymeNex, java.util.ArrayList<SymeNex>>(java.util.ArrayList()) ?: java.util.ArrayList()

        /**
         * Reads every SymeNex from the destination card store and sorts ascending by bankCode +
         * orderIndex. Example: bankCode 3 with orderIndex 1 gives 4, bankCode 1 with orderIndex 2
         * gives 3, so the second card comes first. Equal sums keep store order because sortWith is
         * a stable sort.
         */
        val sortedCards: java.util.ArrayList<SymeNex>
            get() {
                val destCards: java.util.ArrayList<SymeNex> =
                    toList(ReportManagerProvider.getInstance().destCardStore.findAll(SymeNex::class.java, 0))
                val comparator: Comparator<SymeNex> = Comparator { p1, p2 ->
                    val num1: Int = p1.bankCode + p1.orderIndex
                    val num2: Int = p2.bankCode + p2.orderIndex
                    num1.compareTo(num2)
                }
                destCards.sortWith(comparator)
                return destCards
            }

        /**
         * Null in, null out; otherwise every dash is removed.
         */
        fun removeDashes(text: String?): String? = text?.replace("-", "")

        /**
         * A null or empty query matches every card. Otherwise true if the query occurs in the
         * lowercased owner name, the DialogUtil-normalized name, the card number with or without
         * dashes, the ownerName argument, or the bin. contains is case-sensitive and the query is
         * not lowercased, so a mixed-case query can match only the raw ownerName argument or the
         * other fields.
         */
        fun matchesSearch(
            card: SymeNex,
            searchString: String?,
            ownerName: String,
            bankBinId: String
        ): Boolean {
            if (searchString == null || searchString == "") return true

            return card.ownerName.lowercase(DEFAULT_LOCALE).contains(searchString) ||
                    DialogUtil.normalizeName(card.ownerName).contains(searchString) ||
                    card.cardNumber.contains(searchString) ||
                    card.cardNumber.replace("-", "").contains(searchString) ||
                    ownerName.contains(searchString) ||
                    bankBinId.contains(searchString)
        }

        /**
         * Keeps the digits, formats them with StringUtils.formatCardNumber and splits on dashes,
         * dropping trailing empty parts. On an exception it returns four nulls rather than null.
         */
        fun splitCardNumber(cardNumber: String): Array<String?>? {
            val cardNumbers: Array<String?> = arrayOfNulls<String>(4)
            try {
                return StringUtils.formatCardNumber(StringUtils.digitsOnly(cardNumber)).split("-".toRegex())
                    .dropLastWhile { it.isEmpty() }.toTypedArray()
            } catch (e: Exception) {
                e.message
            }

            return cardNumbers
        }

        /**
         * A null sections array matches every card. Otherwise each of the four positions is either
         * blank (matches anything) or must occur within the card's group at that position; e.g.
         * ["", "56", "", ""] keeps a card whose second group contains "56". sections needs at
         * least four entries, and the card needs a group at each non-blank position, or the
         * indexing throws.
         */
        fun matchesPartialNumber(card: SymeNex, sections: Array<String?>?): Boolean {
            val cardNumbers = splitCardNumber(card.cardNumber)
            return sections == null ||
                    (cardNumbers != null) &&
                    (AppHelper.isBlank(sections[0]) || cardNumbers[0]!!.contains(sections[0]!!)) &&
                    (AppHelper.isBlank(sections[1]) || cardNumbers[1]!!.contains(sections[1]!!)) &&
                    (AppHelper.isBlank(sections[2]) || cardNumbers[2]!!.contains(sections[2]!!)) &&
                    (AppHelper.isBlank(sections[3]) || cardNumbers[3]!!.contains(sections[3]!!))
        }

        /**
         * Removes dots, dashes, "##" pairs, spaces, commas, semicolons and tabs; a single '#'
         * survives because only the pair is removed. A null input yields "".
         */
        fun normalizeCardNumber(input: String?): String? {
            try {
                return input?.replace(".", "")
                    ?.replace("-", "")
                    ?.replace("##", "")
                    ?.replace(" ", "")
                    ?.replace(",", "")
                    ?.replace(";", "")
                    ?.replace("\t", "")
                    ?: ""
            } catch (e: Exception) {
                e.message
            }

            return ""

        }

        /**
         * True only when the normalized text holds at least one number extractCardNumbers accepts
         * and the whole normalized text, passed through BankingUtils.normalizeCardNumber, is
         * itself a key of BinRegistry.binModels.
         */
        fun isSupportedCardNumber(cardNumber: String): Boolean {
            val normalized = normalizeCardNumber(cardNumber)
            val isKnownBin = if (normalized != null)
                BinRegistry.binModels.containsKey(BankingUtils.normalizeCardNumber(normalized))
            else
                false
            return extractCardNumbers(normalized).size > 0 && isKnownBin
        }

        /**
         * Finds each 16-digit card number in the text, left to right without overlap, and returns
         * the known-bin ones dash-free. The pattern needs a first digit 1-9 followed by 15 more
         * digits, either unbroken, in 4-4-4-4 groups split by "##", '-', ',', ';', '_' or '.'
         * (mixable within one number), or split uniformly by single spaces or by tabs. It has no
         * boundaries, so a longer digit run yields its first 16 digits. Example: "card
         * 1234-5678-9012-3456." yields "1234567890123456" if its bin is known. A null input throws
         * inside and ends with an empty list.
         */
        fun extractCardNumbers(input: String?): ArrayList<String?> {
            val result: ArrayList<String?> = ArrayList<String?>()

            try {
                val cardNumberPattern =
                    "[1-9]((\\d{3}(##|-|,|;|_|\\.)\\d{4}(##|-|,|;|_|\\.)\\d{4}(##|-|,|;|_|\\.)\\d{4})|(\\d{3} \\d{4} \\d{4} \\d{4})|(\\d{3}\t\\d{4}\t\\d{4}\t\\d{4})|\\d{15})".toRegex()
                val matcher = cardNumberPattern.toPattern().matcher(input)

                while (matcher.find()
                ) {
                    // Underscore is allowed as a separator by the pattern but is not stripped by
                    // normalizeCardNumber, so underscores are removed from the match here.
                    val cardNum = normalizeCardNumber(matcher.group())?.replace("_", "")
                    val isKnownBin = if (cardNum != null)
                        BinRegistry.binModels.containsKey(BankingUtils.normalizeCardNumber(cardNum))
                    else
                        false
                    // A match is kept only when its bin is a key of BinRegistry.binModels, so a
                    // well-formed number from an unknown bank is dropped.
                    if (isKnownBin)
                        result.add(cardNum)
                }
            } catch (e: Exception) {
                e.message
            }

            return result
        }

        /**
         * Returns "xxxx-" plus the last four digits after removing dashes, or plus the whole
         * cleaned text when it has four or fewer characters; null gives "". Example:
         * "1234-5678-9012-3456" gives "xxxx-3456", and "12" gives "xxxx-12".
         */
        fun maskedCardSuffix(cardNumber: String?): String {
            return cardNumber?.let {
                val clear :String = it.replace("-", "")
                val sub : String = if(clear.length>4){AppUtils.safeSubstring(clear.length-4,clear.length,clear)}else{clear}
                "xxxx-${sub}"
            } ?: ""
        }
    }


}
