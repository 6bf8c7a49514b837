/*
 * Request body for the version query. Its context is fetched from ServiceContext.getInstance()
 * when the object is constructed, and nothing in the class assigns criteria.
 */
package com.ellavio.mstock.configuration.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ellavio.mstock.engines.networkengines.ServiceContext;
import com.ellavio.mstock.engines.networkengines.criteria.Criteria;

public class GetWsdlVersionRequest {
    @SerializedName("context")
    @Expose
    private ServiceContext context = ServiceContext.getInstance();
    @SerializedName("criteria")
    @Expose
    private Criteria criteria;
}
