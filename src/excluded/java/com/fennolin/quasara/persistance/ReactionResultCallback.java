/*
 * Receives a result in a and stores it through ReactionMessagesDbHelper, as a reaction when
 * operation is 0 and as a reaction count otherwise. The result is cast to the matching cache type
 * first.
 */
package com.fennolin.quasara.persistance;

import com.fennolin.quasara.cachemodel.CacheReactionCountVO;
import com.fennolin.quasara.cachemodel.CacheReactionVO;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public final class ReactionResultCallback implements jn0.b_2 {
    public final ReactionMessagesDbHelper reactionMessagesDbHelper;
    public final int operation ;
    @Override
    public void a(Object result) {
        // A result of the wrong type for the chosen branch, for example a CacheReactionVO with
        // operation 1, throws ClassCastException.
        switch (operation){
            case 0:
                ReactionMessagesDbHelper.saveReaction(reactionMessagesDbHelper, (CacheReactionVO) result);
                break;

            default:
                ReactionMessagesDbHelper.saveReactionCount(reactionMessagesDbHelper, (CacheReactionCountVO) result);

        }
    }
}
