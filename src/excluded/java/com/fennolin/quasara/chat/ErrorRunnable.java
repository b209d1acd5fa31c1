/*
 * Defers delivery of a QuasaRaException and its message to one of eight static ChatCore methods
 * chosen by errorType: 0 through 6 each name a method, and every other value, including negatives,
 * goes to relayException. Both the exception and the message pass through unchanged and unchecked.
 */
package com.fennolin.quasara.chat;

import com.fennolin.quasara.util.QuasaRaException;

public final class ErrorRunnable implements Runnable {
    public final int errorType;
    public final ChatCore core;
    public final QuasaRaException exception;
    public final String errorMessage;


    /**
     * errorType is the last parameter; all fields are final, so every run of one instance calls
     * the same method with the same arguments.
     */
    public ErrorRunnable(ChatCore chatCore, QuasaRaException exception, String errorMessage, int errorType) {
        this.errorType = errorType;
        this.core = chatCore;
        this.exception = exception;
        this.errorMessage = errorMessage;
    }

    @Override
    public final void run() {

        switch (this.errorType) {

            case 0:
                ChatCore.reportException(core, this.exception, this.errorMessage);
                return;

            case 1:
                ChatCore.notifyException(core, this.exception, this.errorMessage);
                return;

            case 2:
                ChatCore.deliverException(core, this.exception, this.errorMessage);
                return;

            case 3:
                ChatCore.postException(core, this.exception, this.errorMessage);
                return;

            case 4:
                ChatCore.publishException(core, this.exception, this.errorMessage);
                return;

            case 5:
                ChatCore.forwardException(core, this.exception, this.errorMessage);
                return;

            case 6:
                ChatCore.dispatchException(core, this.exception, this.errorMessage);
                return;

            default:
                ChatCore.relayException(core, this.exception, this.errorMessage);
                return;

        }

    }

}
