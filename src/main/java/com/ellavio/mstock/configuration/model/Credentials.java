/*
 * Carries the username and password for AuthEmpRequest. Both setters return this so calls chain,
 * and Gson writes the values under the capitalised "Username" and "Password" keys.
 */
package com.ellavio.mstock.configuration.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Credentials {
    @SerializedName("Password")
    @Expose
    private String password;
    @SerializedName("Username")
    @Expose
    private String username;


    public Credentials() {
    }

    public Credentials withPassword(String password) {
        this.password = password;
        return this;
    }

    public Credentials withUsername(String username) {
        this.username = username;
        return this;
    }
}
