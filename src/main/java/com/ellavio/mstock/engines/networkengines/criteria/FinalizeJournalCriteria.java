/*
 * Gson body carrying an employee id and a journal id, sent as "EmployeeId" and "JournalId"; with
 * no setters here, both come from the constructor.
 */
package com.ellavio.mstock.engines.networkengines.criteria;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FinalizeJournalCriteria implements Criteria {

    @SerializedName("EmployeeId")
    @Expose
    private String employeeId;

    @SerializedName("JournalId")
    @Expose
    private String journalId;

    public FinalizeJournalCriteria(String employeeId, String journalId) {
        this.employeeId = employeeId;
        this.journalId = journalId;
    }
}
