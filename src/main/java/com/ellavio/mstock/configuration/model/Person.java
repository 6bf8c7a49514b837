/*
 * Gson target for the person record inside the authentication reply. It declares no getters, so
 * nothing in this class reads the parsed values. Most fields are typed Object and hold whatever
 * structure Gson builds. A handful of flags and counters use Boolean or Integer wrappers, which
 * stay null when their key is absent.
 */
package com.ellavio.mstock.configuration.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Person {

    @SerializedName("activationId")
    @Expose
    private Object activationId;
    /**
     * Untyped here, unlike in Employee, so a JSON object arrives as a map rather than an Address.
     */
    @SerializedName("address")
    @Expose
    private Object address;
    @SerializedName("allowEdit")
    @Expose
    private Boolean allowEdit;
    @SerializedName("bIC")
    @Expose
    private Object bIC;
    @SerializedName("bankAccount")
    @Expose
    private Object bankAccount;
    /**
     * Object rather than Date, so the value is kept as Gson reads it, such as a String for a JSON
     * string, and is never parsed as a date.
     */
    @SerializedName("birthDate")
    @Expose
    private Object birthDate;
    @SerializedName("blockSynchronisation")
    @Expose
    private Boolean blockSynchronisation;
    @SerializedName("capScanAddress")
    @Expose
    private Object capScanAddress;
    @SerializedName("cellPhone")
    @Expose
    private Object cellPhone;
    @SerializedName("clubInfo")
    @Expose
    private Object clubInfo;
    @SerializedName("code")
    @Expose
    private Object code;
    @SerializedName("comments")
    @Expose
    private Object comments;
    @SerializedName("contacts")
    @Expose
    private Object contacts;
    @SerializedName("credential")
    @Expose
    private Object credential;
    @SerializedName("disabled")
    @Expose
    private Boolean disabled;
    @SerializedName("doctor")
    @Expose
    private Object doctor;
    @SerializedName("email")
    @Expose
    private Object email;
    @SerializedName("email2")
    @Expose
    private Object email2;
    @SerializedName("enterpriseNumber")
    @Expose
    private Object enterpriseNumber;
    @SerializedName("externCustomerNumber")
    @Expose
    private Object externCustomerNumber;
    @SerializedName("externalMasterID")
    @Expose
    private Object externalMasterID;
    /**
     * An Integer, so a missing key gives null rather than 0, and a JSON number with a fraction
     * makes the whole parse fail.
     */
    @SerializedName("gender")
    @Expose
    private Integer gender;
    @SerializedName("group")
    @Expose
    private Object group;
    @SerializedName("headOfFamily")
    @Expose
    private Boolean headOfFamily;
    @SerializedName("iBAN")
    @Expose
    private Object iBAN;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("info1")
    @Expose
    private Object info1;
    /**
     * The key is "Info2" with a capital I, unlike the other info keys. Gson matches keys by exact
     * case, so a lowercase "info2" in the reply leaves this field null.
     */
    @SerializedName("Info2")
    @Expose
    private Object info2;
    @SerializedName("info3")
    @Expose
    private Object info3;
    @SerializedName("info4")
    @Expose
    private Object info4;
    @SerializedName("info5")
    @Expose
    private Object info5;
    @SerializedName("invoiceAddressId")
    @Expose
    private Object invoiceAddressId;
    @SerializedName("isBlocked")
    @Expose
    private Boolean isBlocked;
    @SerializedName("isWebBlocked")
    @Expose
    private Boolean isWebBlocked;
    @SerializedName("language")
    @Expose
    private Object language;
    @SerializedName("lastPasswordUpdate")
    @Expose
    private Object lastPasswordUpdate;
    /**
     * Object rather than Name, so getFullName is not available and the name stays as the raw
     * structure Gson built.
     */
    @SerializedName("name")
    @Expose
    private Object name;
    @SerializedName("nationalNumber")
    @Expose
    private Object nationalNumber;
    @SerializedName("parent")
    @Expose
    private Boolean parent;
    @SerializedName("parentRelations")
    @Expose
    private Object parentRelations;
    @SerializedName("passwordIsChangedByUserOnWeb")
    @Expose
    private Boolean passwordIsChangedByUserOnWeb;
    @SerializedName("phone")
    @Expose
    private Object phone;
    @SerializedName("phone2")
    @Expose
    private Object phone2;
    @SerializedName("picture")
    @Expose
    private Object picture;
    @SerializedName("pictureUrl")
    @Expose
    private Object pictureUrl;
    @SerializedName("relations")
    @Expose
    private Object relations;
    @SerializedName("resetPasswordId")
    @Expose
    private Object resetPasswordId;
    @SerializedName("settings")
    @Expose
    private Object settings;
    @SerializedName("status")
    @Expose
    private Object status;
    @SerializedName("student")
    @Expose
    private Boolean student;
    @SerializedName("title")
    @Expose
    private Object title;
    /**
     * An Integer, so a reply without "totalLlvCredits" leaves it null rather than 0.
     */
    @SerializedName("totalLlvCredits")
    @Expose
    private Integer totalLlvCredits;
    @SerializedName("type")
    @Expose
    private Integer type;
    @SerializedName("vatNumber")
    @Expose
    private Object vatNumber;
    @SerializedName("website")
    @Expose
    private Object website;

    public Person() {
    }

}
