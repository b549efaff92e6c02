/*
 * Names the keys of a purchaser invoice's extension fields. Each constant carries a snake_case
 * code, used as the stored key, and a description, and fromValue maps a stored code back to its
 * constant. Nothing in the enum ties the CATEGORY_ strings to any constant. The category field
 * starts null because the constructor never sets it, and only setCategory changes it. The setters
 * write into the enum constant itself, so every caller in the same JVM sees the change, and
 * changing a code also changes what fromValue matches.
 */
package com.calnelor.invoice.common.constant;

import java.util.stream.Stream;

public enum PurchaserInvoiceExtend {

    /**
     * Each constant passes its code first and its description second. fromValue compares the code,
     * not the constant name, so FROM and TO are found by "from" and "to".
     */
    AUTH_WAY("auth_way", "认证途径：-默认，1-平台认证，2-国税认证"),
    CHECK_WAY("check_way", "勾选途径：-默认，1-平台勾选，2-国税勾选"),
    NEW_PURCHASER_TAX_NO("new_purchaser_tax_no", "新的购方税号。默认为票面中公司税号"),
    PDF_PATH("pdf_path", "电子发票原文件(pdf/ofd格式的文件路径)"),
    IMG_URL("img_url", "发票影像的url，支持多个，逗号分隔"),
    BILL_NO("bill_no", "单据号：对应产线业务单号/结算单号"),
    BILL_ID("bill_id", " 单据id：对应产线业务单id/结算单id"),
    RECOG_STATUS("recog_status", "识别状态  0-未识别（默认） 1-已识别"),
    AUTH_SYNC_STATUS("auth_sync_status", "电子底账状态  0-未获取(默认) 1-未勾选 2-已勾选 3-底账确认失败 4-已确认 5-不可勾选确认"),
    MATCH_STATUS("match_status", "发票匹配状态  0-未匹配(默认) 1-匹配中 2-已匹配 3-有冲突 4-待确认"),
    BLACK_STATUS("black_status", "失信状态(0-正常，1-系统黑名单，2-国税黑名单)"),
    LEDGER_IDENTIFIER("ledger_identifier", "1表示底账已到，其他或空表示未到"),
    ACCOUNTING_STATUS("accounting_status", "记账状态(0:未记账 1:已记账2-记账失败)"),
    ACCOUNTING_PERIOD("accounting_period", "记账所属期"),
    ACCOUNTING_NO("accounting_no", "记账单号"),
    ACCOUNTING_DATE("accounting_date", "记账日期"),
    SELLER_COMPANY_NO("seller_company_no", "销方公司编号"),
    MATCH_STATUS_DESC("match_status_desc", "发票配单状态描述"),
    IMAGE_FLAG("image_flag", "是否有影像"),
    TURN_OUT_REMARK("turn_out_remark", "进转出备注"),
    CHECK_TYPE("check_type", "勾选类型: 0:默认 1.抵扣勾选；2.退税勾选"),
    MANAGE_STATUS("manage_status", "增值税海关缴款书-管理状态:  0-非正常 1-正常"),
    EFFECTIVITY("effectivity", "数据是否有效:0或空：有效 1：无效也即删除"),
    SCAN_DATE("scan_date", "扫描日期:yyyy-MM-dd HH:mm:ss.SSS"),
    INVOICE_SHEET("invoice_sheet", "发票联次，支持多选，多个用“-”分隔，如1-2-3"),
    ACCOUNTING_AMOUNT("accounting_amount", "记账金额4.0进项：charge_up_amount"),
    SALES_LIST_FLAG("sales_list_flag", "是否有销货清单1-带销货清单2-不带销货清单"),
    CUSTOMER_NO("customer_no", "客户系统标识"),
    AUDIT_STATUS("audit_status", "审核状态 0-未审核(默认) 1-审核通过 2-审核不通过"),
    PAYMENT_STATUS("payment_status", "付款状态0-未付款1-部分付款2-已付款"),
    PAYMENT_NO("payment_no", "付款单号"),
    PAYMENT_AMOUNT("payment_amount", "付款金额"),
    PAYMENT_DATE("payment_date", "付款日期"),
    SERVICE_TYPE("service_type", "vat2.0服务名称"),

