package com.ellavio.mstock.mutation_reasons.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A mutation reason from FindReasons. A journal line keeps its id; lists show its description.
 */
public class Reason {
    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("description")
    @Expose
    private String description;

    public String getId() {
        return id;
    }

    @Override
    public String toString() {
        return description;
    }
}
