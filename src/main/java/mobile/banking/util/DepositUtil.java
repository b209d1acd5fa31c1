/*
 * Deposit helpers shared by screens. They map currency codes, optionally ending in M, to icons,
 * names and a rial flag, and pick the session's deposits for a permission to build searchable
 * picker rows. Hidden-filter selections are kept as JSON in default SharedPreferences. IBANs are
 * checked, prefixed and formatted, and a bank is found from one. Stored destination deposits are
 * listed, searched and reordered. Preference and string lookups go through
 * BaseActivity.lastActivity, so an activity must be recorded before they run.
 */
package mobile.banking.util;

import android.content.SharedPreferences;
import android.text.InputFilter;
import android.widget.EditText;
import android.preference.PreferenceManager;

import java.lang.reflect.Type;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.TreeMap;

import com.google.gson.Gson;
import glide.config.BinRegistry;
import mob.banking.android.R;
import app.actions.StringHelpers;
import app.banking.model.AgentBranchItem;
import app.banking.model.CardLimitItem;
import app.prefs.keys.PreferenceKeys;
import app.report3.ReportManagerProvider;
import mobile.banking.activity.BaseActivity;
import mobile.banking.activity.ImageCloseBaseActivity;
import mobile.banking.entity.BaseRecord;
import mobile.banking.entity.Deposit;
import mobile.banking.entity.AlsaVio;
import mobile.banking.enums.AccountPermission;
import mobile.banking.session.SessionState;
import mobile.core.model.bank.BankModel;
import wallet.state.WalletState;

public abstract class DepositUtil extends StringUtils {

    /**
     * Filled once, on the first getBankModelByCode call, with a copy of BinRegistry's bank models;
     * later registry changes are not seen.
     */
    public static HashMap bankModelCache;

    /**
     * Any code ending in M counts, e.g. "978M"; null is not marked.
     */
    public static Boolean isMarkedDeposit(String currency) {
        return currency != null && currency.endsWith("M");
    }

