// Stand-in for the data service's metadata entity BillRealEstateSales (单据不动产销售特定信息).
package com.calnelor.ultraman.app.phoenixkylinservice.metadata.entity;

import java.util.HashMap;
import java.util.Map;

import lombok.Data;

@Data
public class BillRealEstateSales {
    private String realEstatePlace;
    private String realEstateAddress;
    private String transactionPrice;
    private String areaUnit;
    private String realEstateNo;
    private String realEstateCode;
    private String landVatItemNo;
    private String taxablePrice;
    private Boolean crossCitySign;

    public Map toOQSMap() {
        Map map = new HashMap();
        map.put("realEstatePlace", realEstatePlace);
        map.put("realEstateAddress", realEstateAddress);
        map.put("transactionPrice", transactionPrice);
        map.put("areaUnit", areaUnit);
        map.put("realEstateNo", realEstateNo);
        map.put("realEstateCode", realEstateCode);
        map.put("landVatItemNo", landVatItemNo);
        map.put("taxablePrice", taxablePrice);
        map.put("crossCitySign", crossCitySign);
        return map;
    }
}
