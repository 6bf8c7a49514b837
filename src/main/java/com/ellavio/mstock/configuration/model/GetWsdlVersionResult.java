/*
 * Gson target for the version reply, carrying a Result under "result" plus a message and a flag
 * read from the key spelled "succes".
 */
package com.ellavio.mstock.configuration.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetWsdlVersionResult {

    @SerializedName("message")
    String message;
    @SerializedName("result")
    @Expose
    private Result result;
    @SerializedName("succes")
    Boolean succes;

    public GetWsdlVersionResult() {

    }

    public String getMessage() {
        return message;
    }

    public Result getResult() {
        return result;
    }

    public Boolean getSucces() {
        return succes;
    }
}
