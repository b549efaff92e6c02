/*
 * Names the extension-field keys for seller invoices, each constant pairing a lowercase key with a
 * Chinese description. fromValue turns a raw key read from extension data back into its constant,
 * so callers can work with constants instead of string literals. Code and description are mutable
 * through setters, and any change is visible to every user of the constant, because each enum
 * constant is a single shared instance.
 */
package com.calnelor.invoice.common.constant;

import java.util.stream.Stream;

/**
 * @ClassName SellerInvoiceExtend
 * @Description 销项发票扩展表 的扩展字段常量
 */
public enum SellerInvoiceExtend {
    /**
     * 新的购方税号。默认为票面中公司税号
     */
    NEW_PURCHASER_TAX_NO("new_purchaser_tax_no", "新的购方税号。默认为票面中公司税号"),

    /**
     * 电子发票原文件pdf/ofd格式的文件路径
     */
    PDF_PATH("pdf_path", "电子发票原文件pdf/ofd格式的文件路径"),

    /*
     * 发票影像的url，支持多个，逗号分隔	电子影像,4.0进项
     */
    IMG_URL("img_url", "发票影像的url，支持多个，逗号分隔\t电子影像,4.0进项"),

    /*
     * 单据号：对应产线业务单号/结算单号
     */
    BILL_NO("bill_no", "单据号：对应产线业务单号/结算单号\t客户甲"),

    /*
     * 单据id：对应产线业务单id/结算单id
     */
    BILL_ID("bill_id", "单据id：对应产线业务单id/结算单id\t客户甲"),

    /**
     * 机打号码	机动车
     */
    PRINTED_NO("printed_no", "机打号码\t机动车"),

    /**
     * 机打代码	机动车
     */
    PRINTED_CODE("printed_code", "机打代码\t机动车"),

    /**
     * 主管税务机关名称	机动车
     */
    CHARGE_TAX_AUTHORITY_NAME("charge_tax_authority_name", "主管税务机关名称\t机动车"),

    /**
     * 主管税务机关代码	机动车
     */
    CHARGE_TAX_AUTHORITY_CODE("charge_tax_authority_code", "主管税务机关代码\t机动车"),

    /**
     * 身份证号码/组织机构代码	机动车
     */
    PURCHASER_ID("purchaser_id", "身份证号码/组织机构代码\t机动车"),

    /**
     * 产线ID	销转进，进转销
     */
    APP_ID("app_id", "产线ID\t销转进，进转销"),

    /**
     * 数据是否有效:0或空：有效 1：无效也即删除
     */
    EFFECTIVITY("effectivity", "数据是否有效:0或空：有效 1：无效也即删除\t客户乙,客户丙"),

    /**
     * 扫描日期	4.0进项(recog_response_time)
     */
    SCAN_DATE("scan_date", "扫描日期\t4.0进项(recog_response_time)"),

    /**
     * 存储所有组织信息，详见:《多租户设计方案》	用户中心多租户
     */
    ALL_ORGS("all_orgs", "存储所有组织信息，详见:《多租户设计方案》\t用户中心多租户"),

    /**
     * 是否有销货清单 1-带销货清单 2-不带销货清单
     */
    SALES_LIST_FLAG("sales_list_flag", "是否有销货清单 1-带销货清单 2-不带销货清单\t"),

    /**
     * 终端UN
     */
    TERMINAL_UN("terminal_un", "终端UN\t"),

    /**
     * 终端类型 1-单盘 2-服务器 4-区块链
     */
    TERMINAL_TYPE("terminal_type", "终端类型 1-单盘 2-服务器 4-区块链\t"),

    /**
     * 设备UN
     */
    DEVICE_UN("device_un", "设备UN\t"),

    /**
     * 接收人邮箱
     */
    RECEIVE_USER_EMAIL("receive_user_email", "接收人邮箱\t"),

    /**
     * 认证状态 0-默认 1-不可认证 2-未认证 3-认证中 4-认证成功 5-认证失败 6-认证异常 7-已转出
     */
    IDENTIFY_STATUS("identify_status", "认证状态 0-默认 1-不可认证 2-未认证 3-认证中 4-认证成功 5-认证失败 6-认证异常 7-已转出"),

    /**
     * 销方公司代码
     */
    SELLER_COMPANY_CODE("seller_company_code", "销方公司代码\t"),

    /**
     * 销方公司编码，属于外部系统数据，一个公司会有多个，在标准扩展字段中用逗号来分割存储
     */
    SELLER_COMPANY_NO("seller_company_no", "销方公司编码，属于外部系统数据，一个公司会有多个，在标准扩展字段中用逗号来分割存储"),

    /**
     * 客户数据来源	发票管家销项的 customer_no
     */
    CUSTOMER_NO("customer_no", "客户数据来源\t发票管家销项的\u00a0customer_no"),

    /**
     * vat2.0服务名称
     */
    SERVICE_TYPE("service_type", "vat2.0服务名称")
    ;

    /**
     * The extension-field key, which fromValue matches exactly and case-sensitively.
     */
    private String code;

    /**
     * The description text; many entries append a tab followed by a note on where the field
     * applies, for example "机打号码\t机动车".
     */
    private String desc;

    SellerInvoiceExtend(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    /**
     * Changing the code alters what fromValue matches for this constant everywhere in the running
     * program.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Changes the description seen by every holder of this constant.
     */
    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Scans the constants in declaration order and returns the first whose code equals the
     * argument; an unknown or null argument yields null rather than an exception, so callers must
     * check for null.
     */
    public static SellerInvoiceExtend fromValue(String code) {
        return Stream.of(SellerInvoiceExtend.values())
                .filter(t -> t.getCode().equals(code))
                .findFirst()
                .orElse(null);
    }
}
