/*
 * Checks that Journal.findWarehouseByLocationId searches the location lists of its warehouses,
 * here finding South by loc-2, and does not match a warehouse by its own id.
 */
package com.ellavio.mstock.journal.model;

import static org.junit.Assert.assertEquals;

import com.ellavio.mstock.location_list.model.Location;
import com.ellavio.mstock.warehouse.model.Warehouse;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class JournalTest {

    @Test
    public void warehouseIsFoundByTheIdOfOneOfItsLocations() {
        Location location = new Location();
        location.setId("loc-2");
        Warehouse north = new Warehouse("", "w1", "N", "North", "", "", new ArrayList<>());
        // Only South holds a location, loc-2; North's list is empty.
        Warehouse south = new Warehouse("", "w2", "S", "South", "", "", new ArrayList<>(List.of(location)));
        // The journal carries both warehouses with North first, so the lookup has to pass over
        // North before it reaches South.
        Journal journal = new Journal("j1", "", "J-1", 0, Journal.Type.INVENTORY, null, null,
                List.of(north, south), Journal.Status.OPEN, null, null, false, true);

        assertEquals("South", journal.findWarehouseByLocationId("loc-2").getName());
        // a warehouse's own id is no location id: the lookup gives an empty warehouse
        assertEquals("", journal.findWarehouseByLocationId("w2").getName());
    }
}
