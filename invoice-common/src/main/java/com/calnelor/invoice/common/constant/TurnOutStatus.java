/*
 * Holds the turn-out status codes 0 to 2 with their Chinese labels, and fromCode maps a stored
 * integer back to its constant.
 */
package com.calnelor.invoice.common.constant;

import java.util.Arrays;

//  转出状态(默认0,已转出,部分转出)	是	INT
//{0:"未转出", 1:"部分转出", 2:"已转出"}
public enum TurnOutStatus {

    NO_TURN_OUNT(0,"未转出"),
    PART_TURN_OUT(1,"部分转出"),
    TURN_OUNT(2,"已转出");

    private Integer code;
    private String identifier;

    TurnOutStatus(int code, String identifier) {
        this.code = code;
        this.identifier = identifier;
    }

    public Integer getCode() {
        return code;
    }

    public String getIdentifier() {
        return identifier;
    }

    /**
     * Compares by int value, so a boxed code matches by value; a code outside 0 to 2, such as 3,
     * returns null.
     */
    public static TurnOutStatus fromCode(int code) {
        return Arrays.stream(TurnOutStatus.values()).filter(status ->
                status.getCode().intValue() == code).findFirst().orElse(null);
    }
}
