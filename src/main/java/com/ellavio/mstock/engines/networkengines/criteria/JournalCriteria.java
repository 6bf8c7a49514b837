/*
 * Gson body selecting a journal by id and numeric type, with an Includes block of boolean flags
 * for which related data to return. asCriteria() returns this same object typed as the Criteria
 * interface.
 */
package com.ellavio.mstock.engines.networkengines.criteria;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JournalCriteria implements Criteria {

    @SerializedName("JournalId")
    @Expose
    private String journalId;

    @SerializedName("JournalType")
    @Expose
    private int journalType;

    /**
     * Starts null, unlike GetLocationsCriteria, so unless setIncludes is called Gson's default
     * null skipping leaves "Includes" out of the body.
     */
    @SerializedName("Includes")
    @Expose
    private Includes includes;


    public Criteria asCriteria() {
        return this;
    }

    public void setIncludes(Includes includes) {
        this.includes = includes;
    }

    public void setJournalId(String journalId) {
        this.journalId = journalId;
    }

    public void setJournalType(int type){
        journalType = type;
    }
    
    /**
     * Every flag defaults to false; numberOfLinkedLocations and status have no setter here, so
     * this code can only send them as false.
     */
    public static class Includes {

        @SerializedName("Lines")
        @Expose
        private boolean lines;

        @SerializedName("UsedWarehouses")
        @Expose
        private boolean usedWarehouses;

        @SerializedName("UsedWarehouseLocations")
        @Expose
        private boolean usedWarehouseLocations;

        @SerializedName("NumberOfLinkedLocations")
        @Expose
        private boolean numberOfLinkedLocations;

        @SerializedName("LineCount")
        @Expose
        private boolean lineCount;

        @SerializedName("Status")
        @Expose
        private boolean status;
        
        public void setLines(boolean lines) {
            this.lines = lines;
        }

        public void setUsedWarehouseLocations(boolean usedWarehouseLocations) {
            this.usedWarehouseLocations = usedWarehouseLocations;
        }

        public void setUsedWarehouses(boolean usedWarehouses) {
            this.usedWarehouses = usedWarehouses;
        }

        public void setLineCount(boolean lineCount) {
            this.lineCount = lineCount;
        }
    }
}
