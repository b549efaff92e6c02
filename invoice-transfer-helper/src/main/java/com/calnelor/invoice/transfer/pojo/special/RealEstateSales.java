/*
 * Describes one real-estate sale as a validated bean and converts it to and from a plain key-value
 * map. Bean validation checks it in two passes: presence checks run in the default group, while
 * the length limits and the two script checks run only in the WithoutNullChecks group. Each script
 * check calls a static method here, which receives the bean bound to the alias "_". toOQSMap
 * writes the nine fields under their own names, and fromOQSMap or setByOQSMap read those same keys
 * back.
 */
package com.calnelor.invoice.transfer.pojo.special;

import com.calnelor.ultraman.app.phoenixkylinservice.metadata.dict.AreaUnit;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import lombok.Data;
import org.hibernate.validator.constraints.Length;
import org.hibernate.validator.constraints.ScriptAssert;

/**
 * 不动产销售商品相关
 */
@Data
@ScriptAssert.List({
        // Each field's length is capped at 120 on its own, so the first script adds a check on the
        // combined length of place and address. The second script reports its failure on areaUnit
        // rather than on the whole bean.
        @ScriptAssert(
                lang = "javascript",
                alias = "_",
                groups = WithoutNullChecks .class,
                script = " com.calnelor.invoice.transfer.pojo.special.RealEstateSales.isSafeLengthPlace(_)",
                message = "不动产地址和详细地址累计长度不能超过120"
        ),
        @ScriptAssert(
                lang = "javascript",
                alias = "_",
                groups = WithoutNullChecks .class,
                reportOn = "areaUnit",
                script = " com.calnelor.invoice.transfer.pojo.special.RealEstateSales.isValidAreaUnit(_)",
                message = "面积单位不是有效值"
        )

})
public class RealEstateSales implements Serializable {

    // Place and address are each required and non-empty in the default group, but their
    // 120-character limits apply only when validating with WithoutNullChecks.
    @NotNull(message = "不动产地址不能为空")
    @NotEmpty(message = "不动产地址不能为空")
    @Length(max = 120, groups = WithoutNullChecks.class, message = "不动产地址长度不能超过120")
    private String realEstatePlace;
    @NotNull(message = "不动产详细地址不能为空")
    @NotEmpty(message = "不动产详细地址不能为空")
    @Length(max = 120, groups = WithoutNullChecks.class, message = "不动产详细地址长度不能超过120")
    private String realEstateAddress;
    @Length(max = 20, groups = WithoutNullChecks.class, message = "实际成交含税金额长度不能超过20")
    private String transactionPrice;
    @NotNull(message = "面积单位不能为空")
    @NotEmpty(message = "面积单位不能为空")
    @Length(max = 5, groups = WithoutNullChecks.class, message = "面积单位长度不能超过5")
    private String areaUnit;
    @Length(max = 40, groups = WithoutNullChecks.class, message = "房屋产权证书/不动产权证号码长度不能超过40")
    private String realEstateNo;
    @Length(max = 28, groups = WithoutNullChecks.class, message = "不动产单元代码/网签合同备案编码长度不能超过28")
    private String realEstateCode;
    @Length(max = 20, groups = WithoutNullChecks.class, message = "土地增值税项目编号长度不能超过20")
    private String landVatItemNo;
    @Length(max = 20, groups = WithoutNullChecks.class, message = "核定计税价格长度不能超过20")
    private String taxablePrice;
    // crossCitySign has only a presence check, because a Boolean has no length to limit.
    @NotNull(message = "跨地市标志不能为空")
    private Boolean crossCitySign;


    // A null field counts as length zero, so this check never fails on missing values; it leaves
    // those to the not-null rules.
    public static boolean isSafeLengthPlace(RealEstateSales re){
        int placeLength = 0;
        int addressLength = 0;
        if(re.realEstatePlace != null){
            placeLength = re.realEstatePlace.length();
        }
        if(re.realEstateAddress != null){
            addressLength = re.realEstateAddress.length();
        }
        // The limit is inclusive. A 70-character place plus a 50-character address totals 120 and
        // passes, while 71 plus 50 totals 121 and fails.
        return (placeLength + addressLength) > 120 ? false : true;
    }

    // A null unit returns true so that this check stays silent in the WithoutNullChecks group,
    // where the not-null rule is not applied.
    public static boolean  isValidAreaUnit(RealEstateSales re){
        if(re.getAreaUnit() == null){
            return true;
        }
        // The match is exact and case-sensitive against each AreaUnit constant's code(). Any value
        // outside those codes, including an empty string, fails.
        Optional<AreaUnit> optional = Arrays.stream(AreaUnit.values()).filter(e->e.code().equals(re.getAreaUnit())).findAny();
        if(optional.isPresent()){
            return true;
        }
        return false;
    }

    // Every field is put in the map even when it is null, so all nine keys are always present, and
    // crossCitySign keeps its Boolean type.
    public Map toOQSMap() {
        Map map = new HashMap();
        map.put("realEstateAddress", realEstateAddress);
        map.put("realEstateNo", realEstateNo);
        map.put("realEstateCode", realEstateCode);
        map.put("landVatItemNo", landVatItemNo);
        map.put("taxablePrice", taxablePrice);
        map.put("transactionPrice", transactionPrice);
        map.put("crossCitySign", crossCitySign);
        map.put("areaUnit", areaUnit);
        map.put("realEstatePlace", realEstatePlace);
        return map;
    }

