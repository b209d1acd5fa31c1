package deposit.repository;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import cardservice.login.CardServiceLoginCollector;
import deposit.destination.ListItemClickListener;
import mobile.core.model.notebook.CydeRexDomainEntity;
import t8.l;

/**
 * Access to stored destination deposits; methods returning l expose observable results, those
 * returning Object are suspending calls.
 */
public interface DepositRepository {

    l observeAll();

    l getMelriLor(CydeRexDomainEntity depositDomainEntity);

    l observeDeposit(CydeRexDomainEntity depositDomainEntity);

    l observeDepositList(ArrayList arrayList);

    Object saveDeposits(List<CydeRexDomainEntity> list, ContinuationImpl continuation2);

    /**
     * The float is passed through with the deposit to the balance query.
     */
    l observeDepositBalance(CydeRexDomainEntity depositDomainEntity, float f);

    l updateDeposit(CydeRexDomainEntity depositDomainEntity);

    Object loadDestinations(CardServiceLoginCollector sourceCardListener);

    /**
     * Suspends until all stored deposits are removed.
     */
    Object clearDeposits(Continuation<? super Unit> continuation);

    Object removeDeposit(CydeRexDomainEntity depositDomainEntity, ListItemClickListener itemClickListener);

}
