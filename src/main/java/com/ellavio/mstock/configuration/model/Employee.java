/*
 * Gson target for the employee record inside the authentication reply, nesting an Address and a
 * Name. Getters expose only the two journal permissions, the two 2FA flags, the blocked flag, id,
 * name and picture URL. The other fields are filled but reachable only by reflection.
 */
package com.ellavio.mstock.configuration.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class Employee {

    @SerializedName("$type")
    @Expose
    private String $type;
    @SerializedName("address")
    @Expose
    private Address address;
    /**
     * Boolean wrappers stay null when the key is missing, so unboxing a getter result in a
     * condition can throw NullPointerException. Boolean.TRUE.equals treats null as false.
     */
    @SerializedName("allowChangeLessongroupInfo")
    @Expose
    private Boolean allowChangeLessongroupInfo;
    @SerializedName("allowLessonTransfers")
    @Expose
    private Boolean allowLessonTransfers;
    @SerializedName("allowToAddJournals")
    @Expose
    private Boolean allowToAddJournals;
    @SerializedName("allowToCloseJournals")
    @Expose
    private Boolean allowToCloseJournals;
    /**
     * Parsed by Gson's date handling, so the date text it accepts depends on how the Gson instance
     * is configured.
     */
    @SerializedName("birthDate")
    @Expose
    private Date birthDate;
    /**
     * Fields typed Object take whatever JSON arrives, and Gson turns it into a String, Double,
     * Boolean, List or map, so a reader must check the type before casting.
     */
    @SerializedName("code")
    @Expose
    private Object code;
    @SerializedName("comments")
    @Expose
    private Object comments;
    @SerializedName("credential")
    @Expose
    private Object credential;
    @SerializedName("department")
    @Expose
    private Object department;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("email2")
    @Expose
    private String email2;
    @SerializedName("function")
    @Expose
    private Object function;
    @SerializedName("gender")
    @Expose
    private Integer gender;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("is2FAActive")
    @Expose
    private Boolean is2FAActive;
    @SerializedName("is2FAConfigured")
    @Expose
    private Boolean is2FAConfigured;
    @SerializedName("isBlocked")
    @Expose
    private Boolean isBlocked;
    @SerializedName("language")
    @Expose
    private Object language;
    @SerializedName("name")
    @Expose
    private Name name;
    @SerializedName("onlyReadLessons")
    @Expose
    private Boolean onlyReadLessons;
    @SerializedName("onlyShowMyLessongroups")
    @Expose
    private Boolean onlyShowMyLessongroups;
    @SerializedName("organisation")
    @Expose
    private Object organisation;
    @SerializedName("phone1")
    @Expose
    private String phone1;
    @SerializedName("phone2")
    @Expose
    private String phone2;
    @SerializedName("phone3")
    @Expose
    private String phone3;
    @SerializedName("picture")
    @Expose
    private Object picture;
    @SerializedName("pictureUrl")
    @Expose
    private String pictureUrl;

    public Employee() {

    }

    public Boolean getAllowToAddJournals() {
        return allowToAddJournals;
    }

    public Boolean getAllowToCloseJournals() {
        return allowToCloseJournals;
    }

    public String getId() {
        return id;
    }

    public Boolean getIs2FAActive() {
        return is2FAActive;
    }

    public Boolean getIs2FAConfigured() {
        return is2FAConfigured;
    }

    public Boolean getIsBlocked() {
        return isBlocked;
    }

    /**
     * May return null if the reply had no "name". On a non-null result, getFullName builds the
     * display string.
     */
    public Name getName() {
        return name;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }
}
