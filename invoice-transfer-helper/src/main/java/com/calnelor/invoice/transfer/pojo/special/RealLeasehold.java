/*
 * Holds the lease details of one real-estate item, checks them with Bean Validation, and converts
 * them to and from a flat string-keyed map. Validation runs in two stages: @NotNull/@NotEmpty
 * rules in the default group, and the @Length limits plus three class-level script checks in the
 * WithoutNullChecks group. The static script helpers accept null values, so a missing value is
 * reported by the default group and not again by these checks. toOQSMap writes all eight fields
 * under fixed keys, and fromOQSMap and setByOQSMap read the same keys back, skipping null,
 * mistyped and "$NULL$" entries.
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
 * Lombok generates the getters and setters that the script helpers and map methods call, plus
 * equals, hashCode and toString over all eight fields.
 */
@Data
@ScriptAssert.List(
        {
                // Each script runs in a JSR 223 engine registered for "javascript", with the
                // validated object bound to "_", and calls a public static helper below by its
                // fully qualified name. Renaming or moving the class or a helper therefore breaks
                // validation at run time, not at compile time. The first and third entries have no
                // reportOn, so their violations attach to the whole object, while the second
                // reports on areaUnit.
                @ScriptAssert(lang = "javascript", alias = "_"
                        , groups = WithoutNullChecks.class
                        , script = " com.calnelor.invoice.transfer.pojo.special.RealLeasehold.isSafeLengthPlace(_)"
                        , message = "不动产地址和详细地址累计长度不能超过120")
                , @ScriptAssert(lang = "javascript", alias = "_"
                        , groups = WithoutNullChecks.class
                        , reportOn = "areaUnit"
                        , script = " com.calnelor.invoice.transfer.pojo.special.RealLeasehold.isValidAreaUnit(_)"
                        , message = "面积单位不是有效值")
                , @ScriptAssert(lang = "javascript", alias = "_"
                        , groups = WithoutNullChecks.class
                        , script = " com.calnelor.invoice.transfer.pojo.special.RealLeasehold.isValidLeaseTerm(_)"
                        , message = "租赁期起始时间不能大于截止时间")
        }
)
public class RealLeasehold implements Serializable {

    // Enforces a combined limit that the per-field @Length rules cannot: place and address may
    // each be up to 120 characters alone, but together they must not exceed 120. A null counts as
    // zero length, and length() counts UTF-16 units. For example, a place of 50 and an address of
    // 80 give 130 and fail, while a null place with an address of 120 passes.
    public static boolean isSafeLengthPlace(RealLeasehold realLeasehold) {
        int placeLength = 0;
        int addressLength = 0;
        if (realLeasehold.realEstatePlace != null) {
            placeLength = realLeasehold.realEstatePlace.length();
        }
        if (realLeasehold.realEstateAddress != null) {
            addressLength = realLeasehold.realEstateAddress.length();
        }
        return placeLength + addressLength <= 120;
    }

    // Null passes here, so a missing unit is reported once, by @NotNull in the default group.
    // Otherwise the value must be equal, by equals and without trimming, to the code() of at least
    // one AreaUnit constant.
    public static boolean isValidAreaUnit(RealLeasehold realLeasehold) {
        if (realLeasehold.getAreaUnit() == null) return true;

        Optional<AreaUnit> any = Arrays.stream(AreaUnit.values())
                .filter(type -> type.code().equals(realLeasehold.getAreaUnit())).findAny();

        if (any.isPresent()) return true;

        return false;
    }

    // A missing bound passes here, leaving it to @NotNull. compareTo orders the strings character
    // by character, so both must share one zero-padded layout for this to match time order; equal
    // start and end values pass.
    public static boolean isValidLeaseTerm(RealLeasehold realLeasehold) {
        if (realLeasehold.getLeaseTermEnd() == null || realLeasehold.getLeaseTermStart() == null) return true;

        return realLeasehold.getLeaseTermStart().compareTo(realLeasehold.getLeaseTermEnd()) <= 0;
    }

