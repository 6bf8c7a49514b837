/*
 * Gson body for a reasons request: a numeric reason type plus an optional "ID".
 */
package com.ellavio.mstock.engines.networkengines.criteria;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ellavio.mstock.utils.enums.ReasonType;

public class ReasonRequestCriteria implements Criteria {

    @SerializedName("ID")
    @Expose
    private String id;

    @SerializedName("ReasonType")
    @Expose
    private int reasonType;

    /**
     * Builds and returns a new criteria with the item journal type rather than changing this one;
     * its id stays null.
     */
    public Criteria forItemJournal() {
        ReasonRequestCriteria criteria = new ReasonRequestCriteria();
        criteria.setReasonType(ReasonType.ITEM_JOURNAL.getValue());
        return criteria;
    }

    public void setReasonType(int reasonType) {
        this.reasonType = reasonType;
    }
}
