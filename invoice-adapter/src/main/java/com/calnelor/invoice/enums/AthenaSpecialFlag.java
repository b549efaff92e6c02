/*
 * Describes special invoice categories. Each constant pairs a two-digit flag and a letter code
 * with a numeric code and a boolean. getEnumByValue finds a constant by that numeric code only.
 */
package com.calnelor.invoice.enums;

import java.util.Optional;

import org.apache.commons.lang3.EnumUtils;
import org.apache.commons.lang3.StringUtils;

public enum AthenaSpecialFlag {
    Minerals("00", "KCP", "9", false),
    RefinedOil("01", "CPY", "2", false),//2
    ConstructionServices("03", "JZFW", "5", true),//5
    Freightage("04", "HWYS", "6", true),//6
    RealEstateSales("05", "BDCXS", "7", true),//7
    RealLeasehold("06", "BDCZN", "8", true),//8
    SelfAgriculturalProducts("12", "ZCNCPXS", "10", false);//10

    /**
     * Enum constants are single shared instances, so a setter call changes the value for every
     * caller, including later getEnumByValue lookups.
     */
    private String flag;
    private String code;
    private String phoenixCode;
    private boolean specialAddition;

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPhoenixCode() {
        return phoenixCode;
    }

    public void setPhoenixCode(String phoenixCode) {
        this.phoenixCode = phoenixCode;
    }

    public boolean isSpecialAddition() {
        return specialAddition;
    }

    public void setSpecialAddition(boolean specialAddition) {
        this.specialAddition = specialAddition;
    }

    AthenaSpecialFlag(String flag, String code, String phoenixCode, boolean specialAddition) {
        this.flag = flag;
        this.code = code;
        this.phoenixCode = phoenixCode;
        this.specialAddition = specialAddition;
    }

    /**
     * Matches only on phoenixCode, not flag or code: "6" yields Freightage, while "04" yields
     * empty. Null, empty or whitespace input returns empty without scanning. Constants are checked
     * in declaration order and the first match wins.
     */
    public static Optional<AthenaSpecialFlag> getEnumByValue(String value) {
        if (StringUtils.isBlank(value)) {
            return Optional.empty();
        }
        return EnumUtils.getEnumList(AthenaSpecialFlag.class).stream().filter(r -> StringUtils.equals(r.getPhoenixCode(), value)).findFirst();
    }
}