    /**
     * Green icons only: 364, the code isRial treats as rial, gives the green rial and any other
     * number the green other-currency icon; null, empty or non-numeric input returns 0 instead of
     * a drawable.
     */
    public static int getGreenCurrencyIcon(String currency) {
        try {
            if (isMarkedDeposit(currency))
                currency = currency.substring(0, currency.indexOf("M"));
            int type = Integer.parseInt(currency);
            if (type == 364)
                return R.drawable.green_rial;
            else
                return R.drawable.other_currency_green;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Whether an amount's currency is a foreign (exchange) one, not rial: the deposit list shows the
     * first such amount of a multi-currency deposit (DepositRecyclerAdapter).
     */
    public static boolean isExchangeCurrency(String currency) {
        // Because isRial answers true for unparsable input, such a code, null included, is never
        // reported as foreign.
        return !isRial(currency);
    }

    /** The currency's icon beside that amount (DepositRecyclerAdapter), as getCurrencyIcon. */
    public static int GetCurrencyImage(String currency) {
        return getCurrencyIcon(currency);
    }

    /** The currency's icon as the deposit transaction screen shows it (DepositTransactionActivity), as getCurrencyIcon. */
    public static int GetCurrencyImage2(String currency) {
        return getCurrencyIcon(currency);
    }

    /**
     * 364 gives the red rial and any other number the generic currency icon, e.g. "840M" → 840 →
     * currency icon; a parse failure falls back to the red rial, not 0.
     */
    public static int getCurrencyIcon(String currency) {
        try {
            if (isMarkedDeposit(currency))
                currency = currency.substring(0, currency.indexOf("M"));
            int type = Integer.parseInt(currency);
            if (type == 364)
                return R.drawable.red_rial;
            else
                return R.drawable.currency;
        } catch (Exception e) {
            return R.drawable.red_rial;
        }
    }

    /**
     * Like getGreenCurrencyIcon, but 0 also counts as rial and a parse failure falls back to the
     * green rial, so null or empty input still shows an icon.
     */
    public static int getCurrencyIconGreenDefault(String currency) {
        try {
            if (isMarkedDeposit(currency))
                currency = currency.substring(0, currency.indexOf("M"));
            int type = Integer.parseInt(currency);
            if (type == 0 || type == 364)
                return R.drawable.green_rial;
            else
                return R.drawable.other_currency_green;
        } catch (Exception e) {
            return R.drawable.green_rial;
        }
    }

    /**
     * Pressed picks the red variant and unpressed the green one, for rial (364) and any other
     * number alike; unparsable input returns 0.
     */
    public static int getCurrencyIconByState(String currency, boolean pressed) {
        try {
            if (isMarkedDeposit(currency))
                currency = currency.substring(0, currency.indexOf("M"));
            int type = Integer.parseInt(currency);
            if (type == 364)
                if (pressed) return R.drawable.red_rial;
                else return R.drawable.green_rial;
            else
                if (pressed) return R.drawable.other_currency_red;
            else return R.drawable.other_currency_green;
        } catch (Exception e) {
            return 0;
        }
    }
    /**
     * True for 364 with or without the M suffix and for anything unparsable, null and empty
     * included; false only for another number.
     */
    public static boolean isRial(String currency) {
        try {
            if (isMarkedDeposit(currency))
                currency = currency.substring(0, currency.indexOf("M"));
            int type = Integer.parseInt(currency);
            return type == 364;
        } catch (Exception e) {
            return true;
        }
    }

    /**
     * Linear scan for an exact number match; returns null when the table is null or empty or
     * nothing matches, and a null number never matches. If two deposits share a number, whichever
     * the enumeration yields first wins.
     */
    public static Deposit findDepositByNumber(String depositNumber) {
        if (SessionState.depositsByKey != null && SessionState.depositsByKey.size() > 0) {
            for (Enumeration<Deposit> e = SessionState.depositsByKey.elements(); e.hasMoreElements(); ) {
                Deposit deposit = e.nextElement();
                if (deposit != null && deposit.getNumber() != null && deposit.getNumber().equals(depositNumber)) {
                    return deposit;
                }
            }
        }
        return null;
    }

    /**
     * Keeps each session deposit meeting the permission's rule, in enumeration order; callers
     * sort. A null permission, or one with no clause below, yields an empty list. Any exception,
     * such as a null table, ends the scan and returns what was collected so far.
     */
    public static ArrayList<Deposit> filterDeposits(AccountPermission accountPermission) {

        ArrayList<Deposit> depositList = new ArrayList<Deposit>();
        try {
            for (Enumeration<Deposit> e = SessionState.depositsByKey.elements(); e.hasMoreElements(); ) {
                Deposit deposit = e.nextElement();

                if (accountPermission == AccountPermission.All
                        || (accountPermission == AccountPermission.ClosableDeposit && deposit.isClosable())
                        || (accountPermission == AccountPermission.ChequeServices && deposit.isCheckingDeposit())
                        || (accountPermission == AccountPermission.PayInstallment && deposit.canUseAsDestination())
                        || (accountPermission == AccountPermission.CanTransferFrom && deposit.canTransfer())
                        || (accountPermission == AccountPermission.CanInsertToDeposit && deposit.canInsertToDeposit())
                        || (accountPermission == AccountPermission.HasWithdrawAccessAndIsRealAndIsCurrencyRial && deposit.canTransfer() && deposit.isRealDeposit() && deposit.isCurrencyRial())
                        || (accountPermission == AccountPermission.HasTelreVan && deposit.hasTelreVan())
                        || (accountPermission == AccountPermission.Satchelable && deposit.isSatchelActive())
                        || (accountPermission == AccountPermission.PersonalJariWithoutSatchel && deposit.isPersonalJariWithoutSatchel())
                        || (((accountPermission == AccountPermission.CanTransferWithoutSatchel) || (accountPermission == AccountPermission.PayInstallmentWithoutSatchel)) && deposit.canUseAsDestination() && !deposit.isSatchelActive())
                        || (accountPermission == AccountPermission.AlternativeClosableDeposit && (deposit.canTransfer() || deposit.isSatchelActive()) && deposit.isRealDeposit())
                        || (accountPermission == AccountPermission.ShortTermOrSaving && deposit.isShortTermOrSaving())
                        || (accountPermission == AccountPermission.HasWithdrawAccessAndIsRealAndIsCurrencyRialAndNotSatchel && deposit.canTransfer() && deposit.isRealDeposit() && deposit.isCurrencyRial() && !deposit.isSatchelActive())
                        || (accountPermission == AccountPermission.OpenDepositWithdraw && deposit.isNotLongTermOrSatchel())
                        || (accountPermission == AccountPermission.CanBeEvdeViaDeposit && deposit.canBeEvdeViaDeposit())
                        || (accountPermission == AccountPermission.PayaList && (deposit.canTransfer() || deposit.isSatchelActive()))
                        || (accountPermission == AccountPermission.ISSUE_NEW_CARD && deposit.canIssueNewCard())
                ) {
                    // A null kind is not "101", so such deposits are kept.
                    if (!"101".equals(deposit.getKind()))
                        depositList.add(deposit);
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return depositList;
    }

    /**
     * Filters by permission, sorts with EntityComparator(2), then turns each deposit usable as a
     * destination that matches the search into an AgentBranchItem. An exception ends the list at
     * that point rather than skipping only the one deposit.
     */
    public static ArrayList<AgentBranchItem> buildDepositItems(ImageCloseBaseActivity activity, mobile.banking.enums.AccountPermission accountPermission, String search) {

        ArrayList<AgentBranchItem> accountList = new ArrayList<AgentBranchItem>();
        try {
            ArrayList<Deposit> depositArray = filterDeposits(accountPermission);
            if (depositArray.size() > 0) {
                Collections.sort(depositArray, new EntityComparator(2));
                for (int i = 0; i < depositArray.size(); i++) {
                    Deposit deposit = depositArray.get(i);
                    // Applied after the permission filter, so even AccountPermission.All yields
                    // only deposits that canUseAsDestination.
                    if (!deposit.canUseAsDestination()) {
                        continue;
                    }

                    // A null or empty search keeps every deposit. Otherwise one hit is enough
                    // among the name lowercased in the default locale, the normalized name, the
                    // kind, the number with or without dots and the alias; the search itself is
                    // not lowercased. E.g. "123456" matches number "1234.56" once its dot is
                    // removed.
                    if (search == null || search.equals("")
                            || deposit.getDepositName().toLowerCase(Locale.getDefault()).contains(search)
                            || DialogUtil.normalizeDepositName(deposit.getDepositName()).contains(search) || deposit.getDepositKind().contains(search)
                            || deposit.getNumber().contains(search) || deposit.getNumber().replace(".", "").contains(search)
                            || deposit.getAlias() != null && deposit.getAlias().contains(search)
                    ) {

                        String tempdescription = deposit.getDepositKind() + (deposit.isSatchelActive() ? " (" + activity.getString(R.string.satchel_Satchel) + ")" : "");
                        // A trimmed alias wins when non-blank and not the literal text "null";
                        // otherwise the kind, with the satchel label for a satchel-active deposit,
                        // is shown.
                        String description = (deposit.getAlias() != null && deposit.getAlias().trim().length() > 0 && !deposit.getAlias().equals("null")) ? deposit.getAlias().trim() : tempdescription;
                        long iban = BankingUtils.parseAccountNumber(deposit.getNumber());

                        AgentBranchItem item = new AgentBranchItem(deposit.getRecId(), description, deposit.getNumber()
                                , BankingUtils.getSpecialCardIcon(), 0, deposit, iban);

                        accountList.add(item);
                    }
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }

        return accountList;
    }

    /**
     * Resets list filters for the current wallet token only: filter index 0, the three hide lists
     * stored as empty strings, and balance and withdrawal ranges opened to 0 through
     * Long.MAX_VALUE.
     */
    public static void resetDepositPreferences() {

        AppHelper.putPrefInt(PreferenceKeys.lastFilter(WalletState.currentToken), 0);

        saveSelection(PreferenceKeys.kindsToHide(WalletState.currentToken), null);
        // This key is built by concatenation, while the other two hide lists take theirs from
        // PreferenceKeys.
        saveSelection("currencyToHide" + WalletState.currentToken, null);
        saveSelection(PreferenceKeys.depositToHide(WalletState.currentToken), null);

        AppHelper.putPrefLong(0, "minBalance" + WalletState.currentToken);
        AppHelper.putPrefLong(Long.MAX_VALUE, "maxBalance" + WalletState.currentToken);

        AppHelper.putPrefLong(0, "minWithdrawal" + WalletState.currentToken);
        AppHelper.putPrefLong(Long.MAX_VALUE, "maxWithdrawal" + WalletState.currentToken);
    }

    /**
     * Merges checked states into the hidden-id set already stored under key: an unchecked item's
     * id is added with an empty value, a checked one's removed, and ids absent from itemList keep
     * their state. A null list stores an empty string, read back as an empty set. E.g. stored
     * {"a":"","b":""} with a checked and c unchecked saves {"b":"","c":""}.
     */
    public static void saveSelection(String key, ArrayList<CardLimitItem> itemList) {
        try {
            String temp = "";
            if (itemList != null) {
                TreeMap<String, String> filterList = loadPreferenceTreeMap(key);
                for (int i = 0; i < itemList.size(); i++) {
                    if (itemList.get(i).isChecked()) {
                        if (filterList.containsKey(itemList.get(i).getId()))
                            filterList.remove(itemList.get(i).getId());
                    }
                    if (!itemList.get(i).isChecked()) {
                        if (!filterList.containsKey(itemList.get(i).getId()))
                            filterList.put(itemList.get(i).getId(), "");
                    }
                }
                Gson decoder = new Gson();
                temp = decoder.toJson(filterList);
            }
            SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(BaseActivity.lastActivity);
            SharedPreferences.Editor editor = settings.edit();
            editor.putString(key, temp);
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so a later loadPreferenceTreeMap already sees the new value.
            editor.apply();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Parses the JSON under key into the map type StringTreeMapToken describes; a missing or empty
     * value, or a parse failure, returns an empty map, the latter because destinationIds keeps its
     * initial value.
     */
    public static TreeMap<String, String> loadPreferenceTreeMap(String key) {
        TreeMap<String, String> destinationIds = new TreeMap<String, String>();
        try {
            SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(BaseActivity.lastActivity);
            Gson decoder = new Gson();
            String temp = settings.getString(key, null);
            if (temp != null && temp.length() > 0) {
                Type listOfEntity = new StringTreeMapToken().getType();
                destinationIds = (TreeMap<String, String>) decoder.fromJson(temp, listOfEntity);
            } else {
                return new TreeMap<String, String>();
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return destinationIds;
    }

    /**
     * Reads the same records as getDestDeposits and differs only in the comparator,
     * EntityComparator(5) instead of 1.
     */
    public static ArrayList<AlsaVio> getSortedDestDeposits() {
        ArrayList<AlsaVio> depositList = StringUtils.toList(ReportManagerProvider.getInstance().destDepositStore.findAll(new AlsaVio().getClass(), 1));
        Collections.sort(depositList, new EntityComparator(5));
        return depositList;
    }

    public static ArrayList<AlsaVio> getDestDeposits() {
        ArrayList<AlsaVio> depositList = StringUtils.toList(ReportManagerProvider.getInstance().destDepositStore.findAll(new AlsaVio().getClass(), 1));
        Collections.sort(depositList, new EntityComparator(1));
        return depositList;
    }

    /**
     * Turns each of - / \ and , into a dot, removes every space, trims other edge whitespace and
     * converts digits with DialogUtil.convertToEnglishNumber; e.g. "1234-5678 /1" becomes
     * "1234.5678.1". Null input throws.
     */
    public static String normalizeDepositNumber(String depositNumber) {
        depositNumber = depositNumber.replace("-", ".");
        depositNumber = depositNumber.replace("/", ".");
        depositNumber = depositNumber.replace("\\", ".");
        depositNumber = depositNumber.replace(",", ".");
        depositNumber = depositNumber.replace(" ", "");
        depositNumber = depositNumber.trim();
        depositNumber = DialogUtil.convertToEnglishNumber(depositNumber);
        return depositNumber;
    }

    /** The last part of an RQ deposit number is one digit, as in the paste format "1234.12345678.1". */
    public static void setLastFieldLength(EditText editText) {
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
    }

    /**
     * Follows the IBAN mod-97 check: an IR prefix becomes the digits 1827, the first six
     * characters move to the end, and the whole must parse as one integer whose remainder by 97 is
     * 1. Null, fewer than six characters, or any non-digit left, such as the space formatIban
     * inserts, returns false.
     */
    public static boolean isValidIban(String iban) {
        if (hasIrPrefix(iban)) {
            iban = "1827" + iban.substring(2);
        }
        try {
            BigInteger bigInteger = new BigInteger(iban.substring(6) + iban.substring(0, 6));
            return bigInteger.remainder(new BigInteger("97")).toString().equals("1");
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * Ignores case and surrounding whitespace, e.g. " ir12" counts; null does not.
     */
    public static boolean hasIrPrefix(String iban) {
        return (iban != null) && iban.trim().toUpperCase().startsWith("IR");
    }

    /** A Sheba as the transfer report shows it (TaldeTroReportActivity): the 24 digits with the IR prefix, as addIrPrefix. */
    public static String formatSheba(String sheba) {
        return addIrPrefix(sheba);
    }

    /**
     * Prepends IR and trims only when the prefix is missing; null and already-prefixed values come
     * back untouched, not trimmed.
     */
    public static String addIrPrefix(String iban) {
        return (iban != null && !hasIrPrefix(iban)) ? "IR" + iban.trim() : iban;
    }

    /**
     * Trims and drops the first two characters when the prefix is present; otherwise, null
     * included, returns the input unchanged.
     */
    public static String stripIrPrefix(String iban) {
        return hasIrPrefix(iban) ? iban.trim().substring(2) : iban;
    }

    /**
     * Values AppUtils.isMeaningful rejects come back as is; otherwise IR is ensured and a space
     * put after it, e.g. "IR0600..." → "IR 0600...".
     */
    public static String formatIban(String iban) {
        if (!AppUtils.isMeaningful(iban)) {
            return iban;
        }
        iban = !hasIrPrefix(iban) ? addIrPrefix(iban) : iban;
        return new StringBuilder(iban).insert(2, ' ').toString();
    }

    /**
     * Accepts a Sheba with or without IR, runs it through AppHelper.persianDigitsToLatin and
     * prepends 1827. Only when the mod-97 check passes do the three characters at index 6, right
     * after 1827 and the two check digits, serve as the bank code. A failed check or exception
     * returns an empty BankModel; an unknown code returns whatever getBankModelByCode gives,
     * possibly null.
     */
    public static BankModel getBankModelByAccount(String account) {
        BankModel bankModel = new BankModel();
        try {
            account = AppHelper.persianDigitsToLatin(stripIrPrefix(account)); //remove the "IR" prefix
            String iban = "1827" + account;
            if (isValidIban(iban)) {
                String bankCode = iban.substring(6, 9);
                bankModel = getBankModelByCode(bankCode);
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return bankModel;
    }

    public static BankModel getBankModelByCode(String bankCode) {

        if (bankModelCache == null) {
            bankModelCache = new HashMap<>(BinRegistry.INSTANCE.getBankModels());
        }

        // Pads a two-character code to three, e.g. "17" → "017"; a code not in the map returns
        // null.
        if (bankCode != null && bankCode.length() == 2)
            bankCode = "0" + bankCode;

        return (BankModel) bankModelCache.get(bankCode);
    }

    /**
     * Maps the parsed code to one of the deposit_Currency strings; an unparsable, null or unlisted
     * code gives an empty name. A marked code also gets a space and deposit_CurrencyPref, joined
     * by StringHelpers.joinTwoStrings, e.g. "364M" → the deposit_Currency1 text plus that suffix.
     */
    public static String getCurrencyName(String currency) {
        String result = "";
        String deposit = "";

        boolean marked = isMarkedDeposit(currency);

        if (marked) {
            currency = currency.substring(0, currency.indexOf("M"));
            deposit = " " + BaseActivity.lastActivity.getString(R.string.deposit_CurrencyPref);
        }

        int type;
        try {
            type = Integer.parseInt(currency);
        } catch (Exception ignored) {
            type = 0;
        }
        switch (type) {
            case 364:
                result = BaseActivity.lastActivity.getString(R.string.deposit_Currency1);
                break;
            case 826:
                result = BaseActivity.lastActivity.getString(R.string.deposit_Currency2);
                break;
            case 978:
                result = BaseActivity.lastActivity.getString(R.string.deposit_Currency3);
                break;
            case 784:
                result = BaseActivity.lastActivity.getString(R.string.deposit_Currency4);
                break;
            case 756:
                result = BaseActivity.lastActivity.getString(R.string.deposit_Currency5);
                break;
            case 124:
                result = BaseActivity.lastActivity.getString(R.string.deposit_Currency6);
                break;
            case 1752:
                result = BaseActivity.lastActivity.getString(R.string.deposit_Currency7);
                break;
            case 30:
                result = BaseActivity.lastActivity.getString(R.string.deposit_Currency8);
                break;
            case 392:
                result = BaseActivity.lastActivity.getString(R.string.deposit_Currency9);
                break;
            case 840:
                result = BaseActivity.lastActivity.getString(R.string.deposit_Currency10);
                break;
            case 48:
                result = BaseActivity.lastActivity.getString(R.string.deposit_Currency11);
                break;
            case 634:
                result = BaseActivity.lastActivity.getString(R.string.deposit_Currency12);
                break;
            case 156:
                result = BaseActivity.lastActivity.getString(R.string.deposit_Currency13);
                break;
            case 410:
                result = BaseActivity.lastActivity.getString(R.string.deposit_Currency14);
                break;
            case 792:
                result = BaseActivity.lastActivity.getString(R.string.deposit_Currency15);
                break;
            case 356:
                result = BaseActivity.lastActivity.getString(R.string.deposit_Currency16);
                break;
            case 643:
                result = BaseActivity.lastActivity.getString(R.string.deposit_Currency17);
                break;
            case 512:
                result = BaseActivity.lastActivity.getString(R.string.deposit_Currency18);
                break;
        }
        return StringHelpers.joinTwoStrings(result, deposit);
    }

    /**
     * Maps each stored Deposit's number to its (sequence, alias) pair; null records are skipped, a
     * later record with the same number replaces an earlier one, and an exception returns the
     * pairs added before it.
     */
    public static HashMap<String, android.util.Pair<Integer, String>> getDepositNumberAliasMap() {
        HashMap<String, android.util.Pair<Integer, String>> depositNumberAliasMap = new HashMap<>();
        try {
            BaseRecord[] records = ReportManagerProvider.getInstance().depositStore.findAll(Deposit.class, 0);
            if (records != null) {
                for (BaseRecord record : records) {
                    if (record != null) {
                        depositNumberAliasMap.put(((Deposit) record).getNumber(), new android.util.Pair<>(((Deposit) record).getSequence(), ((Deposit) record).getAlias()));
                    }
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return depositNumberAliasMap;

    }


    /** The stored destination deposits, sorted by their order (bankCode), as getDestDeposits sorts them. */
    public static java.util.List<BaseRecord> loadDestinationDeposits() {
        ArrayList<BaseRecord> deposits = new ArrayList<>();
        // Passes 0 as findAll's second argument where getDestDeposits passes 1, and keeps
        // BaseRecords in a mutable list.
        Collections.addAll(deposits, ReportManagerProvider.getInstance().destDepositStore.findAll(AlsaVio.class, 0));
        Collections.sort(deposits, new EntityComparator(1));
        return deposits;
    }

    /**
     * One row per destination deposit that matches the search and is not one of the user's own
     * deposits (as the notebook search builds them). orderTreeMap is refilled with each row's index
     * and the order its deposit has, and lastOrder gets the highest order.
     */
    public static ArrayList<mobile.banking.model.SelectBaseMenuModel> getDestinationDepositsModel(java.util.List<BaseRecord> entities,
            TreeMap<Integer, Integer> orderTreeMap, String search, java.util.concurrent.atomic.AtomicInteger lastOrder) {
        // A null entities list is loaded from the store; a given list is used in its own order
        // without re-sorting.
        java.util.List<BaseRecord> deposits = entities != null ? entities : loadDestinationDeposits();
        ArrayList<mobile.banking.model.SelectBaseMenuModel> items = new ArrayList<>();
        orderTreeMap.clear();
        for (BaseRecord record : deposits) {
            AlsaVio item = (AlsaVio) record;
            // Raised before the search and own-deposit filters, so it covers every record, skipped
            // ones included; it only ever grows, so its starting value counts.
            lastOrder.set(Math.max(lastOrder.get(), item.bankCode));
            String depositName = item.getDepositName() != null ? item.getDepositName() : "";
            // A non-empty search must hit the lowercased name or the number with or without dots,
            // e.g. "1234" matches "12.34"; a null number throws, uncaught here.
            if (search != null && !search.equals("")
                    && !(depositName.toLowerCase(Locale.getDefault()).contains(search)
                    || item.getDepositNumber().contains(search)
                    || item.getDepositNumber().replace(".", "").contains(search)))
                continue;
            if (SessionState.getAllDeposits().containsKey(item.getDepositNumber()))
                continue;
            // The key is items.size() before the add, the same value passed as the model's first
            // argument, so keys run 0, 1, 2 over kept rows only.
            orderTreeMap.put(items.size(), item.bankCode);
            items.add(new mobile.banking.model.SelectBaseMenuModel(items.size(), depositName, item.getDepositNumber(), BinUtilExtra.getBankIcon(),
                    R.drawable.trigger, item, R.layout.view_row_select_card, DragListUtil.generateDragListUniqueId(item.getDepositNumber())));
        }
        return items;
    }

    /** Opens the destination deposit screen on the given deposit, which edits it in place. */
    public static void editDestinationDepositsEntity(AlsaVio alsaVio) {
        // GeneralActivity.lastActivity must be set, as it is both the intent's context and the
        // starter; the deposit travels under the "deposit" extra.
        android.app.Activity activity = mobile.banking.activity.GeneralActivity.lastActivity;
        android.content.Intent intent = new android.content.Intent(activity, mobile.banking.activity.DepositDestActivity.class);
        intent.putExtra("deposit", alsaVio);
        activity.startActivity(intent);
    }

    /**
     * After a drag each row's deposit takes the order that was listed at its new index; a deposit
     * whose order changed is saved with the sync flag, as an edit saves it.
     */
    public static void doMoveRow(TreeMap<Integer, Integer> orderTreeMap, ArrayList<mobile.banking.model.SelectBaseMenuModel> items) {
        for (int i = 0; i < items.size(); i++) {
            Integer order = orderTreeMap.get(i);
            if (order == null || !(items.get(i).getValue() instanceof AlsaVio))
                continue;
            AlsaVio deposit = (AlsaVio) items.get(i).getValue();
            // E.g. recorded orders {0:5, 1:7} with the two rows swapped: the deposit now at index
            // 0 had 7 and takes 5, the other takes 7, and both are saved; rows whose order is
            // unchanged are not saved.
            if (deposit.bankCode != order) {
                deposit.bankCode = order;
                SessionState.saveAlsaVioAndSetSyncFlag(deposit);
            }
        }
    }
}
