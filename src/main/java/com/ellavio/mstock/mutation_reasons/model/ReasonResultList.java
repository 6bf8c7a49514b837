/*
 * Gson model of a reasons response with a type tag, a message and a Reason list, filled only by
 * deserialization.
 */
package com.ellavio.mstock.mutation_reasons.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReasonResultList {
    @SerializedName("$type")
    @Expose
    private String $type;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("result")
    @Expose
    private List<Reason> result = null;

    public String getMessage() {
        return message;
    }

    /**
     * Returns a raw List, so callers cast elements; null when the response has no result field.
     */
    public List getResult() {
        return result;
    }
}
