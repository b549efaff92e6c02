/*
 * Enumerates the ten reasons for transferring input tax out, with integer codes 1 to 10 and
 * Chinese names, and maps a stored code back to its constant through fromCode.
 */
package com.calnelor.invoice.common.constant;

import java.util.Arrays;

//转出类型(必填)( 免税项目用: 1 集体福利、个人消费: 2 非正常损失: 3 简易计税方法征税项目用: 4 免抵退税办法不得抵扣的进项税额: 5 纳税检查调减进项税额: 6 红字专用发票信息表注明的进项税额: 7 上期留抵税额抵减欠税: 8 上期留抵税额退税: 9 其他应作进项税额转出的情形: 10)
public enum TurnOutType {

    /**
     * No constant has code 0, so fromCode(0) returns null.
     */
    EXEMPTIONS(1, "免税项目用"),
    PERSONAL_CONSUMPTION(2, "集体福利、个人消费"),
    ABNORMAL_LOSSES(3, "非正常损失"),
    SIMPLE_TAX(4, "简易计税方法征税项目用"),
    AVOID_TOUCH_TAX(5, "免抵退税办法不得抵扣的进项税额"),
    TAX_INSPECTION_WAY(6, "纳税检查调减进项税额"),
    SPECIAL_INVOICE(7, "红字专用发票信息表注明的进项税额"),
    TAX_CREDITS_DEDUCTED(8, "上期留抵税额抵减欠税"),
    THE_PREVIOUS_CREDITSTAX(9, "上期留抵税额退税"),
    OTHER_INPUT_TAX(10, "其他应作进项税额转出的情形");

    private Integer code;
    private String identifier;

    TurnOutType(int code, String identifier) {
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
     * Returns null when no constant matches the given code.
     */
    public static TurnOutType fromCode(Integer code) {
        // A null argument matches no constant, so the result is null rather than an exception.
        return Arrays.stream(TurnOutType.values()).filter(turnOutType ->
                turnOutType.getCode() == code).findFirst().orElse(null);
    }
}
