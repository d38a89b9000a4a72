/*
 * Either wraps a bare result code with msg left null, or wraps a message with the result fixed at
 * 1. getMsg returns whichever was set.
 */
package com.fenletor.mezzo_core.response;

import com.fenletor.mezzo_core.response.base.BaseMezzoCoreResponse;

public class GetProgramOptionResponse extends BaseMezzoCoreResponse {

    private String msg;

    public GetProgramOptionResponse(int result) {
        super(result);
    }

    public GetProgramOptionResponse(String msg) {
        super(1);
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
