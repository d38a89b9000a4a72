/*
 * Pairs a result code with the Z-Wave id of the added device. toString prints only the id, so the
 * result must be read through getResult.
 */
package com.fenletor.mezzo_core.response;

import com.fenletor.mezzo_core.response.base.BaseMezzoCoreResponse;

public class AddZwaveResponse extends BaseMezzoCoreResponse {
    public int zwId;

    public AddZwaveResponse(int result, int zwId) {
        super(result);
        this.zwId = zwId;
    }

    @Override
    public String toString() {
        return "AddZwaveResponse{" +
                "zwId=" + zwId +
                '}';
    }
}
