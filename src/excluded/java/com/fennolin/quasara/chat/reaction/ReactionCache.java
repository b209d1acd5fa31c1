/*
 * Caches chat reactions per message id in two maps: one holds the individual reaction entries, the
 * other holds per-message tallies together with the user's own reaction. Adding or removing one
 * entry adjusts its tally in place through increaseReactionCount or decreaseReactionCount. Bulk
 * loads and code changes rebuild the tallies from the entry list through calculateReactionCount.
 * Every list the class itself writes into the tally map holds one ReactionCount whose messageId
 * equals the key, and the user-reaction methods act only when such an entry already exists.
 */
package com.fennolin.quasara.chat.reaction;

import com.fennolin.quasara.chat.reaction.model.ReactionCount;
import com.fennolin.quasara.chat.reaction.model.ReactionCountVO;
import com.fennolin.quasara.chat.reaction.model.ReactionVo;
import com.fennolin.quasara.chat.reaction.model.UserReaction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReactionCache {

    /**
     * Maps a message id to its reaction entries. Lists come from addReactions as given or are
     * created by addReaction, and removeReaction and updateReaction change them in place.
     */
    private final Map<Long, List<ReactionVo>> reactionVoCache = new HashMap<>();
    /**
     * Maps a message id to a list of ReactionCount; addReactionCounts, calculateReactionCount and
     * increaseReactionCount each store a one-element list here.
     */
    private final Map<Long, List<ReactionCount>> reactionCountVoCache = new HashMap<>();

    /**
     * Returns the stored list itself, or null when the message has no tallies.
     */
    public List<ReactionCount> getReactionCounts(long messageId) {
        return reactionCountVoCache.get(messageId);
    }

    /**
     * Flattens the tallies of the given ids into one new list, in argument order. Ids with no
     * entry are skipped, an id given twice contributes its entries twice, and no ids yields an
     * empty list.
     */
    public List<ReactionCount> getReactionCounts(Long... ids) {
        List<ReactionCount> mapOfCount = new ArrayList<>();
        for (Long id : ids) {
            if (reactionCountVoCache.containsKey(id)) {
                List<ReactionCount> reactionCountVO = reactionCountVoCache.get(id);
                if (reactionCountVO != null) {
                    mapOfCount.addAll(reactionCountVO);
                }
            }
        }
        return mapOfCount;
    }

    /**
     * Same flattening as the varargs overload, for a list of ids.
     */
    public List<ReactionCount> getReactionCounts(List<Long> ids) {

        List<ReactionCount> mapOfCount = new ArrayList<>();
        for (Long id : ids) {
            if (reactionCountVoCache.containsKey(id)) {
                List<ReactionCount> reactionCountVO = reactionCountVoCache.get(id);
                if (reactionCountVO != null) {
                    mapOfCount.addAll(reactionCountVO);
                }
            }
        }
        return mapOfCount;
    }

    /**
     * Appends one entry and then bumps the tally for its reaction code, so the tally map stays in
     * step without a full recount.
     */
    public void addReaction(long messageId, ReactionVo reactionVo) {

        List<ReactionVo> tempList = new ArrayList<>();
        if (reactionVoCache.containsKey(messageId)) {
            tempList = reactionVoCache.get(messageId);
            if (tempList == null) {
                tempList = new ArrayList<>();
            }
            tempList.add(reactionVo);
        } else {
            tempList.add(reactionVo);
            reactionVoCache.put(messageId, tempList);
        }

        increaseReactionCount(messageId, reactionVo.getReaction());
    }

    /**
     * Each ReactionCount replaces any tallies cached for its message id, wrapped in an immutable
     * one-element list; when two entries share an id, the later one wins.
     */
    public void addReactionCounts(List<ReactionCount> list) {

        for (ReactionCount rc : list) {
            reactionCountVoCache.put(rc.getMessageId(), Collections.singletonList(rc));
        }
    }

    /**
     * Replaces the message's entries with the given list, stored without copying, and recounts
     * every tally from it.
     */
    public void addReactions(long messageId, List<ReactionVo> list) {
        reactionVoCache.put(messageId, list);

        calculateReactionCount(messageId);
    }

    /**
     * Attaches the user's reaction to the cached ReactionCount of this message; when the message
     * has no tallies yet, nothing is recorded.
     */
    public void addUserReactionForMessage(long messageId, UserReaction userReaction) {
        if (reactionCountVoCache.containsKey(messageId)) {
            // Iterates a copy of the outer list only; the ReactionCount objects are the cached
            // ones, so the change lands in the map.
            for (ReactionCount reactionCount : new ArrayList<>(reactionCountVoCache.get(messageId))) {
                if (reactionCount.getMessageId() == messageId) {
                    reactionCount.setUserReaction(userReaction);
                    break;
                }
            }
        }
    }

    /**
     * Rebuilds the tallies by counting entries per reaction code; for example, entries with codes
     * 5, 5 and 7 give a tally of 5 with count 2 and a tally of 7 with count 1. A message without
     * an entry list keeps its tallies untouched.
     */
    public void calculateReactionCount(long messageId) {
        if (!reactionVoCache.containsKey(messageId)) {
            return;
        }

        Map<Long, Integer> reactionsMap = new HashMap<>();
        List<ReactionVo> reactionVos = reactionVoCache.get(messageId);

        for (ReactionVo reactionVo : reactionVos) {
            long reactionId = (long) reactionVo.getReaction();
            Integer count = reactionsMap.get(reactionId);

            if (count == null) {
                count = 0;
            }

            reactionsMap.put(reactionId, count + 1);
        }

        List<ReactionCountVO> tempResult = new ArrayList<>();

        // Tallies come out in HashMap iteration order, not in the order the codes first appeared.
        for (Map.Entry<Long, Integer> entry : reactionsMap.entrySet()) {
            ReactionCountVO temp = new ReactionCountVO();
            temp.setReaction(entry.getKey().intValue());
            temp.setCount(entry.getValue());
            tempResult.add(temp);
        }

        List<ReactionCount> previous = reactionCountVoCache.get(messageId);
        // The first previous ReactionCount is reused so its userReaction survives the recount; a
        // fresh object is created only when there is none.
        ReactionCount rc = previous != null && !previous.isEmpty() ? previous.get(0) : new ReactionCount();
        rc.setMessageId(messageId);

        rc.setReactionCountVO(tempResult);

        // An empty entry list still stores a ReactionCount, with an empty tally list.
        reactionCountVoCache.put(messageId, Collections.singletonList(rc));
    }


    /**
     * Lowers the tally of one reaction code by one, never below zero, and drops any matching tally
     * that is at zero; a count of 1 goes to 0 and is removed. Nothing happens when the message has
     * no tallies.
     */
    public void decreaseReactionCount(long messageId, long reactionId) {
        if (!reactionCountVoCache.containsKey(messageId)) {
            return;
        }


        List<ReactionCount> reactionCountVo = reactionCountVoCache.get(messageId);
        if (reactionCountVo == null) {
            return;
        }

        for (ReactionCount reactionCount : reactionCountVo) {

            List<ReactionCountVO> list = reactionCount.getReactionCountVO();
            for (ReactionCountVO reactionCountVO : list) {
                if (reactionCountVO.getReaction() == reactionId) {
                    int count = reactionCountVO.getCount();
                    if (count > 0) {
                        count--;
                        reactionCountVO.setCount(count);
                    }

                    // The tally is dropped from a mutable copy, since the cached list may be
                    // immutable, and the loop stops there.
                    if (reactionCountVO.getCount() == 0) {
                        List<ReactionCountVO> remaining = new ArrayList<>(list);
                        // ReactionCountVO does not override equals, so the removal matches this
                        // very object.
                        remaining.remove(reactionCountVO);
                        reactionCount.setReactionCountVO(remaining);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Clears the user's reaction on the message's ReactionCount while keeping its tallies.
     */
    public void deleteUserReactionForMessage(long messageId) {
        if (reactionCountVoCache.containsKey(messageId)) {
            for (ReactionCount reactionCount : new ArrayList<>(reactionCountVoCache.get(messageId))) {
                if (reactionCount.getMessageId() == messageId) {
                    reactionCount.setUserReaction(null);
                    break;
                }
            }
        }
    }

    /**
     * Looks an entry up by its own id, not by reaction code, and returns null when the message or
     * the id is not cached.
     */
    public ReactionVo getReaction(Long messageId, Long reactionId) {
        if (reactionVoCache.containsKey(messageId)) {
            List<ReactionVo> tempList = reactionVoCache.get(messageId);

            if (tempList != null) {
                for (int i = 0; i < tempList.size(); i++) {
                    ReactionVo reactionVo = tempList.get(i);

                    if (reactionVo.getId() == reactionId) {
                        return reactionVo;
                    }
                }
            }
        }

        return null;
    }

    /**
     * Returns the cached list itself, so edits to it change the cache. When there is no list, a
     * fresh empty list is returned and not stored.
     */
    public List<ReactionVo> getReactions(Long messageId) {
        List<ReactionVo> list = reactionVoCache.get(messageId);
        if (list != null) {
            return list;
        }

        return new ArrayList<>();
    }

    /**
     * Adds one to the tally of a reaction code. If the message has tallies, the first tally with
     * that code in each ReactionCount is incremented. When none matched, a new tally of 1 is
     * appended to the ReactionCount for this message; for example, {5: 2} plus code 7 gives {5: 2,
     * 7: 1}. Without cached tallies, a new ReactionCount with a single tally of 1 is stored.
     */
    public void increaseReactionCount(long messageId, long reactionId) {

        if (reactionCountVoCache.containsKey(messageId)) {
            // Only the outer list is copied; the ReactionCount and tally objects are the cached
            // ones, so edits through them reach the map.
            List<ReactionCount> tempCopy = new ArrayList<>();
            tempCopy.addAll(reactionCountVoCache.get(messageId));
            boolean isUpdated = false;

                for (ReactionCount reactionCount : tempCopy) {

                    for (ReactionCountVO reactionCountVO : reactionCount.getReactionCountVO()) {

                        if (reactionCountVO.getReaction() == reactionId) {
                            reactionCountVO.setCount(reactionCountVO.getCount() + 1);
                            isUpdated = true;
                            break;
                        }
                    }
                }

                if (!isUpdated) {
                    ReactionCountVO reactionCountVO = new ReactionCountVO();
                    // The long code is narrowed to int to fit the reaction field.
                    reactionCountVO.setReaction((int) reactionId);
                    reactionCountVO.setCount(1);

                    for (ReactionCount reactionCount : tempCopy) {
                        if (reactionCount.getMessageId() == messageId) {
                            List<ReactionCountVO> tempList = new ArrayList<>();
                            tempList.addAll(reactionCount.getReactionCountVO());
                            tempList.add(reactionCountVO);
                            reactionCount.setReactionCountVO(tempList);
                            break;
                        }
                    }
                }


        } else {
            ReactionCountVO reactionCountVO = new ReactionCountVO();
            reactionCountVO.setReaction((int) reactionId);
            reactionCountVO.setCount(1);

            ReactionCount reactionCount = new ReactionCount();
            reactionCount.setMessageId(messageId);
            // This inner list is immutable. A later appending increase or a removing decrease
            // copies it first.
            reactionCount.setReactionCountVO(Collections.singletonList(reactionCountVO));

            List<ReactionCount> reactionCountList = new ArrayList<>();
            reactionCountList.add(reactionCount);

            reactionCountVoCache.put(messageId, reactionCountList);
        }
    }

    /**
     * Deletes the entry with the given id from the message's list, then decreases the tally for
     * the given reaction code. The decrease happens even when no entry matched, since the tally
     * key comes from the reaction argument and not from the removed entry.
     */
    public void removeReaction(long messageId, long reactionId, int reaction) {
        if (reactionVoCache.containsKey(messageId)) {

            List<ReactionVo> tempList = reactionVoCache.get(messageId);

            if (tempList != null) {
                for (int i = 0; i < tempList.size(); i++) {
                    ReactionVo reactionVo = tempList.get(i);

                    if (reactionVo.getId() == reactionId) {
                        tempList.remove(i);
                        break;
                    }
                }
            }
        }

        decreaseReactionCount(messageId, reaction);
    }

    public void resetCache() {
        reactionVoCache.clear();
        reactionCountVoCache.clear();
    }

    /**
     * Changes the code of the entry with the given id in place, then recounts all tallies from the
     * entry list instead of moving a single count between codes.
     */
    public void updateReaction(long messageId, long reactionId, int reaction) {
        if (reactionVoCache.containsKey(messageId)) {

            List<ReactionVo> tempList = reactionVoCache.get(messageId);

            if (tempList != null) {
                for (int i = 0; i < tempList.size(); i++) {
                    ReactionVo reactionVo = tempList.get(i);

                    if (reactionVo.getId() == reactionId) {
                        reactionVo.setReaction(reaction);
                        break;
                    }
                }
            }
        }

        calculateReactionCount(messageId);
    }

    /**
     * Same as addUserReactionForMessage: replaces the user's reaction only on an existing
     * ReactionCount for this message.
     */
    public void updateUserReactionForMessage(long messageId, UserReaction userReaction) {
        if (reactionCountVoCache.containsKey(messageId)) {

            for (ReactionCount reactionCount : new ArrayList<>(reactionCountVoCache.get(messageId))) {
                if (reactionCount.getMessageId() == messageId) {
                    reactionCount.setUserReaction(userReaction);
                    break;
                }
            }
        }
    }
}
