/*
 * Gson request body carrying a service context, criteria and journal under the keys "Context",
 * "Criteria" and "Journal". withCriteria stores the criteria, fills the context from
 * ServiceContext.getInstance() and returns this, so calls can be chained.
 */
package com.ellavio.mstock.journal.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ellavio.mstock.engines.networkengines.ServiceContext;
import com.ellavio.mstock.engines.networkengines.criteria.Criteria;

public class JournalRequest {

    @SerializedName("Context")
    @Expose
    private ServiceContext context;

    @SerializedName("Criteria")
    @Expose
    private Criteria criteria;

    @SerializedName("Journal")
    @Expose
    private Journal journal;

    public JournalRequest withCriteria(Criteria criteria) {
        this.criteria = criteria;
        context = ServiceContext.getInstance();
        return this;
    }
}
