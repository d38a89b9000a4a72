/*
 * Carries the result code of an add-wireless call together with its UserWirelessData, stored as
 * given without any null check.
 */
package com.fenletor.mezzo_core.response;

import com.fenletor.mezzo_core.model.UserWirelessData;
import com.fenletor.mezzo_core.response.base.BaseMezzoCoreResponse;

public class AddWirelessResponse extends BaseMezzoCoreResponse {
    public UserWirelessData wirelessData;

    public AddWirelessResponse(int result, UserWirelessData wirelessData) {
        super(result);
        this.wirelessData = wirelessData;
    }
}
