// Stand-in for the data service's metadata entity BillRealLeasehold (单据不动产经营租赁特定信息).
package com.calnelor.ultraman.app.phoenixkylinservice.metadata.entity;

import java.util.HashMap;
import java.util.Map;

import lombok.Data;

@Data
public class BillRealLeasehold {
    private String realEstateNo;
    private String realEstatePlace;
    private String realEstateAddress;
    private String leaseTermStart;
    private String leaseTermEnd;
    private String areaUnit;
    private Boolean crossCitySign;
    private String plateNumber;

    public Map toOQSMap() {
        Map map = new HashMap();
        map.put("realEstateNo", realEstateNo);
        map.put("realEstatePlace", realEstatePlace);
        map.put("realEstateAddress", realEstateAddress);
        map.put("leaseTermStart", leaseTermStart);
        map.put("leaseTermEnd", leaseTermEnd);
        map.put("areaUnit", areaUnit);
        map.put("crossCitySign", crossCitySign);
        map.put("plateNumber", plateNumber);
        return map;
    }
}
