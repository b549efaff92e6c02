// Stand-in for the data service's metadata entity BillConstructionServices (单据建筑服务特定信息).
package com.calnelor.ultraman.app.phoenixkylinservice.metadata.entity;

import java.util.HashMap;
import java.util.Map;

import lombok.Data;

@Data
public class BillConstructionServices {
    private String place;
    private String placeOfOccurrence;
    private String entryName;
    private String landVatItemNo;
    private Boolean crossCitySign;
    private String crossRegionalTaxManageNo;

    public Map toOQSMap() {
        Map map = new HashMap();
        map.put("place", place);
        map.put("placeOfOccurrence", placeOfOccurrence);
        map.put("entryName", entryName);
        map.put("landVatItemNo", landVatItemNo);
        map.put("crossCitySign", crossCitySign);
        map.put("crossRegionalTaxManageNo", crossRegionalTaxManageNo);
        return map;
    }
}
