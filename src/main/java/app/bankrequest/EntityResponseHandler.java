/*
 * Selects one of three charge variants from the request-base value fixed at construction, and
 * routes the dial action, the report store and the entity class to that variant. Value 0 gives the
 * Hamrah path, 1 the Rightel path, and any other value, including negative ones, falls to the
 * Talia path. The superclass is always built with 9 as its second argument.
 */
package app.bankrequest;

import mobile.banking.entity.HamrahChargeRecord;
import mobile.banking.entity.RightelChargeEntity;
import mobile.banking.entity.TaliaChargeEntity;
import mobile.banking.util.BankingUtils;

import app.report3.ReportManager2;
import app.report3.ReportManagerProvider;

public final class EntityResponseHandler extends TransactionReport {

    /**
     * Set once in the constructor and read by every switch below.
     */
    public final int kind;

    public EntityResponseHandler(int requestCode, int requestBase, byte[] payload) {
        super(requestCode, 9, payload);
        kind = requestBase;
    }

    @Override
    public final void showMessage(String message) {
        // All three switches in this class use the same 0, 1 and default mapping, so adding a
        // variant means changing each of them together.
        switch (kind) {
            case 0: {
                BankingUtils.dialMciCode(message, true);
                break;
            }
            case 1: {
                BankingUtils.dialRightelCode(message, true);
                break;
            }
            default: {
                BankingUtils.dialTaliaCode(message, true);
            }
        }
    }

    @Override
    public final ReportManager2 getStore() {
        switch (kind) {
            case 0:
                return ReportManagerProvider.getInstance().hamrahChargeManager;
            case 1:
                return ReportManagerProvider.getInstance().rightelChargeManager;
            default:
                return ReportManagerProvider.getInstance().taliaChargeManager;
        }
    }

    @Override
    public final Class getEntityClass() {
        switch (kind) {
            case 0:
                return HamrahChargeRecord.class;
            case 1:
                return RightelChargeEntity.class;
            default:
                return TaliaChargeEntity.class;
        }
    }
}