    // Every field is written, nulls included, so the map always holds these eight keys, the same
    // ones fromOQSMap and setByOQSMap read. The raw HashMap lets crossCitySign stay a Boolean
    // among String values.
    public Map toOQSMap() {
        Map map = new HashMap();
        map.put("realEstateNo", realEstateNo);
        map.put("realEstateAddress", realEstateAddress);
        map.put("leaseTermStart", leaseTermStart);
        map.put("leaseTermEnd", leaseTermEnd);
        map.put("crossCitySign", crossCitySign);
        map.put("areaUnit", areaUnit);
        map.put("realEstatePlace", realEstatePlace);
        map.put("plateNumber", plateNumber);
        return map;
    }

    // Returns null, not an empty instance, for a null or empty map. A field is set only when its
    // key holds a non-null String other than the "$NULL$" marker. A missing key, a null, another
    // type or the marker all leave the field null. Keys not listed here are ignored.
    public static RealLeasehold fromOQSMap(Map map) {
        if (map == null || map.isEmpty()) return null;

        RealLeasehold instance = new RealLeasehold();
        if (map.containsKey("realEstateNo")) {
            Object obj = map.get("realEstateNo");
            if (obj == null) {
            } else if (obj instanceof String) {
                if (!"$NULL$".equals((String) obj)) {
                    instance.setRealEstateNo((String) obj);
                }
            }
        }

        if (map.containsKey("realEstateAddress")) {
            Object obj = map.get("realEstateAddress");
            if (obj == null) {
            } else if (obj instanceof String) {
                if (!"$NULL$".equals((String) obj)) {
                    instance.setRealEstateAddress((String) obj);
                }
            }
        }

        if (map.containsKey("leaseTermStart")) {
            Object obj = map.get("leaseTermStart");
            if (obj == null) {
            } else if (obj instanceof String) {
                if (!"$NULL$".equals((String) obj)) {
                    instance.setLeaseTermStart((String) obj);
                }
            }
        }

        if (map.containsKey("leaseTermEnd")) {
            Object obj = map.get("leaseTermEnd");
            if (obj == null) {
            } else if (obj instanceof String) {
                if (!"$NULL$".equals((String) obj)) {
                    instance.setLeaseTermEnd((String) obj);
                }
            }
        }

        if (map.containsKey("crossCitySign")) {
            Object obj = map.get("crossCitySign");
            if (obj == null) {
            } else if (obj instanceof Boolean) {
                // crossCitySign alone also accepts a Boolean directly. A String goes through
                // Boolean.valueOf, which gives true only for "true" in any case, so "yes" or "1"
                // becomes false.
                instance.setCrossCitySign((Boolean) obj);
            } else if (obj instanceof String) {
                if (!"$NULL$".equals((String) obj)) {
                    instance.setCrossCitySign(Boolean.valueOf((String) obj));
                }
            }
        }

        if (map.containsKey("areaUnit")) {
            Object obj = map.get("areaUnit");
            if (obj == null) {
            } else if (obj instanceof String) {
                if (!"$NULL$".equals((String) obj)) {
                    instance.setAreaUnit((String) obj);
                }
            }
        }

        if (map.containsKey("realEstatePlace")) {
            Object obj = map.get("realEstatePlace");
            if (obj == null) {
            } else if (obj instanceof String) {
                if (!"$NULL$".equals((String) obj)) {
                    instance.setRealEstatePlace((String) obj);
                }
            }
        }

        if (map.containsKey("plateNumber")) {
            Object obj = map.get("plateNumber");
            if (obj == null) {
            } else if (obj instanceof String) {
                if (!"$NULL$".equals((String) obj)) {
                    instance.setPlateNumber((String) obj);
                }
            }
        }

        return instance;
    }

