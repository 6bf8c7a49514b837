/*
 * Gson target for the version payload. Only serviceVersion has a getter, while storageVersion and
 * the "$type" value are filled but not read here.
 */
package com.ellavio.mstock.configuration.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Result {

    @SerializedName("$type")
    @Expose
    private String $type;
    @SerializedName("serviceVersion")
    @Expose
    private String serviceVersion;
    @SerializedName("storageVersion")
    @Expose
    private String storageVersion;

    public Result() {
    }

    public String getServiceVersion() {
        return serviceVersion;
    }

}
