package com.fennolin.quasara.util;

/**
 * Written from its callers (app.quasara.work.CaseDispatcher, the chat persistence tasks and
 * callbacks that implement it): told when a piece of background work is done, with its result.
 */
public interface OnWorkDone {
    void onWorkDone(Object result);
}
