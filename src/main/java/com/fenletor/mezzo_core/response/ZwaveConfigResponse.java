/*
 * Holds a configuration value and its valueSize along with the result code. toString prints all
 * three, reading the result through getResult because the base field is private.
 */
package com.fenletor.mezzo_core.response;

import com.fenletor.mezzo_core.response.base.BaseMezzoCoreResponse;

public class ZwaveConfigResponse extends BaseMezzoCoreResponse {
    public int valueSize;
    public int value;

    public ZwaveConfigResponse(int result, int valueSize, int value) {
        super(result);
        this.valueSize = valueSize;
        this.value = value;
    }

    @Override
    public String toString() {
        return "ZwaveConfigResponse{" +
                "valueSize=" + valueSize +
                ", value=" + value +
                ", result=" + getResult() +
                '}';
    }
}
