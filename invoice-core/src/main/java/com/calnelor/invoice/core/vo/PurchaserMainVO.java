/*
 * Holds purchase-side invoice header data as strings. Each of the five money fields is normalized
 * when set: its setter passes the value through toWithoutScientific, which rewrites scientific
 * notation as plain decimal text. Lombok's @Data generates the remaining accessors and skips the
 * setters written here. Code that assigns the fields without these setters gets no normalization.
 */
package com.calnelor.invoice.core.vo;

import java.math.BigDecimal;

import lombok.Data;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 * 进项发票主信息
 * </p>
 */
@Data
public class PurchaserMainVO extends BasePurchaserInvoiceMainVO {

    private static final Logger log = LoggerFactory.getLogger(PurchaserMainVO.class);

    private static final long serialVersionUID = 1L;

    private String id;
    /**
     * 不含税金额
     */
    private String amountWithoutTax;

    /**
     * 税额
     */
    private String taxAmount;

    /**
     * 含税金额
     */
    private String amountWithTax;


    /**
     * 购方租户id
     */
    private String purchaserTenantId;

    /**
     * 购方公司id
     */
    private String purchaserCompanyId;

    /**
     * 购方组织ID
     */
    private String purchaserOrgId;

    /**
     * 销方租户id
     */
    private String sellerTenantId;

    /**
     * 销方租户公司编号
     */
    private String sellerCompanyId;

    /**
     * 销方组织ID
     */
    private String sellerOrgId;

    /**
     * 有效税金
     */
    private String effectiveTaxAmount;

    /**
     * 转出税额
     */
    private String turnOutAmount;

    private String deposeUserId;

    /**
     * 创建人id
     */
    private String createUserId;

    /**
     * 修改人id
     */
    private String updateUserId;

    /**
     * Parses the text with BigDecimal and returns toPlainString, so "1.5E+3" becomes "1500". Null,
     * empty or blank input is returned unchanged. Unparseable text such as "abc" is logged with
     * its exception and returned as given, so a setter never throws on bad input.
     */
    private String toWithoutScientific(String s){
        try{
            if(StringUtils.isNotBlank(s)) {
                return new BigDecimal(s).toPlainString();
            }else {
                return s;
            }
        }catch (Exception e){
            log.error("数字["+s+"]科学计数法转换异常:"+e.getMessage(),e);
            return s;
        }
    }

    /**
     * Every money setter stores the normalized text, so a getter returns "1500" even if "1.5E+3"
     * was passed in.
     */
    public void setAmountWithoutTax(String amountWithoutTax){
        this.amountWithoutTax = toWithoutScientific(amountWithoutTax);
    }
    public void setTaxAmount(String taxAmount){
        this.taxAmount = toWithoutScientific(taxAmount);
    }
    public void setAmountWithTax(String amountWithTax){
        this.amountWithTax = toWithoutScientific(amountWithTax);
    }
    public void setEffectiveTaxAmount(String effectiveTaxAmount){
        this.effectiveTaxAmount = toWithoutScientific(effectiveTaxAmount);
    }
    public void setTurnOutAmount(String turnOutAmount){
        this.turnOutAmount = toWithoutScientific(turnOutAmount);
    }
}