    // Applies the same key, type and "$NULL$" rules as fromOQSMap to this existing instance. A
    // skipped entry keeps the field's current value instead of leaving it null, so the call merges
    // rather than replaces. There is no guard on the map, so a null map throws
    // NullPointerException and an empty one changes nothing.
    protected void setByOQSMap(Map map) {
        if (map.containsKey("realEstateNo")) {
            Object obj = map.get("realEstateNo");
            if (obj == null) {
            } else if (obj instanceof String) {
                if (!"$NULL$".equals((String) obj)) {
                    setRealEstateNo((String) obj);
                }
            }
        }

        if (map.containsKey("realEstateAddress")) {
            Object obj = map.get("realEstateAddress");
            if (obj == null) {
            } else if (obj instanceof String) {
                if (!"$NULL$".equals((String) obj)) {
                    setRealEstateAddress((String) obj);
                }
            }
        }

        if (map.containsKey("leaseTermStart")) {
            Object obj = map.get("leaseTermStart");
            if (obj == null) {
            } else if (obj instanceof String) {
                if (!"$NULL$".equals((String) obj)) {
                    setLeaseTermStart((String) obj);
                }
            }
        }

        if (map.containsKey("leaseTermEnd")) {
            Object obj = map.get("leaseTermEnd");
            if (obj == null) {
            } else if (obj instanceof String) {
                if (!"$NULL$".equals((String) obj)) {
                    setLeaseTermEnd((String) obj);
                }
            }
        }

        if (map.containsKey("crossCitySign")) {
            Object obj = map.get("crossCitySign");
            if (obj == null) {
            } else if (obj instanceof Boolean) {
                setCrossCitySign((Boolean) obj);
            } else if (obj instanceof String) {
                // As in fromOQSMap, any string other than "true" in some case overwrites the
                // current flag with false; it does not keep the old value.
                if (!"$NULL$".equals((String) obj)) {
                    setCrossCitySign(Boolean.valueOf((String) obj));
                }
            }
        }

        if (map.containsKey("areaUnit")) {
            Object obj = map.get("areaUnit");
            if (obj == null) {
            } else if (obj instanceof String) {
                if (!"$NULL$".equals((String) obj)) {
                    setAreaUnit((String) obj);
                }
            }
        }

        if (map.containsKey("realEstatePlace")) {
            Object obj = map.get("realEstatePlace");
            if (obj == null) {
            } else if (obj instanceof String) {
                if (!"$NULL$".equals((String) obj)) {
                    setRealEstatePlace((String) obj);
                }
            }
        }

        // plateNumber is the only field without @NotNull, so leaving it unset here still passes
        // default-group validation.
        if (map.containsKey("plateNumber")) {
            Object obj = map.get("plateNumber");
            if (obj == null) {
            } else if (obj instanceof String) {
                if (!"$NULL$".equals((String) obj)) {
                    setPlateNumber((String) obj);
                }
            }
        }
    }

    /**
     * 房屋产权证书/不动产权证号码
     */
    @NotNull(message = "房屋产权证书/不动产权证号码不能为空")
    @NotEmpty(message = "房屋产权证书/不动产权证号码不能为空")
    @Length(max = 40, groups = WithoutNullChecks.class, message = "房屋产权证书/不动产权证号码长度不能超过40")
    private String realEstateNo;

    /**
     * 不动产地址
     */
    @NotNull(message = "不动产地址不能为空")
    @NotEmpty(message = "不动产地址不能为空")
    @Length(max = 120, groups = WithoutNullChecks.class, message = "不动产地址长度不能超过120")
    private String realEstatePlace;

    /**
     * 不动产详细地址
     */
    @NotNull(message = "不动产详细地址不能为空")
    @NotEmpty(message = "不动产详细地址不能为空")
    @Length(max = 120, groups = WithoutNullChecks.class, message = "不动产详细地址长度不能超过120")
    private String realEstateAddress;

    /**
     * 租赁期起始时间
     */
    @NotNull(message = "租赁期起始时间不能为空")
    @NotEmpty(message = "租赁期起始时间不能为空")
    @Length(max = 18, groups = WithoutNullChecks.class, message = "租赁期起始时间长度不能超过18")
    private String leaseTermStart;

    /**
     * 租赁期截止时间
     */
    @NotNull(message = "租赁期截止时间不能为空")
    @NotEmpty(message = "租赁期截止时间不能为空")
    @Length(max = 18, groups = WithoutNullChecks.class, message = "租赁期截止时间长度不能超过18")
    private String leaseTermEnd;

    /**
     * 面积单位
     */
    @NotNull(message = "面积单位不能为空")
    @NotEmpty(message = "面积单位不能为空")
    @Length(max = 5, groups = WithoutNullChecks.class, message = "面积单位长度不能超过5")
    private String areaUnit;

    /**
     * 是否是跨地市
     */
    @NotNull(message = "跨地市标志不能为空")
    private Boolean crossCitySign;

    /**
     * 车牌号
     */
    @Length(max = 50, groups = WithoutNullChecks.class, message = "车牌号长度不能超过50")
    private String plateNumber;
}
