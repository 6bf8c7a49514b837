/*
 * Gson target for the authentication outcome: hasSucceeded and error report the result, and
 * employee carries the employee record. The remaining fields are filled but have no getters.
 */
package com.ellavio.mstock.configuration.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class AuthEmpResultData {

    @SerializedName("contactId")
    @Expose
    private String contactId;
    @SerializedName("employee")
    @Expose
    private Employee employee;
    @SerializedName("error")
    @Expose
    private Integer error;
    /**
     * A primitive boolean, so a reply without "hasSucceeded" reads as false. error is an Integer
     * and stays null when its key is absent.
     */
    @SerializedName("hasSucceeded")
    @Expose
    private boolean hasSucceeded;
    @SerializedName("lastLoginDate")
    @Expose
    private Date lastLoginDate;
    @SerializedName("person")
    @Expose
    private Person person;
    @SerializedName("personCardId")
    @Expose
    private String personCardId;
    @SerializedName("personId")
    @Expose
    private String personId;

    public AuthEmpResultData() {
    }

    public Employee getEmployee() {
        return employee;
    }

    public Integer getError() {
        return error;
    }

    public boolean hasSucceeded() {
        return hasSucceeded;
    }
}
