/*
 * Gson target for the authentication reply, whose payload sits under the "result" key and is read
 * through getData.
 */
package com.ellavio.mstock.configuration.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AuthEmpResult {
    @SerializedName("result")
    @Expose
    private AuthEmpResultData data;

    public AuthEmpResultData getData() {
        return data;
    }

    public AuthEmpResult() {

    }

}
