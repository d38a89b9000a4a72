/*
 * Pairs a result code with a raw device state number. toString shows only the state, so the result
 * code has to come from getResult.
 */
package com.fenletor.mezzo_core.response;

import com.fenletor.mezzo_core.response.base.BaseMezzoCoreResponse;

public class ZwDeviceStateResponse extends BaseMezzoCoreResponse {
    public int state;

    public ZwDeviceStateResponse(int result, int state) {
        super(result);
        this.state = state;
    }

    @Override
    public String toString() {
        return "ZwDeviceStateResponse{" +
                "state=" + state +
                '}';
    }
}
