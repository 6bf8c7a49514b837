/*
 * Authentication request body: a caller creates it, supplies credentials, and Gson writes the
 * context under "Context" and the credentials under "Credentials".
 */
package com.ellavio.mstock.configuration.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ellavio.mstock.engines.networkengines.ServiceContext;

public class AuthEmpRequest {
    @SerializedName("Context")
    @Expose
    private ServiceContext context;
    @SerializedName("Credentials")
    @Expose
    private Credentials credentials;

    public AuthEmpRequest() {
    }

    /**
     * Stores the credentials and also fetches the context here, so a request built with the bare
     * constructor alone has a null context.
     */
    public AuthEmpRequest withCredentials(Credentials credentials) {
        this.credentials = credentials;
        context = ServiceContext.getInstance();
        return this;
    }
}