    /**
     * From here on, the prefix of each description ties the key to one kind of document, such as
     * customs payment notes, air and train tickets, taxi and toll receipts, itineraries, passenger
     * ship tickets or used-car invoices.
     */
    INDUSTRY_ISSUE_SUB_TYPE("industry_issue_sub_type", "增值税海关缴款书-行业开具子类型"),
    ISSUE_DATE("issue_date", "增值税海关缴款书，行程单-填发日期-YYYY-MM-DD"),
    ENSURE_TIME("ensure_time", "增值税海关缴款书-签名确认日期-YYYY-MM-DD"),
    USER_NAME("user_name", "增值税海关缴款书-客户端账号"),

    SEAT_NO("seat_no", "飞机票、火车票-座位号"),
    TICKET_PRICE("ticket_price", "金额"),
    DEPARTURE_DATE("departure_date", "飞机票、火车票-乘坐日期-YYYY-MM-DD"),
    PASSENGER_NAME("passenger_name", "飞机票、火车票-乘客姓名"),
    TICKET_NO("ticket_no", "火车票-火车票号"),
    TRAIN_NO("train_no", "火车票-车次"),
    FROM("from", "火车票-出发地"),
    TO("to", "火车票-目的地"),
    DEPARTURE_TIME("departure_time", "火车票-乘坐时间-hh:mm:ss"),
    TICKET_PRICE_TAX_AMOUNT("ticket_price_tax_amount", "飞机票、火车票-参考税额"),
    CERTIFICATE_NO("certificate_no", "火车票-证件号码"),
    TRAIN_SEAT_CLASS("train_seat_class", "火车票-座位等级"),

    PLACE("place", "出租车-发票所在地"),
    MILEAGE("mileage", "出租车-里程"),
    BOARDING_TIME("boarding_time", "出租车-上车时间"),
    ALIGHTING_TIME("alighting_time", "出租车-下车时间"),

    ENTRANCE("entrance", "过路费-入口"),
    EXIT("exit", "过路费-出口"),
    PAYMENT("payment", "过路费-付款方式"),
    VEHICLE_MODEL("vehicle_model", "过路费-车型"),
    VEHICLE_WEIGHT("vehicle_weight", "过路费-车重"),
    VEHICLE_WEIGHT_LIMIT("vehicle_weight_limit", "过路费-超限"),

    ID_NO("id_no", "行程单-证件号码"),
    ENDORSEMENTS("endorsements", "行程单-签注\u00a0"),
    SERIAL_NO("serial_no", "行程单-印刷序号"),
    CHECK_CODE("check_code", "行程单-验证码"),
    HINTS("hints", "行程单-提示信息"),
    AGENT_CODE("agent_code", "行程单-销售单位代码"),
    ISSUED_BY("issued_by", "行程单-填开单位"),
    INSURANCE_AMOUNT("insurance_amount", "行程单-保险费"),
    CAAC_DEV_FUND("caac_dev_fund", "行程单-民航发展基金"),
    FUEL_SURCHARGE("fuel_surcharge", "行程单-燃油附加费"),
    OTHER_TAX_AMOUNT("other_tax_amount", "行程单-其他税费"),
    TOTAL_PRICE("total_price", "行程单-总金额"),
    ISSUE_TIME("issue_time", "行程单-开票时间"),


    CARRIER("carrier", "客运汽车船票-承运人"),

