/*
 * Loads internet cards and groups them for display, sharing a cache in
 * ChargeNameResolver.chargeNameCache. loadCards builds the cache key from the request's prefix and
 * the given key. A cache hit posts the cached grouping to cardsByType. A miss installs an
 * AlertCacheStore as FocusUtils.cacheStore and fires the request. groupCardsByKey filters cards by
 * a type, groups them by groupKey, sorts every group and stores the result in the cache.
 */
package mobile.banking.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import alerts.MessageFieldsRequest;
import app.banking.model.CardInfo;
import app.deposit.SortComparator;
import conversion.AlertCacheStore;
import mob.banking.android.R;
import mobile.banking.util.ChargeNameResolver;

public class InternetCardViewModel extends BaseViewModel {
    /**
     * Assigned to each request as its resultLiveData at the start of loadCards, before the cache
     * lookup.
     */
    public final MutableLiveData<Map<String, ArrayList<CardInfo>>> cardsResult = new MutableLiveData<>();
    /**
     * Receives the cached grouping on a cache hit; this class posts nothing here on a miss.
     */
    public final MutableLiveData<Map<String, ArrayList<CardInfo>>> cardsByType = new MutableLiveData<>();
    /** The text answer of the pending card request (posted by its AlertCacheStore result callback). */
    public final MutableLiveData<String> textLiveData = new MutableLiveData<>();

    public InternetCardViewModel(@NonNull Application application) {
        super(application);
    }

    // Groups the matching cards by their group key; "-1" holds all matching cards.
    public static HashMap groupCardsByKey(InternetCardViewModel model, String key, ArrayList cards, String type) {
        HashMap result = new HashMap();
        ArrayList<CardInfo> all = new ArrayList<CardInfo>();
        try {
            for (int i = 0; i < cards.size(); i++) {
                CardInfo card2Add = null;
                // Type "1" keeps card types 1, 3 and 4 and labels type-3 cards with
                // internet_permanent. Any other type keeps 2, 3 and 5 and labels type-3 cards with
                // internet_credit. With cards of types 1, 2 and 3 and type "1", cards 1 and 3 are
                // kept and card 3 gets the permanent label. The label is written on the shared
                // CardInfo object, so a later call with the other type overwrites it.
                if (type.equals("1")) {
                    if (((CardInfo) cards.get(i)).cardType.equals("1") || ((CardInfo) cards.get(i)).cardType.equals("3") || ((CardInfo) cards.get(i)).cardType.equals("4")) {
                        card2Add = ((CardInfo) cards.get(i));
                        String lblPermanent = (model.getString(R.string.internet_permanent));
                        try {
                            if (card2Add.cardType.equals("3")) {
                                card2Add.typeLabel = lblPermanent;
                            }
                        } catch (Exception e) {
                            e.getMessage();
                        }
                    }
                } else {
                    if (((CardInfo) cards.get(i)).cardType.equals("2") || ((CardInfo) cards.get(i)).cardType.equals("3") || ((CardInfo) cards.get(i)).cardType.equals("5")) {
                        card2Add = ((CardInfo) cards.get(i));
                        String lblCredit = (model.getString(R.string.internet_credit));
                        try {
                            if (card2Add.cardType.equals("3")) {
                                card2Add.typeLabel = lblCredit;
                            }
                        } catch (Exception e) {
                            e.getMessage();
                        }
                    }
                }
                if (card2Add != null) {
                    try {
                        // Each groupKey gets its own list in input order, and every kept card is
                        // also added to the all list.
                        if (!result.containsKey(card2Add.groupKey)) {
                            ArrayList<CardInfo> group = new ArrayList<>();
                            group.add(card2Add);
                            result.put(card2Add.groupKey, group);
                        } else
                            ((ArrayList<CardInfo>) result.get(card2Add.groupKey)).add(card2Add);
                    } catch (Exception e) {
                        e.getMessage();
                    }
                    all.add(card2Add);
                }
            }
            result.put("-1", all);
            final Collection c = result.values();

            try {
                // The copied list holds the same group lists as the map, so sorting them sorts the
                // cached groups in place, the all list included.
                ArrayList valuesList = new ArrayList<>(c);

                for (int i = 0; i < valuesList.size(); i++) {
                    Collections.sort((List) valuesList.get(i), new SortComparator(21));
                }
            } catch (NumberFormatException e) {
                e.getMessage();
            }

            // Cached under key exactly as given. loadCards looks entries up under cachePrefix plus
            // "_" plus its key, so prefix "card" and key "12" give "card_12".
            ChargeNameResolver.chargeNameCache.put(key, result);
        } catch (Exception e) {
            // An exception from a null type or cardType lands here. The partly built map is then
            // returned without being cached.
            e.getMessage();
        }
        return result;
    }

    public final void loadCards(MessageFieldsRequest request, String cacheKey) {
        try {
            request.resultLiveData = cardsResult;
            String cacheKey2 = request.cachePrefix + "_" + cacheKey;

            HashMap<String, Map<String, ArrayList<CardInfo>>> cache = ChargeNameResolver.chargeNameCache;

            // A hit skips the request and leaves cardsResult untouched.
            if (cache.size() > 0 && cache.containsKey(cacheKey2)) {
                final Map<String, ArrayList<CardInfo>> res = cache.get(cacheKey2);
                try {
                    cardsByType.postValue(res);
                } catch (Exception e) {
                    e.getMessage();
                }
            } else {
                // The store is assigned before fire runs, so it is already set when the request
                // starts.
                FocusUtils.cacheStore = new AlertCacheStore(this, cacheKey2, cacheKey, false);
                request.fire();
            }
        } catch (Exception ex) {
            ex.getMessage();
        }
    }
}
