/*
 * Holds a result code and three counters: general, scene and zwave. They are set once in the
 * constructor and exposed only through getters, so unlike the public fields in most responses here
 * they cannot be changed afterwards.
 */
package com.fenletor.mezzo_core.response;

import com.fenletor.mezzo_core.response.base.BaseMezzoCoreResponse;

public class CountersCoreResponse extends BaseMezzoCoreResponse {
    private int general;
    private int scene;
    private int zwave;

    /**
     * After the result code, the arguments follow the field order general, scene, zwave.
     */
    public CountersCoreResponse(int result, int general, int scene, int zwave) {
        super(result);
        this.general = general;
        this.scene = scene;
        this.zwave = zwave;
    }

    public int getGeneral() {
        return general;
    }

    public int getScene() {
        return scene;
    }

    public int getZwave() {
        return zwave;
    }

    @Override
    public String toString() {
        return "CountersCoreResponse{" +
                "general=" + general +
                ", scene=" + scene +
                ", zwave=" + zwave +
                '}';
    }
}
