/*
 * Request body for a mobile stock list call, serialized by Gson under Context and Criteria keys.
 */
package com.ellavio.mstock.scan_articles.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ellavio.mstock.engines.networkengines.ServiceContext;
import com.ellavio.mstock.engines.networkengines.criteria.Criteria;
import com.ellavio.mstock.engines.networkengines.criteria.MobileStockListRequestCriteria;

public class MobileStockListRequest {

    @SerializedName("Context")
    @Expose
    private ServiceContext context;
    @SerializedName("Criteria")
    @Expose
    private Criteria criteria;

    /**
     * Fills both fields in one step, reading the shared ServiceContext at call time, and returns
     * this for chaining. Until it is called, both fields stay null.
     */
    public MobileStockListRequest withCriteria(MobileStockListRequestCriteria criteria) {
        context = ServiceContext.getInstance();
        this.criteria = criteria;
        return this;
    }

}
