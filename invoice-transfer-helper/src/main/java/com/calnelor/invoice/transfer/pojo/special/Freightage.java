/*
 * Holds freight transport details (tool type, tool brand, goods name, place of shipment and
 * destination) with Bean Validation constraints, and copies them to and from a string-keyed map.
 * The field constraints split into two groups: Default checks that each field is non-null and
 * non-empty, while WithoutNullChecks checks lengths and runs the class-level script, which calls
 * isValidToolType. toOQSMap writes every field out. fromOQSMap builds a new instance from a map,
 * and setByOQSMap overwrites an existing one, both through the setters that Lombok generates.
 */
package com.calnelor.invoice.transfer.pojo.special;

import com.calnelor.ultraman.app.phoenixkylinservice.metadata.dict.TransportationType;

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
 * The script binds this instance as "_" and passes it to isValidToolType. Any failure is reported
 * on the toolType property path, and the check runs only when the WithoutNullChecks group is
 * validated.
 */
@Data
@ScriptAssert(lang = "javascript", alias = "_", reportOn = "toolType", groups = WithoutNullChecks.class, script = " com.calnelor.invoice.transfer.pojo.special.Freightage.isValidToolType(_)", message = "运输工具种类不是有效值")
public class Freightage {
    @NotNull(message = "运输工具种类不能为空")
    @NotEmpty(message = "运输工具种类不能为空")
    @Length(max = 40, groups = WithoutNullChecks.class, message = "运输工具种类长度不能超过40")
    private String toolType;

    @NotNull(message = "运输工具牌号不能为空")
    @NotEmpty(message = "运输工具牌号不能为空")
    @Length(max = 40, groups = WithoutNullChecks.class, message = "运输工具牌号长度不能超过40")
    private String toolBrand;

    @NotNull(message = "运输货物名称不能为空")
    @NotEmpty(message = "运输货物名称不能为空")
    @Length(max = 80, groups = WithoutNullChecks.class, message = "运输货物名称长度不能超过80")
    private String nameOfGoods;

    @NotNull(message = "起运地不能为空")
    @NotEmpty(message = "起运地不能为空")
    @Length(max = 80, groups = WithoutNullChecks.class, message = "起运地长度不能超过80")
    private String placeOfShipment;

    @NotNull(message = "到达地不能为空")
    @NotEmpty(message = "到达地不能为空")
    @Length(max = 80, groups = WithoutNullChecks.class, message = "到达地长度不能超过80")
    private String destination;

    public static boolean isValidToolType(Freightage freightage){
        if(freightage.getToolType() == null){
            return true;
        }
        // Scans every TransportationType and compares its code() with equals, so a match must be
        // exact and case-sensitive. findAny stops at the first match, and codes shared by several
        // constants make no difference.
        Optional<TransportationType> any = Arrays.stream(TransportationType.values()).filter( type -> type.code().equals(freightage.getToolType())).findAny();
        if(any.isPresent()){
            return true;
        }else{
            return false;
        }
    }

    /**
     * All five keys are always written, including those whose value is null, so a reader sees a
     * present key with a null value rather than a missing key.
     */
    public Map toOQSMap() {
        // HashMap gives no key order, so consumers must look values up by key.
        Map<String, Object> map = new HashMap<>();
        map.put("toolType", this.toolType);
        map.put("toolBrand", this.toolBrand);
        map.put("nameOfGoods", this.nameOfGoods);
        map.put("placeOfShipment", this.placeOfShipment);
        map.put("destination", this.destination);
        return map;
    }

    /**
     * Returns null for a null or empty map. A key that is absent, null, not a String, or equal to
     * "$NULL$" leaves that field null on the new object. No validation runs here, so an unknown
     * toolType is accepted.
     */
    public static Freightage fromOQSMap(final Map map) {
        if (map == null || map.isEmpty()) {
            return null;
        }
        Freightage entity = new Freightage();
        if (map.containsKey("toolType")) {
            Object value = map.get("toolType");
            // A non-String value, such as an Integer 5, is dropped rather than converted, leaving
            // toolType null.
            if (value != null && value instanceof String && !"$NULL$".equals((String) value)) {
                entity.setToolType((String) value);
            }
        }
        if (map.containsKey("toolBrand")) {
            Object value = map.get("toolBrand");
            if (value != null && value instanceof String && !"$NULL$".equals((String) value)) {
                entity.setToolBrand((String) value);
            }
        }
        if (map.containsKey("nameOfGoods")) {
            Object value = map.get("nameOfGoods");
            if (value != null && value instanceof String && !"$NULL$".equals((String) value)) {
                entity.setNameOfGoods((String) value);
            }
        }
        if (map.containsKey("placeOfShipment")) {
            Object value = map.get("placeOfShipment");
            if (value != null && value instanceof String && !"$NULL$".equals((String) value)) {
                entity.setPlaceOfShipment((String) value);
            }
        }
        if (map.containsKey("destination")) {
            Object value = map.get("destination");
            if (value != null && value instanceof String && !"$NULL$".equals((String) value)) {
                entity.setDestination((String) value);
            }
        }
        return entity;
    }

    /**
     * Uses the same rules as fromOQSMap but on this instance, so a skipped key keeps the existing
     * value. A null map throws NullPointerException.
     */
    protected void setByOQSMap(final Map map) {
        // Each key is handled on its own. For example, a map holding only "destination" changes
        // only destination and leaves the other four fields as they were.
        if (map.containsKey("toolType")) {
            Object value = map.get("toolType");
            if (value != null && value instanceof String && !"$NULL$".equals((String) value)) {
                setToolType((String) value);
            }
        }
        if (map.containsKey("toolBrand")) {
            Object value = map.get("toolBrand");
            if (value != null && value instanceof String && !"$NULL$".equals((String) value)) {
                setToolBrand((String) value);
            }
        }
        if (map.containsKey("nameOfGoods")) {
            Object value = map.get("nameOfGoods");
            if (value != null && value instanceof String && !"$NULL$".equals((String) value)) {
                setNameOfGoods((String) value);
            }
        }
        if (map.containsKey("placeOfShipment")) {
            Object value = map.get("placeOfShipment");
            if (value != null && value instanceof String && !"$NULL$".equals((String) value)) {
                setPlaceOfShipment((String) value);
            }
        }
        // After this last key the method returns without validating, so the instance can hold
        // values that would fail either group until a validator is run.
        if (map.containsKey("destination")) {
            Object value = map.get("destination");
            if (value != null && value instanceof String && !"$NULL$".equals((String) value)) {
                setDestination((String) value);
            }
        }
    }
}
