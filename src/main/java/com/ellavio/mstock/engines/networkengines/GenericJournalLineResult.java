/*
 * Gson wrapper whose "result" object is parsed into GenericJournalLineResultData; the "$type" tag
 * is stored but not read here.
 */
package com.ellavio.mstock.engines.networkengines;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GenericJournalLineResult {

    @SerializedName("$type")
    @Expose
    private String $type;

    @SerializedName("result")
    @Expose
    private GenericJournalLineResultData data;

    public GenericJournalLineResultData getData() {
        return data;
    }


}
