/*
 * Keeps wallet, notebook, card, branch and loan data in static fields that all callers share for
 * the life of the process. The fields are public and mutable, so any code can set them. reset sets
 * most of them to null and empties the cache, so code that reads them after a reset has to handle
 * null lists, maps, entities and strings.
 */
package wallet.state;

import app.satchel.model.BranchDomainEntity;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.customer.CustomerDetailResponseDomainEntity;
import app.satchel.model.SatchelDefinitionsResponseDomainEntity;

import mobile.banking.data.wallet.model.WalletCollectionResponseDomainEntity;
import mobile.core.model.loan.LoanResponseDomainItem;
import mobile.core.model.card.common.SourceCardResponseDomainModel;
import mobile.core.model.notebook.BelneLixDomainEntity;
import mobile.core.model.notebook.CydeRexDomainEntity;
import mobile.core.model.notebook.DestinationCardDomainEntity;
import mobile.core.model.notebook.LannoRaDomainEntity;

public abstract class WalletState
{
    /**
     * Final and created once, so reset clears it in place, and any reference already held to it
     * then sees the empty map.
     */
    public static final LinkedHashMap cache;
    public static WalletCollectionResponseDomainEntity walletCollection;
    public static CustomerDetailResponseDomainEntity lastError;
    public static SatchelDefinitionsResponseDomainEntity callback;
    public static List<DestinationCardDomainEntity> firstList;
    public static List<CydeRexDomainEntity> secondList;
    public static List<LannoRaDomainEntity> thirdList;
    public static List<BelneLixDomainEntity> fourthList;
    public static List<BranchDomainEntity> fifthList;
    public static List sixthList;
    public static List seventhList;
    public static String currentToken;
    public static String selectedKey;
    public static ArrayList history;
    public static Map<String, SourceCardResponseDomainModel> itemsById;
    public static List<LoanResponseDomainItem> pendingItems;
    /**
     * reset does not touch isLoaded or hasPending, so both keep their values across a reset.
     */
    public static boolean isLoaded;
    public static boolean hasPending;
    
    static {
        cache = new LinkedHashMap();
    }
    
    /**
     * Sets fifteen fields to null and clears cache; only the two booleans are left as they were.
     */
    public static void reset() {
        WalletState.itemsById = null;
        WalletState.firstList = null;
        WalletState.secondList = null;
        WalletState.fourthList = null;
        WalletState.thirdList = null;
        WalletState.fifthList = null;
        WalletState.sixthList = null;
        WalletState.seventhList = null;
        WalletState.currentToken = null;
        WalletState.lastError = null;
        WalletState.pendingItems = null;
        WalletState.cache.clear();
        WalletState.callback = null;
        WalletState.walletCollection = null;
        WalletState.selectedKey = null;
        WalletState.history = null;
    }
}
