package mobile.banking.util;

import android.content.Context;

import android.preference.PreferenceManager;

import mobile.banking.enums.TerminalType;
import mobile.banking.rest.entity.BranchesResponseEntity;
import unnamed.JsonSerializer;

/**
 * Keeps the branch list that MapSplashActivity seeds from res/raw/branches.json and refreshes
 * from the branches service, as JSON in the default preferences; the list of one terminal type
 * (AppUtils.loadBranchData, read back by MapActivity) is kept under keyFor(type).
 */
public final class BranchesStorage {
    private static final String KEY = "branches";

    private BranchesStorage() {
    }

    /**
     * Returns null when nothing is stored yet or the stored text does not parse.
     */
    public static BranchesResponseEntity get(Context context) {
        return read(context, KEY);
    }

    /**
     * The stored list of one terminal type; null as get(Context) gives it.
     */
    public static BranchesResponseEntity get(Context context, TerminalType type) {
        return read(context, keyFor(type));
    }

    /**
     * The preference key of one terminal type's list.
     */
    public static String keyFor(TerminalType type) {
        return KEY + "_" + type.name();
    }

    private static BranchesResponseEntity read(Context context, String key) {
        String json = PreferenceManager.getDefaultSharedPreferences(context).getString(key, null);
        if (json == null || json.length() == 0) {
            return null;
        }
        try {
            return new JsonSerializer().deserialize(BranchesResponseEntity.class, json);
        } catch (Exception e) {
            return null;
        }
    }

    public static void save(Context context, String json) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(KEY, json).apply();
    }
}
