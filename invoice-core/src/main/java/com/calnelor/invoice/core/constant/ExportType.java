/*
 * Enumerates the three invoice download modes, each pairing a numeric-string code with a Chinese
 * display name.
 */
package com.calnelor.invoice.core.constant;

public enum  ExportType {

    /**
     * 发票主明细下载方式
     */
    MAIN_AND_ITEM("1","发票主信息和明细信息"),
    ONLY_MAIN("2","发票主信息"),
    /**
     * Codes run 1 to 3 in declaration order.
     */
    MERGE_MAIN_ITEM("3","合并发票主信息和明细信息");
    ;
    
    private String code;
    private String name;

    ExportType(String code, String name){
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
