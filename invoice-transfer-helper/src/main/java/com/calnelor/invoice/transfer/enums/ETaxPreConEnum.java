/*
 * Lists the e-invoice tax-preference contents, each with a two-digit number and a description.
 * UNKNOWN serves as the lookup fallback, and EMPTY, with empty number and description, stands for
 * no preference. The three lookups scan values() in declaration order and return the first
 * constant whose number, description or both pass StringUtil.isEquals, else UNKNOWN.
 * TransferHelper looks constants up by description and writes that description into combined
 * strings.
 */
package com.calnelor.invoice.transfer.enums;

import com.calnelor.invoice.transfer.util.StringUtil;

@SuppressWarnings("SpellCheckingInspection")
public enum ETaxPreConEnum {


    UNKNOWN("Unknown", "未知优惠内容"),
    EMPTY("", ""),
    _01("01", "简易征收"),
    _02("02", "稀土产品"),
    _03("03", "免税"),
    _04("04", "不征税"),
    _05("05", "先征后退"),
    _06("06", "100%先征后退"),
    _07("07", "50%先征后退"),
    _08("08", "按3%简易征收"),
    _09("09", "按5%简易征收"),
    _11("11","即征即退30%"),
    _12("12","即征即退50%"),
    _13("13","即征即退70%"),
    _14("14","即征即退100%"),
    _15("15","超税负3%即征即退"),
    _16("16","超税负8%即征即退"),
    _17("17","超税负12%即征即退"),
    _18("18","超税负6%即征即退")
    ;


    private String taxPreNum;
    private String taxPreCon;

    ETaxPreConEnum(String taxPreNum, String taxPreCon){
        this.taxPreNum = taxPreNum;
        this.taxPreCon = taxPreCon;
    }

    public String getTaxPreNum() {
        return taxPreNum;
    }

    /**
     * Setters change the shared enum constant for every caller in the JVM, and later lookups match
     * against the new value.
     */
    public void setTaxPreNum(String taxPreNum) {
        this.taxPreNum = taxPreNum;
    }

    public String getTaxPreCon() {
        return taxPreCon;
    }

    public void setTaxPreCon(String taxPreCon) {
        this.taxPreCon = taxPreCon;
    }

    @Override
    public String toString() {
        return "ETaxPreCon{" +
                "taxPreNum='" + taxPreNum + '\'' +
                ", taxPreCon='" + taxPreCon + '\'' +
                '}';
    }

    /**
     * EMPTY is the only constant with an empty description, so it is the candidate for an empty
     * string.
     */
    public static ETaxPreConEnum getByDesc(String taxPreCon){
        for(ETaxPreConEnum eTaxPre : ETaxPreConEnum.values()){
            if(StringUtil.isEquals(eTaxPre.getTaxPreCon(), taxPreCon)){
                return eTaxPre;
            }
        }
        return ETaxPreConEnum.UNKNOWN;
    }

    public static ETaxPreConEnum getByCode(String code) {
        for(ETaxPreConEnum eTaxPre : ETaxPreConEnum.values()){
            if(StringUtil.isEquals(eTaxPre.getTaxPreNum(), code)){
                return eTaxPre;
            }
        }
        return ETaxPreConEnum.UNKNOWN;
    }

    /**
     * Number and description must both match the same constant; a right number with a wrong
     * description gives UNKNOWN.
     */
    public static ETaxPreConEnum getByCodeAndDesc(String code, String taxPreCon) {
        for(ETaxPreConEnum eTaxPre : ETaxPreConEnum.values()){
            if(StringUtil.isEquals(eTaxPre.getTaxPreNum(), code) && StringUtil.isEquals(eTaxPre.getTaxPreCon(), taxPreCon)){
                return eTaxPre;
            }
        }
        return ETaxPreConEnum.UNKNOWN;
    }
}
