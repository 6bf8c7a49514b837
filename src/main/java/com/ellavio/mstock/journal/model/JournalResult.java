/*
 * Gson response whose list comes from the "journals" key; getJournals returns that same list, or
 * null if the key was absent.
 */
package com.ellavio.mstock.journal.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JournalResult {
    @SerializedName("journals")
    @Expose
    List<Journal> journals;

    public List<Journal> getJournals() {
        return journals;
    }
}
