/*
 * Lists industry subtypes of invoices as two-digit string codes with Chinese descriptions, and
 * resolves a code string back to its constant.
 */
package com.calnelor.invoice.common.constant;

import java.util.stream.Stream;

public enum IndustryIssueType {
    /**
     * Codes line up with the middle segment of InvoiceType codes, so getIndustryIssueTypeCode()
     * output can be passed to fromValue; e.g. "02-60-01" gives "60", MOTOR_VEHICLES.
     */
    VAT("10", "增值税（常规）"),
    TOLL("20", "通行费"),
    TRAIN_TICKET("21", "火车票"),
    ITINERARY("22", "行程单"),
    PASSENGER_BUS("23", "客运汽车"),
    TAXI("24", "出租车"),
    ROAD_TOLL("25", "过路费"),
    REFINED_OIL("30", "成品油"),
    CUSTOMS_DEMAND_NOTE("40", "海关缴款通知书"),
    AGRICULTURAL_PRODUCTS_PURCHASE("50", "农产品收购"),
    MOTOR_VEHICLES("60", "机动车"),
    USED_CARS("61", "二手车"),
    OTHER_INVOICES("99", "其他发票");

    private String code;
    private String desc;

    IndustryIssueType(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Matches with String equals, so "1" or "010" won't match "10"; null or an unknown code
     * returns null.
     */
    public static IndustryIssueType fromValue(String code) {
        return Stream.of(values()).filter(t -> t.getCode().equals(code)).findFirst().orElse(null);
    }
}
