/*
 * Gson target for a person's name parts. getFullName joins the non-empty first, middle and last
 * parts with single spaces.
 */
package com.ellavio.mstock.configuration.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Name {
    @SerializedName("$type")
    @Expose
    private String $type;
    @SerializedName("first")
    @Expose
    private String first;
    @SerializedName("initials")
    @Expose
    private Object initials;
    @SerializedName("last")
    @Expose
    private String last;
    @SerializedName("middle")
    @Expose
    private String middle;

    public Name() {

    }

    public String getFullName() {
        String name = "";
        if (first != null && first.length() > 0) {
            name += first + " ";
        }
        if (middle != null && middle.length() > 0) {
            name += middle + " ";
        }
        if (last != null && last.length() > 0) {
            name += last + " ";
        }
        // Each added part ends with a space, so the last character is dropped. First "Ann", middle
        // null and last "Lee" gives "Ann Lee", while all parts null or empty gives "".
        return name.length() > 1?name.substring(0, name.length()-1):name;
    }

}
