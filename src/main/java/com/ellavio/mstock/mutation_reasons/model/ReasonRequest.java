/*
 * Gson request body for reasons: Context holds the shared ServiceContext instance and Criteria
 * comes from ReasonRequestCriteria.forItemJournal(). Both are set at construction and have no
 * setters, so new ReasonRequest() is the whole request.
 */
package com.ellavio.mstock.mutation_reasons.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ellavio.mstock.engines.networkengines.ServiceContext;
import com.ellavio.mstock.engines.networkengines.criteria.Criteria;
import com.ellavio.mstock.engines.networkengines.criteria.ReasonRequestCriteria;

public class ReasonRequest {
    @SerializedName("Context")
    @Expose
    private ServiceContext context = ServiceContext.getInstance();

    @SerializedName("Criteria")
    @Expose
    private Criteria criteria = new ReasonRequestCriteria().forItemJournal();

}
