package mobile.banking.util;

import android.content.Context;

import app.dialog2.MessageDialogBuilder;
import mob.banking.android.R;
import mobile.banking.model.BaseMenuModel;

/**
 * The transfer reason (babat) chooser: a list of the reason codes, each shown under its
 * R.string.babat* name, that hands the picked row (value = code, text1 = name) to the caller.
 */
public final class BabatUtil {

    public interface OnbabatListener {
        void updateBabatView(BaseMenuModel model);

        void updateDescriptionView(BaseMenuModel model);
    }

    private BabatUtil() {
    }

    /**
     * The reason codes in the order of the built-in reason list (RenlaDorInquiryViewModel), each
     * with the string named after it.
     */
    public static BaseMenuModel[] getBabatItems(Context context) {
        String[] codes = {"POSA", "IOSP", "HIPA", "ISAP", "FXAP", "DRPA", "RTAP", "MPTP", "IMPT", "LMAP",
                "CDAP", "TCAP", "GEAC", "LRPA", "CCPA", "GPAC", "CPAC", "GPPC", "SPAC"};
        int[] names = {R.string.babatPOSA, R.string.babatIOSP, R.string.babatHIPA, R.string.babatISAP,
                R.string.babatFXAP, R.string.babatDRPA, R.string.babatRTAP, R.string.babatMPTP,
                R.string.babatIMPT, R.string.babatLMAP, R.string.babatCDAP, R.string.babatTCAP,
                R.string.babatGEAC, R.string.babatLRPA, R.string.babatCCPA, R.string.babatGPAC,
                R.string.babatCPAC, R.string.babatGPPC, R.string.babatSPAC};
        BaseMenuModel[] items = new BaseMenuModel[codes.length];
        for (int i = 0; i < codes.length; i++) {
            items[i] = new BaseMenuModel(i, context.getString(names[i]), 0, codes[i]);
        }
        return items;
    }

    /**
     * Shows the reasons; a pick goes to updateBabatView, and also to updateDescriptionView while
     * the given description is still empty, so the description starts as the reason's name.
     */
    public static void showBabatDialog(Context context, String description, OnbabatListener listener) {
        BaseMenuModel[] items = getBabatItems(context);
        MessageDialogBuilder builder = new MessageDialogBuilder(context);
        builder.setTitle(R.string.concernSelect)
                .setRowLayout(R.layout.view_simple_row)
                .setItems(items, (dialog, index) -> {
                    BaseMenuModel model = items[index];
                    listener.updateBabatView(model);
                    if (description == null || description.isEmpty()) {
                        listener.updateDescriptionView(model);
                    }
                    dialog.dismiss();
                })
                .setPositiveButton(context.getString(R.string.cancel), (dialog, which) -> dialog.dismiss())
                .setCancelable(true);
        builder.show();
    }
}
