/*
 * Holds a result code plus a wireless type and option. The constructor takes type before option,
 * the reverse of the field order.
 */
package com.fenletor.mezzo_core.response;

import com.fenletor.mezzo_core.response.base.BaseMezzoCoreResponse;

public class WirelessInfoResponse extends BaseMezzoCoreResponse {
    public int option;
    public int type;

    public WirelessInfoResponse(int result, int type, int option) {
        super(result);
        this.type = type;
        this.option = option;
    }
}
