package deposit.repository;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.error.model.SealedMarker;
import mobile.core.model.notebook.CydeRexDomainEntity;
import kotlinx.coroutines.flow.Flow;

/**
 * Access to stored destination deposits; methods returning Flow expose observable results, those
 * returning Object are suspending calls.
 */
public interface DepositRepository {

    Flow observeAll();

    Flow getMelriLor(CydeRexDomainEntity depositDomainEntity);

    Flow observeDeposit(CydeRexDomainEntity depositDomainEntity);

    Flow observeDepositList(ArrayList<CydeRexDomainEntity> arrayList);

    /** The stored state of the deposits [items] names (app.flowmap's item load): their observed list. */
    default Flow fetchItems(ArrayList<CydeRexDomainEntity> items) {
        return observeDepositList(items);
    }

    Object saveDeposits(List<CydeRexDomainEntity> list, Continuation<? super SealedMarker> continuation2);

    /**
     * The float is passed through with the deposit to the balance query.
     */
    Flow observeDepositBalance(CydeRexDomainEntity depositDomainEntity, float f);

    Flow updateDeposit(CydeRexDomainEntity depositDomainEntity);

    Object loadDestinations(Continuation<? super SealedMarker> continuation);

    /**
     * Suspends until all stored deposits are removed.
     */
    Object clearDeposits(Continuation<? super Unit> continuation);

    Object removeDeposit(CydeRexDomainEntity depositDomainEntity, Continuation<? super SealedMarker> continuation);

}
