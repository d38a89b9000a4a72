/*
 * Outgoing byte arrays pass through toSendInternal, which hands them to the abstract toSend.
 */
package com.fenletor.mezzo_core.callback;

public abstract class MezzoUnitCallback {

    public void toSendInternal(byte[] data) {
        toSend(data);
    }

    public abstract void toSend(byte[] data);
}