    // This rebuilds a new instance from keys named like the fields. A key that is absent, maps to
    // null, holds a non-String value, or holds the "$NULL$" marker leaves its field null.
    public static RealEstateSales fromOQSMap(Map map) {
        // A null or empty map yields null, not an empty instance, so callers must handle a null
        // result.
        if(map == null || map.isEmpty()) return null;
        RealEstateSales entity = new RealEstateSales();
        if(map.containsKey("realEstateAddress")) {
            Object obj = map.get("realEstateAddress");
            // The instanceof test guards the cast. A non-String value such as a number is skipped
            // silently rather than raising ClassCastException.
            if(obj != null && (obj instanceof String) && !"$NULL$".equals((String) obj)) {
                entity.setRealEstateAddress((String) obj);
            }
        }
        if(map.containsKey("realEstateNo")) {
            Object obj = map.get("realEstateNo");
            if(obj != null && (obj instanceof String) && !"$NULL$".equals((String) obj)) {
                entity.setRealEstateNo((String) obj);
            }
        }
        if(map.containsKey("realEstateCode")) {
            Object obj = map.get("realEstateCode");
            if(obj != null && (obj instanceof String) && !"$NULL$".equals((String) obj)) {
                entity.setRealEstateCode((String) obj);
            }
        }
        if(map.containsKey("landVatItemNo")) {
            Object obj = map.get("landVatItemNo");
            if(obj != null && (obj instanceof String) && !"$NULL$".equals((String) obj)) {
                entity.setLandVatItemNo((String) obj);
            }
        }
        if(map.containsKey("taxablePrice")) {
            Object obj = map.get("taxablePrice");
            if(obj != null && (obj instanceof String) && !"$NULL$".equals((String) obj)) {
                entity.setTaxablePrice((String) obj);
            }
        }
        if(map.containsKey("transactionPrice")) {
            Object obj = map.get("transactionPrice");
            if(obj != null && (obj instanceof String) && !"$NULL$".equals((String) obj)) {
                entity.setTransactionPrice((String) obj);
            }
        }
        // crossCitySign accepts either a Boolean or a String. Boolean.valueOf gives true only for
        // "true" in any letter case, so a string such as "yes" or "1" becomes false rather than
        // being skipped.
        if(map.containsKey("crossCitySign")) {
            Object obj = map.get("crossCitySign");
            if(obj != null) {
                if(obj instanceof Boolean) {
                    entity.setCrossCitySign((Boolean) obj);
                }
                else if((obj instanceof String) && !"$NULL$".equals((String) obj)) {
                    entity.setCrossCitySign(Boolean.valueOf((String) obj));
                }
            }
        }
        if(map.containsKey("areaUnit")) {
            Object obj = map.get("areaUnit");
            if(obj != null && (obj instanceof String) && !"$NULL$".equals((String) obj)) {
                entity.setAreaUnit((String) obj);
            }
        }
        if(map.containsKey("realEstatePlace")) {
            Object obj = map.get("realEstatePlace");
            if(obj != null && (obj instanceof String) && !"$NULL$".equals((String) obj)) {
                entity.setRealEstatePlace((String) obj);
            }
        }
        return entity;
    }

    // This applies the same per-key rules as fromOQSMap, but to this existing instance. Fields
    // whose key is missing or skipped keep their current values instead of becoming null. The map
    // must not be null, since containsKey is called on it directly.
    protected void setByOQSMap(Map map) {
        if(map.containsKey("realEstateAddress")) {
            Object obj = map.get("realEstateAddress");
            if(obj != null && (obj instanceof String) && !"$NULL$".equals((String) obj)) {
                setRealEstateAddress((String) obj);
            }
        }
        if(map.containsKey("realEstateNo")) {
            Object obj = map.get("realEstateNo");
            if(obj != null && (obj instanceof String) && !"$NULL$".equals((String) obj)) {
                setRealEstateNo((String) obj);
            }
        }
        if(map.containsKey("realEstateCode")) {
            Object obj = map.get("realEstateCode");
            if(obj != null && (obj instanceof String) && !"$NULL$".equals((String) obj)) {
                setRealEstateCode((String) obj);
            }
        }
        if(map.containsKey("landVatItemNo")) {
            Object obj = map.get("landVatItemNo");
            if(obj != null && (obj instanceof String) && !"$NULL$".equals((String) obj)) {
                setLandVatItemNo((String) obj);
            }
        }
        if(map.containsKey("taxablePrice")) {
            Object obj = map.get("taxablePrice");
            if(obj != null && (obj instanceof String) && !"$NULL$".equals((String) obj)) {
                setTaxablePrice((String) obj);
            }
        }
        if(map.containsKey("transactionPrice")) {
            Object obj = map.get("transactionPrice");
            if(obj != null && (obj instanceof String) && !"$NULL$".equals((String) obj)) {
                setTransactionPrice((String) obj);
            }
        }
        if(map.containsKey("crossCitySign")) {
            Object obj = map.get("crossCitySign");
            if(obj != null) {
                if(obj instanceof Boolean) {
                    setCrossCitySign((Boolean) obj);
                }
                else if((obj instanceof String) && !"$NULL$".equals((String) obj)) {
                    setCrossCitySign(Boolean.valueOf((String) obj));
                }
            }
        }
        if(map.containsKey("areaUnit")) {
            Object obj = map.get("areaUnit");
            if(obj != null && (obj instanceof String) && !"$NULL$".equals((String) obj)) {
                setAreaUnit((String) obj);
            }
        }
        if(map.containsKey("realEstatePlace")) {
            Object obj = map.get("realEstatePlace");
            if(obj != null && (obj instanceof String) && !"$NULL$".equals((String) obj)) {
                setRealEstatePlace((String) obj);
            }
        }
    }
}
