/*
 * Carries a result code together with red, green and blue values. The result lives in the base
 * response and is read back through getResult.
 */
package com.fenletor.mezzo_core.response;

import com.fenletor.mezzo_core.response.base.BaseMezzoCoreResponse;

public class ColorSwitchRgbResponse extends BaseMezzoCoreResponse {
    public int red;
    public int green;
    public int blue;

    /**
     * The three channels are stored as given, with no range check.
     */
    public ColorSwitchRgbResponse(int result, int red, int green, int blue) {
        super(result);
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    @Override
    public String toString() {
        return "ColorSwitchRgbResponse{" +
                "red=" + red +
                ", green=" + green +
                ", blue=" + blue +
                ", result=" + getResult() +
                '}';
    }
}
