// Stand-in for the data service's metadata entity BillFreightage (单据货物运输特定信息).
package com.calnelor.ultraman.app.phoenixkylinservice.metadata.entity;

import java.util.HashMap;
import java.util.Map;

import lombok.Data;

@Data
public class BillFreightage {
    private String toolType;
    private String toolBrand;
    private String nameOfGoods;
    private String placeOfShipment;
    private String destination;

    public Map toOQSMap() {
        Map map = new HashMap();
        map.put("toolType", toolType);
        map.put("toolBrand", toolBrand);
        map.put("nameOfGoods", nameOfGoods);
        map.put("placeOfShipment", placeOfShipment);
        map.put("destination", destination);
        return map;
    }
}
