/*
 * Reports the result of removing a Z-Wave device along with the id involved. toString includes
 * both the id and the result code from the base class.
 */
package com.fenletor.mezzo_core.response;

import com.fenletor.mezzo_core.response.base.BaseMezzoCoreResponse;

public class RemoveZwaveResponse extends BaseMezzoCoreResponse {
    public int zwId;

    public RemoveZwaveResponse(int result, int zwId) {
        super(result);
        this.zwId = zwId;
    }

    @Override
    public String toString() {
        return "RemoveZwaveResponse{" +
                "zwId=" + zwId +
                "result=" + getResult() +
                '}';
    }
}
