/*
 * Gson target for an address object nested in the employee record. Each field is filled from the
 * JSON key named in its annotation. The class has no accessors, so its values are only reached by
 * reflection.
 */
package com.ellavio.mstock.configuration.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Address {

    @SerializedName("$type")
    @Expose
    private String $type;
    @SerializedName("box")
    @Expose
    private String box;
    @SerializedName("country")
    @Expose
    private String country;
    @SerializedName("countryDescription")
    @Expose
    private String countryDescription;
    @SerializedName("locationName")
    @Expose
    private String locationName;
    @SerializedName("number")
    @Expose
    private String number;
    @SerializedName("street")
    @Expose
    private String street;
    @SerializedName("town")
    @Expose
    private String town;
    @SerializedName("zipCode")
    @Expose
    private String zipCode;


}
