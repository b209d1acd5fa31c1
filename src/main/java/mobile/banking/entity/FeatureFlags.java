/*
 * Keeps two in-memory sets of eleven boolean switches plus a name, chosen by the isStatic
 * argument, and stores each as one Base64-encoded comma line. getInstance builds each set lazily
 * with its own defaults and then hands the same object to every caller. Changes made by one caller
 * are therefore seen by all, and they reach the store only when refreshInstance saves them.
 * restoreItemSettingToDefault clears one cached set so that the next getInstance rebuilds its
 * defaults before the set is saved.
 */
package mobile.banking.entity;

import java.util.Vector;

import encoding.Base64Util;
import app.report3.ReportManagerProvider;
import mobile.banking.util.StringUtils;

/**
 * Defaults and stored state for eleven boolean switches, kept at fixed positions after the name.
 * The fingerprint settings: flagOne to flagSix allow it for deposit transfer, sheba transfer,
 * instalment, bill payment, card charge and card transfer; flagSeven makes it the default login;
 * flagEight to flagEleven (later slots) for deposit bill payment, deposit charge, deposit to
 * digital and transfer from digital. name holds the encrypted credentials.
 */
public final class FeatureFlags extends BaseRecord {

    /**
     * Cache for isStatic false; it is null until the first getInstance(false) call or after a
     * restore.
     */
    public static FeatureFlags defaultInstance;
    /**
     * Cache for isStatic true, handled the same way.
     */
    public static FeatureFlags refreshedInstance;

    /**
     * Written at position 2, between the header and the flags. It must hold no comma, since the
     * line is split on commas and a comma here would move every flag one position.
     */
    public String name = "";
    public boolean flagOne;
    public boolean flagTwo;
    public boolean flagThree;
    public boolean flagFour;
    public boolean flagFive;
    public boolean flagSix;
    public boolean flagSeven;
    public boolean flagEight;
    public boolean flagNine;
    public boolean flagTen;
    public boolean flagEleven;

    public static FeatureFlags getInstance(boolean isStatic) {
        if (isStatic) {
            // Defaults for the true set: flagFour to flagSix on and the others off. flagSeven
            // stays false from field initialization.
            if (refreshedInstance == null) {
                refreshedInstance = new FeatureFlags();


                refreshedInstance.flagFour = true;
                refreshedInstance.flagFive = true;
                refreshedInstance.flagSix = true;


                refreshedInstance.flagEight = false;
                refreshedInstance.flagThree = false;
                refreshedInstance.flagOne = false;
                refreshedInstance.flagTwo = false;

                refreshedInstance.flagNine = false;
                refreshedInstance.flagTen = false;
                refreshedInstance.flagEleven = false;
            }

            return refreshedInstance;
        } else {

            // Defaults for the false set: flagThree, flagFour, flagFive, flagEight and flagNine
            // on; the rest stay false.
            if (defaultInstance == null) {
                defaultInstance = new FeatureFlags();


                defaultInstance.flagFour = true;
                defaultInstance.flagThree = true;
                defaultInstance.flagFive = true;
                defaultInstance.flagEight = true;
                defaultInstance.flagNine = true;

            }
            return defaultInstance;
        }
    }

    public static void refreshInstance(boolean isStatic) {
        try {
            // Any exception from the store is caught and dropped, and the in-memory set is kept
            // either way.
            ReportManagerProvider.getInstance().fingerprintStore.save(FeatureFlags.getInstance(isStatic));
        } catch (Exception ignored) {
        }
    }

    /**
     * Drops one slot's switches and saves that slot's defaults in their place (fingerprint login
     * off).
     */
    public static void restoreItemSettingToDefault(boolean isStatic) {
        if (isStatic) {
            refreshedInstance = null;
        } else {
            defaultInstance = null;
        }
        // getInstance, called inside refreshInstance, finds the null cache and builds a fresh
        // default set, which is then saved.
        refreshInstance(isStatic);
    }

    @Override
    public final byte[] getRecStoreData() {
        // BaseRecord's header gives positions 0 and 1 (recId, isDeleted). That puts name at 2 and
        // flagOne to flagEleven at 3 to 13, each written as Java's true or false text.
        return Base64Util.encode(getHeader() + COMMA_SEPARATOR + name
                + COMMA_SEPARATOR + flagOne + COMMA_SEPARATOR
                + flagTwo + COMMA_SEPARATOR + flagThree + COMMA_SEPARATOR
                + flagFour + COMMA_SEPARATOR + flagFive + COMMA_SEPARATOR
                + flagSix + COMMA_SEPARATOR + flagSeven + COMMA_SEPARATOR
                + flagEight + COMMA_SEPARATOR + flagNine + COMMA_SEPARATOR
                + flagTen + COMMA_SEPARATOR + flagEleven + COMMA_SEPARATOR);
    }

    @Override
    public final void setData(byte[] vals) {
        String realValues = Base64Util.decode(vals);
        Vector<String> v = split(realValues);
        this.recId = Integer.parseInt(v.elementAt(0).toString());
        this.isDeleted = v.elementAt(1).toString();
        this.name = v.elementAt(2).toString();
        this.flagOne = StringUtils.isTrue(v.elementAt(3)
                .toString());
        this.flagTwo = StringUtils.isTrue(v.elementAt(4)
                .toString());
        this.flagThree = StringUtils.isTrue(v
                .elementAt(5).toString());
        this.flagFour = StringUtils.isTrue(v.elementAt(6)
                .toString());
        this.flagFive = StringUtils.isTrue(v.elementAt(7)
                .toString());
        this.flagSix = StringUtils.isTrue(v.elementAt(8)
                .toString());
        this.flagSeven = StringUtils.isTrue(v
                .elementAt(9).toString());
        // Positions 10 to 13 are optional, so lines saved with only seven flags still load. A
        // missing flag keeps the value already in the object, which is false on a fresh one.
        if (v.size() > 10)
            this.flagEight = StringUtils.isTrue(v.elementAt(10).toString());
        if (v.size() > 11)
            this.flagNine = StringUtils.isTrue(v.elementAt(11).toString());
        if (v.size() > 12)
            this.flagTen = StringUtils.isTrue(v.elementAt(12).toString());
        if (v.size() > 13)
            this.flagEleven = StringUtils.isTrue(v.elementAt(13).toString());
    }
}
