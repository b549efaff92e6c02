/*
 * Lists the tax-plate preference entries, each keyed by a description, a preference flag from
 * TaxPreEnum and a zero-tax code from ZeroTaxEnum or "". Descriptions are not unique: "免税" and
 * "不征税" each appear twice, told apart only by zero-tax code, and EMPTY and EMPTY_ZERO_TAX share an
 * empty description. getTaxPreCon needs all three fields to match, which is how TransferHelper
 * tells these variants apart. The code field plays no part in that lookup.
 */
package com.calnelor.invoice.transfer.enums;

import com.calnelor.invoice.transfer.util.StringUtil;

public enum TaxPreConEnum {


    /**
     * Built with the two-argument constructor, so its flag and zero-tax code stay null.
     */
    UNKNOWN("Unknown", "未知税收优惠内容"),
    EMPTY("empty", "", TaxPreEnum.NOT_PRE.getCode(), ZeroTaxEnum._3.getCode()),
    EMPTY_ZERO_TAX("empty_zeroTax", "", TaxPreEnum.NOT_PRE.getCode(), ""),
    _01("01", "简易征收", TaxPreEnum.PRE.getCode(), ""),
    _02("02", "稀土产品", TaxPreEnum.PRE.getCode(), ""),
    _03("03", "免税", TaxPreEnum.PRE.getCode(), ZeroTaxEnum._1.getCode()),
    /**
     * Same description and flag as _03 but an empty zero-tax code; transferEInvoicePreInfo picks
     * it for a null or non-zero rate.
     */
    _03_1("03_1", "免税", TaxPreEnum.PRE.getCode(), ""),
    _04("04", "不征税", TaxPreEnum.PRE.getCode(), ZeroTaxEnum._2.getCode()),
    _04_1("04_1", "不征税", TaxPreEnum.PRE.getCode(), ""),
    _05("05", "先征后退", TaxPreEnum.PRE.getCode(), ""),
    _06("06", "100%先征后退", TaxPreEnum.PRE.getCode(), ""),
    _07("07", "50%先征后退", TaxPreEnum.PRE.getCode(), ""),
    _08("08", "按3%简易征收", TaxPreEnum.PRE.getCode(), ""),
    _09("09", "按5%简易征收", TaxPreEnum.PRE.getCode(), ""),
    _11("11","即征即退30%", TaxPreEnum.PRE.getCode(), ""),
    _12("12","即征即退50%", TaxPreEnum.PRE.getCode(), ""),
    _13("13","即征即退70%", TaxPreEnum.PRE.getCode(), ""),
    _14("14","即征即退100%", TaxPreEnum.PRE.getCode(), ""),
    _15("15","超税负3%即征即退", TaxPreEnum.PRE.getCode(), ""),
    _16("16","超税负8%即征即退", TaxPreEnum.PRE.getCode(), ""),
    _17("17","超税负12%即征即退", TaxPreEnum.PRE.getCode(), ""),
    _18("18","超税负6%即征即退", TaxPreEnum.PRE.getCode(), "")
    ;


    private String code;
    private String taxPreCon;
    private String taxPre;
    private String zeroTaxCode;

    TaxPreConEnum(String code, String taxPreCon){
        this.code=code;
        this.taxPreCon=taxPreCon;
    }

    /**
     * isPre is stored as taxPre, the flag that getTaxPreCon compares.
     */
    TaxPreConEnum(String code, String taxPreCon, String isPre, String zeroTaxCode){
        this.code=code;
        this.taxPreCon=taxPreCon;
        this.taxPre=isPre;
        this.zeroTaxCode = zeroTaxCode;
    }


    public String getCode(){
        return code;
    }

    public void setCode(String code){
        this.code=code;
    }

    public String getTaxPreCon(){
        return taxPreCon;
    }

    public void setTaxPreCon(String taxPreCon){
        this.taxPreCon=taxPreCon;
    }

    public String getTaxPre(){
        return taxPre;
    }

    public void setTaxPre(String taxPre){
        this.taxPre=taxPre;
    }

    public String getZeroTaxCode(){
        return zeroTaxCode;
    }

    public void setZeroTaxCode(String zeroTaxCode){
        this.zeroTaxCode=zeroTaxCode;
    }

    @Override
    public String toString(){
        return "TaxPreCon{"+"code='"+code+'\''+", taxPreCon='"+taxPreCon+'\''+", taxPre='"+taxPre+'\''+", zeroTaxCode='"+zeroTaxCode+'\''+'}';
    }

    /**
     * Scans in declaration order and returns the first full match; e.g. ("不征税", PRE code, "")
     * matches _04_1 by its empty zero-tax code, while the same call with ZeroTaxEnum._2's code
     * matches _04.
     */
    public static TaxPreConEnum getTaxPreCon(String taxPreCon, String taxPre, String zeroTaxCode) {
        for(TaxPreConEnum preCon : TaxPreConEnum.values()){
            if(StringUtil.isEquals(taxPreCon, preCon.getTaxPreCon()) && StringUtil.isEquals(taxPre, preCon.getTaxPre()) && StringUtil.isEquals(zeroTaxCode, preCon.getZeroTaxCode())){
                return preCon;
            }
        }
        return TaxPreConEnum.UNKNOWN;
    }
}
