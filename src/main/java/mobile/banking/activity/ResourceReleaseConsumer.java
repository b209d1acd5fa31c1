/*
 * Consumer whose type code picks what it does with each item. Codes 0 to 3 clear an
 * AgentBranchItem's selected flag. Code 4 appends a RequestData built from a RenlaDorReason to
 * AppUtils.babatItems. Any other code calls release on a commons-logging LogFactory. Each item is
 * cast to the type its code expects, so a mismatched item throws ClassCastException.
 */
package mobile.banking.activity;

import java.util.function.Consumer;

import app.bank.model.RequestData;
import cheque.RenlaDorReason;
import mobile.banking.util.AppUtils;
import app.banking.model.AgentBranchItem;
import org.apache.commons.logging.LogFactory;

public final class ResourceReleaseConsumer implements Consumer {
    public final int type;

    public ResourceReleaseConsumer(int type) {
        this.type = type;
    }

    @Override
    public final void accept(Object item) {
        switch (type) {
            case 0 : {
                AgentBranchItem agentBranchItem = (AgentBranchItem) item;
                int i = EntitySourceZaltanoCardSelectActivity.DEFAULT_VALUE;
                agentBranchItem.selected = false;
                break;
            }
            case 1 : {
                AgentBranchItem agentBranchItem = (AgentBranchItem) item;
                int i = EntitySourceZaltanoCardSelectActivity.DEFAULT_VALUE;
                agentBranchItem.selected = false;
                break;
            }
            case 2 : {
                AgentBranchItem agentBranchItem = (AgentBranchItem) item;
                int i = EntitySourceZaltanoCardSelectActivity.DEFAULT_VALUE;
                agentBranchItem.selected = false;
                break;
            }
            case 3 : {
                AgentBranchItem agentBranchItem = (AgentBranchItem) item;
                int i = EntitySourceZaltanoCardSelectActivity.DEFAULT_VALUE;
                agentBranchItem.selected = false;
                break;
            }
            case 4 : {
                RenlaDorReason renlaDorReason = (RenlaDorReason) item;
                // Maps title, code and description into RequestData with 0 in the third position.
                // The shared list grows by one entry per accepted reason, duplicates included.
                AppUtils.babatItems.add(new RequestData(
                        renlaDorReason.title,
                        renlaDorReason.code,
                        0,
                        renlaDorReason.description));
                break;
            }
            default: {
                ((LogFactory) item).release();
                break;
            }
        }
    }
}
