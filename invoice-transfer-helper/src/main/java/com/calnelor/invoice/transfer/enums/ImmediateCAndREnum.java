/*
 * Lists the items that can accompany a preference as an immediate refund, each with a numeric code
 * and a description, plus UNKNOWN and an EMPTY entry with empty code and description. Lookups by
 * code or description scan values() in order and fall back to UNKNOWN. TransferHelper uses the
 * description lookup and, when building strings, treats EMPTY and UNKNOWN alike as no item.
 */
package com.calnelor.invoice.transfer.enums;

import com.calnelor.invoice.transfer.util.StringUtil;

public enum ImmediateCAndREnum {


    UNKNOWN("Unknown", "未知即征即退编码"),
    EMPTY("", ""),
    _1("1", "软件产品"),
    _2("2", "资源综合利用产品"),
    _3("3", "管道运输服务"),
    _4("4", "有形动产融资租赁服务"),
    _5("5", "有形动产融资性售后回租服务"),
    _6("6", "新型墙体材料"),
    _7("7", "风力发电产品"),
    _8("8", "光伏发电产品"),
    _9("9", "动漫软件产品"),
    _10("10", "飞机维修劳务"),
    _11("11", "黄金"),
    _12("12", "铂金")
    ;


    private String code;
    private String desc;

    ImmediateCAndREnum(String code, String desc){
        this.code=code;
        this.desc=desc;
    }

    public String getCode(){
        return this.code;
    }
    public void setCode(String code){
        this.code=code;
    }
    public String getDesc(){
        return this.desc;
    }
    public void setDesc(String desc){
        this.desc=desc;
    }

    @Override
    public String toString(){
        return "ImmediateCAndR{"+"code='"+code+'\''+", desc='"+desc+'\''+'}';
    }

    /**
     * Codes are stored as "1" to "12" with no leading zero, unlike the two-digit numbers of
     * ETaxPreConEnum.
     */
    public static ImmediateCAndREnum getImmediateCAndR(String code){
        for(ImmediateCAndREnum value : ImmediateCAndREnum.values()){
            if(StringUtil.isEquals(code, value.getCode())){
                return value;
            }
        }
        return ImmediateCAndREnum.UNKNOWN;
    }

    /**
     * An empty description is what a bracket-free combined string yields, and EMPTY is the one
     * constant with that description.
     */
    public static ImmediateCAndREnum getImmediateCAndRByDesc(String desc){
        for(ImmediateCAndREnum value : ImmediateCAndREnum.values()){
            if(StringUtil.isEquals(desc, value.getDesc())){
                return value;
            }
        }
        return ImmediateCAndREnum.UNKNOWN;
    }

}
