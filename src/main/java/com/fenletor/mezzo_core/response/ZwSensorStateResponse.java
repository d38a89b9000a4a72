/*
 * Sensor reading with raw type and scale numbers and a double value. Unlike the other responses,
 * it keeps its own public result field instead of extending BaseMezzoCoreResponse.
 */
package com.fenletor.mezzo_core.response;

public class ZwSensorStateResponse {
    public int result;
    public int typeRaw;
    public int scaleRaw;
    public double value;

    public ZwSensorStateResponse(int result, int typeRaw, int scaleRaw, double value) {
        this.result = result;
        this.typeRaw = typeRaw;
        this.scaleRaw = scaleRaw;
        this.value = value;
    }
}
