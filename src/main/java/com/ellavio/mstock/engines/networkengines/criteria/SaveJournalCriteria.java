/*
 * Mutable Gson body describing a journal to save: header fields, its lines and an IncludeLines
 * flag. Callers fill it either through the two-argument constructor for employee and lines or
 * through setters on the empty one.
 */
package com.ellavio.mstock.engines.networkengines.criteria;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ellavio.mstock.journal.model.JournalLine;

import java.util.Date;
import java.util.List;

public class SaveJournalCriteria implements Criteria {

    @SerializedName("Id")
    @Expose
    private String id;

    @SerializedName("Code")
    @Expose
    private String code;

    @SerializedName("Description")
    @Expose
    private String description;

    @SerializedName("Type")
    @Expose
    private int type;

    @SerializedName("EmployeeId")
    @Expose
    private String employeeId;

    @SerializedName("JournalLines")
    @Expose
    private List<JournalLine> journalLines;

    /**
     * Written in whatever date format the Gson instance doing the serialization is configured
     * with.
     */
    @SerializedName("CreationDate")
    @Expose
    private Date creationDate;

    /**
     * Separate from id: id goes out as "Id" and this one as lower-case "journalId", and setting
     * one does not set the other.
     */
    @SerializedName("journalId")
    @Expose
    private String journalId;

    /**
     * A primitive, so it is sent as false unless setIncludeLines(true) is called.
     */
    @SerializedName("IncludeLines") @Expose
    private boolean includeLines;


    public SaveJournalCriteria(String employeeId, List journalLines) {
        this.employeeId = employeeId;
        this.journalLines = journalLines;
    }

    public SaveJournalCriteria() {
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCreationDate(Date creationDate) {
        this.creationDate = creationDate;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIncludeLines(boolean includeLines) {
        this.includeLines = includeLines;
    }

    public void setJournalId(String journalId) {
        this.journalId = journalId;
    }

    public void setJournalLines(List journalLines) {
        this.journalLines = journalLines;
    }

    public void setType(int type) {
        this.type = type;
    }

}