    TRANSFER_VEHICLE_MANAGEMENT_NAME("transfer_vehicle_management_name", "二手车-转入地车辆管理所名称"),
    OPERATION_AUCTION_UNIT_NAME("operation_auction_unit_name", "二手车-经营、拍卖单位"),
    OPERATION_AUCTION_UNIT_TAX_NO("operation_auction_unit_tax_no", "二手车-经营、拍卖单位税号"),
    OPERATION_AUCTION_UNIT_ADDRESS("operation_auction_unit_address", "二手车-经营、拍卖单位地址"),
    OPERATION_AUCTION_UNIT_BANK_INFO("operation_auction_unit_bank_info", "二手车-经营、拍卖单位开户银行、账号"),
    OPERATION_AUCTION_UNIT_TEL("operation_auction_unit_tel", "二手车-经营、拍卖单位电话"),
    USED_CAR_MARKET_NAME("used_car_market_name", "二手车-二手车市场"),
    USED_CAR_MARKET_TAX_NO("used_car_market_tax_no", "二手车-二手车市场税号"),
    USED_CAR_MARKET_ADDRESS("used_car_market_address", "二手车-二手车市场地址"),
    USED_CAR_MARKET_BANK_INFO("used_car_market_bank_info", "二手车-二手车市场开户银行、账号"),
    USED_CAR_MARKET_TEL("used_car_market_tel", "二手车-二手车市场电话"),

    PURCHASER_COMPANY_CODE("purchaser_company_code", "购方公司编码"),
    PURCHASER_COMPANY_NO("purchaser_company_no", "购方公司编码，属于外部系统数据，一个公司会有多个，在标准扩展字段中用逗号来分割存储"),

    NETWORK_NO("network_no", "电子影像->通用机打发票-网络发票号"),
    INVOICE_DATE("invoice_date","电子影像->通用机打发票-开票日期");

    /**
     * fromValue matches this value exactly, case included. setCode can replace it at runtime.
     */
    private String code;

    private String desc;

    /**
     * The constructor does not assign this field, so it is null for every constant until
     * setCategory is called.
     */
    private String category;

    // 通用
    public final static String CATEGORY_COMMON = "common";
    // 发票
    public final static String CATEGORY_VAT = "vat";
    // 机动车发票
    public final static String CATEGORY_VEHICLE = "vehicle";
    // 飞机票
    public final static String CATEGORY_PLANE = "plane";
    // 火车票
    public final static String CATEGORY_TRAIN = "train";
    // 出租车
    public final static String CATEGORY_TAXI = "taxi";
    // 过路费
    public final static String CATEGORY_ROAD = "road";
    // 行程单
    public final static String CATEGORY_TRAVEL = "travel";
    // 客运汽车船票
    public final static String CATEGORY_CAR_STEAMER = "car_steamer";
    // 二手车
    public final static String CATEGORY_SECOND_HAND = "second_hand";

    //类型： 通用电子发票         printed
    public final static String CATEGORY_PRINTED = "printed";

    /**
     * Takes only the code and the description, so category stays unset.
     */
    private PurchaserInvoiceExtend(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    /**
     * Replacing a code changes how fromValue resolves. The old string no longer finds this
     * constant, and if the new string equals another constant's code, the one declared earlier
     * wins.
     */
    public void setCode(final String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public String getCategory() {
        return category;
    }

    /**
     * Sets the category on the shared constant, so every later reader of this constant sees the
     * new value.
     */
    public void setCategory(final String category) {
        this.category = category;
    }

    public void setDesc(final String desc) {
        this.desc = desc;
    }

    /**
     * Scans values() in declaration order and returns the first constant whose code equals the
     * argument, or null when none does. A null argument also yields null because
     * String.equals(null) is false. Matching is case-sensitive: fromValue("auth_way") gives
     * AUTH_WAY, but fromValue("AUTH_WAY") gives null. Each call walks the whole array.
     */
    public static PurchaserInvoiceExtend fromValue(String code) {
        return Stream.of(PurchaserInvoiceExtend.values()).filter(t -> t.getCode().equals(code)).findFirst().orElse(null);
    }

}
