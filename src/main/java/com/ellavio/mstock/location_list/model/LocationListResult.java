package com.ellavio.mstock.location_list.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ellavio.mstock.warehouse.model.Warehouse;

import java.util.ArrayList;
import java.util.List;

/**
 * location model to recieve location json
 */
public class LocationListResult {

    /**
     * Stays null unless the response includes a "warehouses" array.
     */
    @SerializedName("warehouses")
    @Expose
    private List<Warehouse> warehouses = null;

    @Expose
    @SerializedName("message")
    private String message;


    /**
     * Flattens the locations of every warehouse into one list, keeping warehouse order. It
     * returns an empty list when warehouses is null, as it is when the JSON has no
     * "warehouses" key.
     */
    public List<Location> getLocations() {
        List locations = new ArrayList();
        if (warehouses == null) {
            return locations;
        }
        for (Warehouse warehouse : warehouses) {
            locations.addAll(warehouse.getLocations());
        }
        return locations;
    }

    public String getMessage() {
        return message;
    }

    public List<Warehouse> getWarehouses() {
        return warehouses;
    }

    @Expose
    @SerializedName("$type")
    private String $type;

}
