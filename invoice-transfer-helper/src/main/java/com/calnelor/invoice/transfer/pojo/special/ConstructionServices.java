/*
 * Carries the details of a construction service, checks them with bean validation, and converts
 * them to and from a string-keyed map. Presence rules run in the Default group. The
 * WithoutNullChecks group holds the per-field length limits and two script assertions: one caps
 * the combined length of place and placeOfOccurrence at 120, and one requires a management number
 * when crossCitySign is true. toOQSMap writes every field, fromOQSMap builds a new instance, and
 * setByOQSMap overwrites fields of an existing one.
 */
package com.calnelor.invoice.transfer.pojo.special;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import lombok.Data;
import org.apache.commons.lang3.StringUtils;
import org.hibernate.validator.constraints.Length;
import org.hibernate.validator.constraints.ScriptAssert;

@ScriptAssert.List({@ScriptAssert(lang = "javascript", alias = "_", script = " com.calnelor.invoice.transfer.pojo.special.ConstructionServices.isSafeLengthPlace(_)",
groups = {WithoutNullChecks.class}, message = "建筑服务发生地和发生详细地址累计长度不能超过120"),
@ScriptAssert(lang = "javascript", alias = "_", script = " com.calnelor.invoice.transfer.pojo.special.ConstructionServices.checkCrossRegionalTaxManageNo(_)",
        groups = {WithoutNullChecks.class}, message = "跨地市标志为是时，跨区域涉税事项报验管理编号不能为空")})
@Data
public class ConstructionServices implements Serializable {

    /**
     * 建筑服务发生地和发生详细地址累计长度不超过120
     */
    @NotNull(message="建筑服务发生地不能为空")
    @NotEmpty(message="建筑服务发生地不能为空")
    @Length(max = 120, groups = WithoutNullChecks.class, message = "建筑服务发生地长度不能超过120")
    private String place;


    // Optional, with its own limit of 120, but isSafeLengthPlace also counts it together with
    // place.
    @Length(max = 120, groups = WithoutNullChecks.class, message = "发生详细地址长度不能超过120")
    private String placeOfOccurrence;


    @NotNull(message="建筑项目名称不能为空")
    @NotEmpty(message="建筑项目名称不能为空")
    @Length(max = 80, groups = WithoutNullChecks.class, message = "建筑项目名称长度不能超过80")
    private String entryName;

    @Length(max = 16, groups = WithoutNullChecks.class, message = "土地增值税项目编号长度不能超过16")
    private String landVatItemNo;

    // A Boolean wrapper, so a missing value stays null and fails @NotNull instead of defaulting to
    // false.
    @NotNull(message="跨地市标志不能为空")
    private Boolean crossCitySign;

    // Checked only for length here; whether it may be blank depends on crossCitySign in
    // checkCrossRegionalTaxManageNo.
    @Length(max = 50, groups = WithoutNullChecks.class, message = "跨区域涉税事项报验管理编号不能超过50")
    private String crossRegionalTaxManageNo;

    // Treats a null field as length zero and counts UTF-16 chars. For example, a 100-character
    // place with a 30-character detailed address gives 130 and fails, while 100 and 20 give
    // exactly 120 and pass.
    public static boolean isSafeLengthPlace(ConstructionServices constructionServices) {
        int placeLength = 0, placeOfOccurrenceLength =0;
        if (constructionServices.place != null ) {
            placeLength = constructionServices.place.length();
        }
        if (constructionServices.placeOfOccurrence != null) {
            placeOfOccurrenceLength = constructionServices.placeOfOccurrence.length();
        }
        return placeLength + placeOfOccurrenceLength <= 120;
    }

    // Fails only when the sign is non-null and true and the number is blank, meaning null, empty
    // or whitespace only. A null or false sign always passes, and a null sign is left to @NotNull.
    public static boolean checkCrossRegionalTaxManageNo(ConstructionServices constructionServices){
        if (constructionServices.getCrossCitySign() != null
                && constructionServices.getCrossCitySign()
                && StringUtils.isBlank(constructionServices.getCrossRegionalTaxManageNo())){
            return false;
        }
        return true;
    }

    // Puts all six keys even when a value is null, so a reader sees null values rather than absent
    // keys; crossCitySign stays a Boolean.
    public Map toOQSMap(){
        Map map= new HashMap();
        map.put("placeOfOccurrence" ,this.placeOfOccurrence);
        map.put("entryName" ,this.entryName);
        map.put("landVatItemNo" ,this.landVatItemNo);
        map.put("crossCitySign" ,this.crossCitySign);
        map.put("place" ,this.place);
        map.put("crossRegionalTaxManageNo" ,this.crossRegionalTaxManageNo);
        return map;
    }

