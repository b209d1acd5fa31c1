package mobile.banking.util;

import glide.config.BinRegistry;
import mobile.core.model.bank.BankBinModel;
import mobile.core.model.bank.BankModel;

/**
 * This bank's own entries of the bank tables: its Sheba bank code and name, its icon, and whether a
 * card is one of its cards. The bank is the one of the BIN BankingUtils shows as its own card icon;
 * its BankModel is the one BinRegistry registers under that BIN's bank id.
 */
public final class BinUtilExtra {

    /** The BIN BankingUtils.getSpecialCardIcon shows this bank's icon for. */
    public static final String BANK_BIN = "504172";

    private BinUtilExtra() {
    }

    /** This bank's BankModel; null before BinRegistry is filled. */
    public static BankModel getBankModel() {
        try {
            BankBinModel binModel = BinRegistry.INSTANCE.findBinModel(BANK_BIN);
            for (BankModel bankModel : BinRegistry.INSTANCE.getBankModels().values()) {
                if (bankModel != null && bankModel.id == binModel.bankId)
                    return bankModel;
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return null;
    }

    /** This bank's code in a Sheba number ("" when unknown). */
    public static String getBankCode() {
        BankModel bankModel = getBankModel();
        return bankModel != null && bankModel.number != null ? bankModel.number : "";
    }

    public static String getBankName() {
        BankModel bankModel = getBankModel();
        return bankModel != null && bankModel.name != null ? bankModel.name : "";
    }

    public static int getBankIcon() {
        return BankingUtils.getSpecialCardIcon();
    }

    public static boolean cardIsBelongsToThisBank(String cardNumber) {
        return BankingUtils.isSpecialCardPrefix(cardNumber);
    }
}
