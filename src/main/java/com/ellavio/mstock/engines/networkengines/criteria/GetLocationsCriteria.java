/*
 * Gson body naming one warehouse, with an Includes block of flags that by default ask for
 * locations and article stock counts but not stocks.
 */
package com.ellavio.mstock.engines.networkengines.criteria;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetLocationsCriteria implements Criteria {


    @SerializedName("WarehouseId")
    @Expose
    private String warehouseId;

    /**
     * Created eagerly, so without setIncludes the default flags are still sent instead of a
     * missing "Includes".
     */
    @SerializedName("Includes")
    @Expose
    private Includes includes = new Includes();

    public void setIncludes(Includes includes) {
        this.includes = includes;
    }

    public void setWarehouseId(String warehouseId) {
        this.warehouseId = warehouseId;
    }

    public static class Includes {

        @SerializedName("Locations")
        @Expose
        private boolean locations = true;

        @SerializedName("Stocks")
        @Expose
        private boolean stocks = false;

        @SerializedName("ArticleStockCount")
        @Expose
        private boolean articleStockCount = true;

        /**
         * Only stocks can be switched here; the other two flags keep their defaults.
         */
        public void setStocks(boolean stocks) {
            this.stocks = stocks;
        }
    }
}
