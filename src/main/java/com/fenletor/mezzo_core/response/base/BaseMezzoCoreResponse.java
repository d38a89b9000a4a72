/*
 * Base for the response types: stores one int result code, readable only through getResult and
 * fixed after construction.
 */
package com.fenletor.mezzo_core.response.base;

public class BaseMezzoCoreResponse {

    private int result;

    public BaseMezzoCoreResponse(int result) {
        this.result = result;
    }

    public int getResult() {
        return result;
    }
}