    // Returns null for a null or empty map. Each String field is copied only when its value is a
    // String other than the marker "$NULL$", so other types leave the field null.
    public static ConstructionServices fromOQSMap(Map map) {
        if (map == null || map.isEmpty()) {
            return null;
        }

        ConstructionServices entity =new ConstructionServices();
        if (map.containsKey("placeOfOccurrence")) {
            Object obj = map.get("placeOfOccurrence");
            if (obj != null && (obj instanceof String) && !"$NULL$".equals((String) obj)) {
                entity.setPlaceOfOccurrence((String) obj);
            }
        }

        if (map.containsKey("entryName")) {
            Object obj = map.get("entryName");
            if (obj != null && (obj instanceof String) && !"$NULL$".equals((String) obj)) {
                entity.setEntryName((String) obj);
            }
        }

        if (map.containsKey("landVatItemNo")) {
            Object obj = map.get("landVatItemNo");
            if (obj != null && (obj instanceof String) && !"$NULL$".equals((String) obj)) {
                entity.setLandVatItemNo((String) obj);
            }
        }

        // Accepts a Boolean directly or parses a String with Boolean.valueOf, which gives true
        // only for "true" in any letter case and false for any other text, so "yes" becomes false.
        if (map.containsKey("crossCitySign")) {
            Object obj = map.get("crossCitySign");
            if (obj != null) {
                if (obj instanceof Boolean) {
                    entity.setCrossCitySign((Boolean) obj);
                } else if (obj instanceof String && !"$NULL$".equals((String) obj)) {
                    entity.setCrossCitySign(Boolean.valueOf((String) obj));
                }
            }
        }

        if (map.containsKey("crossRegionalTaxManageNo")) {
            Object obj = map.get("crossRegionalTaxManageNo");
            if (obj != null && (obj instanceof String) && !"$NULL$".equals((String) obj)) {
                entity.setCrossRegionalTaxManageNo((String) obj);
            }
        }

        if (map.containsKey("place")) {
            Object obj = map.get("place");
            if (obj != null && (obj instanceof String) && !"$NULL$".equals((String) obj)) {
                entity.setPlace((String) obj);
            }
        }

        return entity;
    }

    // Applies the same per-key rules as fromOQSMap to this instance, leaving a field unchanged
    // when its key is absent or its value is rejected. The map must be non-null, because
    // containsKey is called on it directly.
    protected void setByOQSMap(Map map) {
        if (map.containsKey("placeOfOccurrence")) {
            Object obj = map.get("placeOfOccurrence");
            if (obj != null && (obj instanceof String) && !"$NULL$".equals((String) obj)) {
                this.setPlaceOfOccurrence((String) obj);
            }
        }

        if (map.containsKey("entryName")) {
            Object obj = map.get("entryName");
            if (obj != null && (obj instanceof String) && !"$NULL$".equals((String) obj)) {
                this.setEntryName((String) obj);
            }
        }

        if (map.containsKey("landVatItemNo")) {
            Object obj = map.get("landVatItemNo");
            if (obj != null && (obj instanceof String) && !"$NULL$".equals((String) obj)) {
                this.setLandVatItemNo((String) obj);
            }
        }

        // Handles a Boolean or a String as fromOQSMap does; a "$NULL$" string or any other type
        // keeps the current sign.
        if (map.containsKey("crossCitySign")) {
            Object obj = map.get("crossCitySign");
            if (obj != null) {
                if (obj instanceof Boolean) {
                    this.setCrossCitySign((Boolean) obj);
                } else if (obj instanceof String && !"$NULL$".equals((String) obj)) {
                    this.setCrossCitySign(Boolean.valueOf((String) obj));
                }
            }
        }

        if (map.containsKey("place")) {
            Object obj = map.get("place");
            if (obj != null && (obj instanceof String) && !"$NULL$".equals((String) obj)) {
                this.setPlace((String) obj);
            }
        }

        if (map.containsKey("crossRegionalTaxManageNo")) {
            Object obj = map.get("crossRegionalTaxManageNo");
            if (obj != null && (obj instanceof String) && !"$NULL$".equals((String) obj)) {
                this.setCrossRegionalTaxManageNo((String) obj);
            }
        }

    }

}
