/*
 * Holds the header data of one outgoing invoice as a plain mutable bean. It carries seller and
 * purchaser details, codes and numbers, status codes, an item list and two extension maps. Setters
 * store each value by reference and getters return it as is. The two extension getters are the
 * exception: they build a fresh LinkedHashMap whose keys pass through Tool.lineToHump. equals,
 * hashCode and toString read every field through its getter, so the extension maps take part in
 * converted form, and a subclass that overrides a getter changes all three. Swagger annotations
 * supply the API model descriptions, and Serializable lets instances pass through Java
 * serialization.
 */
package com.calnelor.invoice.core.vo;

import com.calnelor.invoice.core.constant.Tool;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 销项发票基础信息
 */
@ApiModel(description = "销项发票基础信息")
public class BaseSellerInvoiceMainVO implements Serializable {

    /**
     * Keep this value unchanged. Changing it makes previously serialized instances fail to
     * deserialize. Serialization also succeeds only if the runtime list, the items and the map
     * values are themselves serializable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Equality on this list depends on both element content and order.
     */
    @ApiModelProperty(value = "明细列表")
    private List<SellerInvoiceItemVO> sellerInvoiceItemVOList;

    /**
     * A nullable Integer that carries the same API label as generateChannel. The two are
     * independent fields: setting one never touches the other, and equals and hashCode check each
     * one on its own.
     */
    @ApiModelProperty(value = "渠道来源")
    private Integer channelSource;

    @ApiModelProperty(value = "渠道来源")
    private Integer generateChannel;

    /**
     * The code is held as text, so leading zeros survive. Nothing here trims it, checks its length
     * or validates its format, so any String or null is accepted.
     */
    @ApiModelProperty(value = "发票代码")
    private String invoiceCode;

    /**
     * Compared with String.equals, which is case-sensitive and counts every space. Two copies of
     * one number that differ only by trailing whitespace make two otherwise identical objects
     * unequal, so any normalising has to happen before the setter is called.
     */
    @ApiModelProperty(value = "发票号码")
    private String invoiceNo;

    /**
     * No party field is validated. The setter takes null, empty text or any length, and equals
     * treats empty text and null as different values.
     */
    @ApiModelProperty(value = "销方名称")
    private String sellerName;

    /**
     * A tax identifier kept as text and compared character for character, so letter case matters.
     * For example, a value with a lower-case letter differs from the same value written in upper
     * case.
     */
    @ApiModelProperty(value = "销方纳税人识别号")
    private String sellerTaxNo;

    /**
     * Kept as text, so separators such as dashes or spaces are preserved as given and count toward
     * equality.
     */
    @ApiModelProperty(value = "销方电话")
    private String sellerTel;

    @ApiModelProperty(value = "销方地址")
    private String sellerAddress;

    @ApiModelProperty(value = "销方银行名称")
    private String sellerBankName;

    /**
     * Account numbers stay Strings, so leading zeros are not lost the way they would be in a
     * numeric type. They are compared and printed exactly as set.
     */
    @ApiModelProperty(value = "销方银行账号")
    private String sellerBankAccount;

    /**
     * Tenant codes for seller and purchaser are separate fields, and nothing here links either one
     * to a party name or tax number. Both may even hold the same value.
     */
    @ApiModelProperty(value = "销方租户代码")
    private String sellerTenantCode;

    @ApiModelProperty(value = "购方租户代码")
    private String purchaserTenantCode;

    /**
     * The purchaser fields mirror the seller fields one for one and follow the same rules:
     * nullable, unvalidated text, compared exactly.
     */
    @ApiModelProperty(value = "购方名称")
    private String purchaserName;

    @ApiModelProperty(value = "购方纳税人识别号")
    private String purchaserTaxNo;

    @ApiModelProperty(value = "购方电话")
    private String purchaserTel;

    @ApiModelProperty(value = "购方地址")
    private String purchaserAddress;

    @ApiModelProperty(value = "购方银行名称")
    private String purchaserBankName;

    @ApiModelProperty(value = "购方银行账号")
    private String purchaserBankAccount;

    @ApiModelProperty(value = "购方电子支付标识")
    private String purchaserEPayId;

    /**
     * Plain nullable text with no format check. Unlike the status fields below, it carries no
     * numeric code.
     */
    @ApiModelProperty(value = "机器编码")
    private String machineCode;

    /**
     * The date is kept as a String, so equals compares the text. The same day written in two
     * different formats counts as different.
     */
    @ApiModelProperty(value = "开票日期")
    private String paperDrewDate;

    /**
     * Compared exactly, like the invoice code and number, so the check code's case and spacing
     * matter for equality.
     */
    @ApiModelProperty(value = "校验码")
    private String checkCode;

    /**
     * The three person-name fields are independent, and none is filled in from another. All three
     * count in equals and hashCode and are printed by toString.
     */
    @ApiModelProperty(value = "收款人姓名")
    private String cashierName;

    @ApiModelProperty(value = "复核人姓名")
    private String checkerName;

    @ApiModelProperty(value = "开票人姓名")
    private String invoicerName;

    /**
     * The remark is hashed on every hashCode call along with the rest. String caches its own hash
     * after the first computation, so repeated calls on unchanged text stay cheap.
     */
    @ApiModelProperty(value = "备注")
    private String remark;

    /**
     * Treated as an opaque String: stored, compared and printed, but never parsed or checked by
     * this class.
     */
    @ApiModelProperty(value = "电子签名")
    private String electronicSignature;

    /**
     * The rate is text, so "0.13" and "0.130" are different values for equals and hashCode even
     * though the numbers match. No numeric parsing or rounding happens here.
     */
    @ApiModelProperty(value = "税率")
    private String taxRate;

    /**
     * Held separately from invoiceNo and invoiceCode. Nothing in this class copies a value between
     * the original and current identifiers.
     */
    @ApiModelProperty(value = "原发票号码")
    private String originInvoiceNo;

    @ApiModelProperty(value = "原发票代码")
    private String originInvoiceCode;

    /**
     * Both cipher fields are opaque text to this class: it stores, compares and prints them but
     * never decodes or checks them.
     */
    @ApiModelProperty(value = "密文")
    private String cipherText;

    @ApiModelProperty(value = "二维密文")
    private String cipherTextTwoCode;

    /**
     * Kept apart from purchaserTenantCode. The two are carried and compared independently, and
     * neither is derived from the other.
     */
    @ApiModelProperty(value = "购方租户公司编号")
    private String purchaserOrgId;

    /**
     * The colour codes are kept as text in a String, so compare against text values. redFlag and
     * status, by contrast, hold their codes as Integer.
     */
    @ApiModelProperty(value = "红蓝标识 1-蓝票 2-红票 3-红冲票")
    private String invoiceColor;

    /**
     * The origin codes start at 0 and are kept as text in a String, unlike the Integer status
     * fields.
     */
    @ApiModelProperty(value = "发票来源0-直连开票1-辅助抽取2-回填")
    private String invoiceOrigin;

    /**
     * Nullable text. No fixed set of values is enforced here, so any String is stored and compared
     * as given.
     */
    @ApiModelProperty(value = "系统来源 ")
    private String systemOrig;

    /**
     * showType, taxType and categoryType are nullable Integer codes with no range defined in this
     * class. Any int, negative values included, is stored and compared by value.
     */
    @ApiModelProperty(value = "展现形式类型 ")
    private Integer showType;

    @ApiModelProperty(value = "税务类型 ")
    private Integer taxType;

    @ApiModelProperty(value = "品类类型 ")
    private Integer categoryType;

    /**
     * The codes here are Integer values. Code 4 marks the red-offset invoice itself, as distinct
     * from code 3 on the blue invoice it offsets.
     */
    @ApiModelProperty(value = "红冲状态 1-未红冲（蓝票）2-部分红冲3-红冲4-红冲票 ")
    private Integer redFlag;

    /**
     * Kept as text next to the Integer redFlag. Nothing here requires this number to be set when
     * redFlag is, or the other way round.
     */
    @ApiModelProperty(value = "红字信息表编号 ")
    private String redNotificationNo;

    /**
     * Holds Integer codes, with 0 meaning voided. Because the field is an Integer rather than an
     * int, a null status is possible and must be checked before unboxing.
     */
    @ApiModelProperty(value = "发票状态 0-作废,1-正常,2-红冲,3-失控异常")
    private Integer status;

    /**
     * A nullable Integer. Unboxing a null value into an int comparison throws a
     * NullPointerException.
     */
    @ApiModelProperty(value = "认证状态：0-待认证1-已认证")
    private Integer identifyStatus;

    /**
     * A nullable Integer, like identifyStatus. This field's codes start at 1.
     */
    @ApiModelProperty(value = "认证后状态1-已抵扣2-认证异常3-已转出")
    private Integer identifyAfterStatus;

    /**
     * These classifier fields are Strings, unlike status and redFlag. Compare them with equals on
     * text, not with ==, which tests reference identity and can fail for equal text built at
     * runtime.
     */
    @ApiModelProperty(value = "税务大类")
    private String taxCategory;

    @ApiModelProperty(value = "行业开具类型")
    private String industryIssueType;

    @ApiModelProperty(value = "发票介质")
    private String invoiceMedium;

    @ApiModelProperty(value = "发票类型")
    private String invoiceType;

    /**
     * Terminal and device identifiers are plain nullable text. This class ties neither of them to
     * machineCode.
     */
    @ApiModelProperty(value = "终端UN")
    private String terminalUn;

    @ApiModelProperty(value = "终端类型")
    private String terminalType;

    @ApiModelProperty(value = "设备UN")
    private String deviceUn;

    /**
     * A path held as plain text. This class never opens, resolves or checks the file it names.
     */
    @ApiModelProperty(value = "pdf路径")
    private String pdfPath;

    private String updateUserName;

    /**
     * Kept as a String like paperDrewDate, so equality and hashing go by the exact text.
     */
    private String updateTime;

    /***
     * 扩展字段
     */
    private LinkedHashMap<String, Map<String, Object>> businessExtend;

    /**
     * As with businessExtend above, the stored keys keep whatever form the setter received.
     * Conversion happens only in the getter, so Java serialization writes the unconverted keys.
     */
    private LinkedHashMap<String, Object> invoiceExtend;

    /**
     * 蛇形转驼峰
     */
    public LinkedHashMap<String, Map<String, Object>> getBusinessExtend() {
        // A new map is built on every call, so changes to the returned map never reach the stored
        // field. This also means equals, hashCode and toString each make a full copy. The inner
        // maps are not copied: the result holds the same Map instances as the field, so changes
        // made through them show up in this object.
        LinkedHashMap<String, Map<String, Object>> map = new LinkedHashMap<>();

        // Null and empty both produce an empty map, so this getter never returns null and callers
        // need no null check. It also means a null field and an empty field look the same to
        // equals and hashCode.
        if (this.businessExtend == null || this.businessExtend.isEmpty()) {
            return map;
        }

        // Keys are converted one at a time, in the stored map's insertion order. Two stored keys
        // can convert to the same key; the later one's value then replaces the earlier one. The
        // entry keeps the position where it was first inserted, and the result ends up with fewer
        // entries than the field.
        for (String key : this.businessExtend.keySet()) {
            // The value is taken from the original key before conversion, so each converted key
            // carries the value stored under its own source key.
            map.put(Tool.lineToHump(key), this.businessExtend.get(key));
        }

        // Callers counting entries should use this map's size rather than the field's. For
        // example, three stored keys of which two convert to the same key give a size of 2 here.
        return map;

    }

    /**
     * 蛇形转驼峰
     */
    public LinkedHashMap<String, Object> getInvoiceExtend() {
        // Works the same way as getBusinessExtend: a new map on every call, with values shared by
        // reference rather than copied. Two stored keys that convert to the same key collapse into
        // one entry, keeping the later value at the earlier position.
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();

        // Returns an empty map, never null, so a null field and an empty one compare as equal.
        if (this.invoiceExtend == null || this.invoiceExtend.isEmpty()) {
            // The early return also skips Tool.lineToHump entirely, so a null or empty map never
            // reaches the converter.
            return map;
        }

        // Each key goes through Tool.lineToHump, and the value is placed as is.
        for (String key : this.invoiceExtend.keySet()) {
            // The field is a LinkedHashMap, so the loop visits keys in insertion order, and the
            // result is filled in that same order.
            map.put(Tool.lineToHump(key), this.invoiceExtend.get(key));
        }

        // Because each call builds a new map, two successive calls return maps that are equal but
        // distinct: a == b is false, while a.equals(b) is true.
        return map;
    }

    /**
     * Returns the stored list itself, not a copy. Adding to it, removing from it or replacing an
     * item changes this object's equality and hash right away.
     */
    public List<SellerInvoiceItemVO> getSellerInvoiceItemVOList() {
        return sellerInvoiceItemVOList;
    }

    public Integer getChannelSource() {
        return channelSource;
    }

    public Integer getGenerateChannel() {
        return generateChannel;
    }

    /**
     * Like the accessors around it, this returns the stored reference. String and Integer are
     * immutable, so callers cannot change this object through the values these accessors return.
     */
    public String getInvoiceCode() {
        return invoiceCode;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public String getSellerName() {
        return sellerName;
    }

    public String getSellerTaxNo() {
        return sellerTaxNo;
    }

    public String getSellerTel() {
        return sellerTel;
    }

    public String getSellerAddress() {
        return sellerAddress;
    }

    public String getSellerBankName() {
        return sellerBankName;
    }

    public String getSellerBankAccount() {
        return sellerBankAccount;
    }

    public String getSellerTenantCode() {
        return sellerTenantCode;
    }

    public String getPurchaserTenantCode() {
        return purchaserTenantCode;
    }

    public String getPurchaserName() {
        return purchaserName;
    }

    public String getPurchaserTaxNo() {
        return purchaserTaxNo;
    }

    public String getPurchaserTel() {
        return purchaserTel;
    }

    public String getPurchaserAddress() {
        return purchaserAddress;
    }

    public String getPurchaserBankName() {
        return purchaserBankName;
    }

    public String getPurchaserBankAccount() {
        return purchaserBankAccount;
    }

    public String getPurchaserEPayId() {
        return purchaserEPayId;
    }

    public String getMachineCode() {
        return machineCode;
    }

    /**
     * Returns the raw text. No parsing into a date type happens here, so callers that need a date
     * must parse it themselves and handle bad text.
     */
    public String getPaperDrewDate() {
        return paperDrewDate;
    }

    public String getCheckCode() {
        return checkCode;
    }

    public String getCashierName() {
        return cashierName;
    }

    public String getCheckerName() {
        return checkerName;
    }

    public String getInvoicerName() {
        return invoicerName;
    }

    public String getRemark() {
        return remark;
    }

    public String getElectronicSignature() {
        return electronicSignature;
    }

    public String getTaxRate() {
        return taxRate;
    }

    public String getOriginInvoiceNo() {
        return originInvoiceNo;
    }

    public String getOriginInvoiceCode() {
        return originInvoiceCode;
    }

    public String getCipherText() {
        return cipherText;
    }

    public String getCipherTextTwoCode() {
        return cipherTextTwoCode;
    }

    public String getPurchaserOrgId() {
        return purchaserOrgId;
    }

    /**
     * Returns text, so a test for red-invoice colour is written "2".equals(getInvoiceColor()), not
     * a comparison with the int 2, which would not compile against a String.
     */
    public String getInvoiceColor() {
        return invoiceColor;
    }

    public String getInvoiceOrigin() {
        return invoiceOrigin;
    }

    public String getSystemOrig() {
        return systemOrig;
    }

    public Integer getShowType() {
        return showType;
    }

    public Integer getTaxType() {
        return taxType;
    }

    public Integer getCategoryType() {
        return categoryType;
    }

    /**
     * May return null. An expression such as getRedFlag() == 4 unboxes and throws
     * NullPointerException when the flag is unset, whereas Integer.valueOf(4).equals(getRedFlag())
     * just returns false.
     */
    public Integer getRedFlag() {
        return redFlag;
    }

    public String getRedNotificationNo() {
        return redNotificationNo;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getIdentifyStatus() {
        return identifyStatus;
    }

    public Integer getIdentifyAfterStatus() {
        return identifyAfterStatus;
    }

    public String getTaxCategory() {
        return taxCategory;
    }

    public String getIndustryIssueType() {
        return industryIssueType;
    }

    public String getInvoiceMedium() {
        return invoiceMedium;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public String getTerminalUn() {
        return terminalUn;
    }

    public String getTerminalType() {
        return terminalType;
    }

    public String getDeviceUn() {
        return deviceUn;
    }

    public String getPdfPath() {
        return pdfPath;
    }

    public String getUpdateUserName() {
        return updateUserName;
    }

    /**
     * Returns the raw text. Sorting by it orders the values lexically, which matches time order
     * only if every value uses the same zero-padded layout.
     */
    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * Stores the caller's list by reference. Items added or removed later through that list change
     * this object's equality and hash.
     */
    public void setSellerInvoiceItemVOList(List<SellerInvoiceItemVO> sellerInvoiceItemVOList) {
        this.sellerInvoiceItemVOList = sellerInvoiceItemVOList;
    }

    /**
     * The setters do no validation and no copying. Each one replaces the field with the argument,
     * null included, and a later call overwrites the earlier value without trace.
     */
    public void setChannelSource(Integer channelSource) {
        this.channelSource = channelSource;
    }

    public void setGenerateChannel(Integer generateChannel) {
        this.generateChannel = generateChannel;
    }

    public void setInvoiceCode(String invoiceCode) {
        this.invoiceCode = invoiceCode;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    /**
     * Neither format nor length is checked; whatever text arrives is stored and later compared
     * exactly.
     */
    public void setSellerTaxNo(String sellerTaxNo) {
        this.sellerTaxNo = sellerTaxNo;
    }

    public void setSellerTel(String sellerTel) {
        this.sellerTel = sellerTel;
    }

    public void setSellerAddress(String sellerAddress) {
        this.sellerAddress = sellerAddress;
    }

    public void setSellerBankName(String sellerBankName) {
        this.sellerBankName = sellerBankName;
    }

    public void setSellerBankAccount(String sellerBankAccount) {
        this.sellerBankAccount = sellerBankAccount;
    }

    public void setSellerTenantCode(String sellerTenantCode) {
        this.sellerTenantCode = sellerTenantCode;
    }

    public void setPurchaserTenantCode(String purchaserTenantCode) {
        this.purchaserTenantCode = purchaserTenantCode;
    }

    public void setPurchaserName(String purchaserName) {
        this.purchaserName = purchaserName;
    }

    public void setPurchaserTaxNo(String purchaserTaxNo) {
        this.purchaserTaxNo = purchaserTaxNo;
    }

    public void setPurchaserTel(String purchaserTel) {
        this.purchaserTel = purchaserTel;
    }

    public void setPurchaserAddress(String purchaserAddress) {
        this.purchaserAddress = purchaserAddress;
    }

    public void setPurchaserBankName(String purchaserBankName) {
        this.purchaserBankName = purchaserBankName;
    }

    public void setPurchaserBankAccount(String purchaserBankAccount) {
        this.purchaserBankAccount = purchaserBankAccount;
    }

    public void setPurchaserEPayId(String purchaserEPayId) {
        this.purchaserEPayId = purchaserEPayId;
    }

    public void setMachineCode(String machineCode) {
        this.machineCode = machineCode;
    }

    /**
     * No date check is made. Any text or null is stored, and a later read gets it back unchanged.
     */
    public void setPaperDrewDate(String paperDrewDate) {
        this.paperDrewDate = paperDrewDate;
    }

    public void setCheckCode(String checkCode) {
        this.checkCode = checkCode;
    }

    public void setCashierName(String cashierName) {
        this.cashierName = cashierName;
    }

    public void setCheckerName(String checkerName) {
        this.checkerName = checkerName;
    }

    public void setInvoicerName(String invoicerName) {
        this.invoicerName = invoicerName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setElectronicSignature(String electronicSignature) {
        this.electronicSignature = electronicSignature;
    }

    /**
     * Accepts any text. A value such as "13%" is stored as is, and nothing converts it to a
     * number.
     */
    public void setTaxRate(String taxRate) {
        this.taxRate = taxRate;
    }

    public void setOriginInvoiceNo(String originInvoiceNo) {
        this.originInvoiceNo = originInvoiceNo;
    }

    public void setOriginInvoiceCode(String originInvoiceCode) {
        this.originInvoiceCode = originInvoiceCode;
    }

    public void setCipherText(String cipherText) {
        this.cipherText = cipherText;
    }

    public void setCipherTextTwoCode(String cipherTextTwoCode) {
        this.cipherTextTwoCode = cipherTextTwoCode;
    }

    public void setPurchaserOrgId(String purchaserOrgId) {
        this.purchaserOrgId = purchaserOrgId;
    }

    /**
     * Not checked against the codes named on the field. Text such as "9" or " 1" is stored and
     * later compared as given.
     */
    public void setInvoiceColor(String invoiceColor) {
        this.invoiceColor = invoiceColor;
    }

    /**
     * Accepts any text, including values outside the three codes listed on the field's annotation.
     */
    public void setInvoiceOrigin(String invoiceOrigin) {
        this.invoiceOrigin = invoiceOrigin;
    }

    public void setSystemOrig(String systemOrig) {
        this.systemOrig = systemOrig;
    }

    public void setShowType(Integer showType) {
        this.showType = showType;
    }

    public void setTaxType(Integer taxType) {
        this.taxType = taxType;
    }

    public void setCategoryType(Integer categoryType) {
        this.categoryType = categoryType;
    }

    /**
     * Accepts null and any int. Values outside the codes listed on the field are stored unchanged
     * and take part in equals like any other.
     */
    public void setRedFlag(Integer redFlag) {
        this.redFlag = redFlag;
    }

    public void setRedNotificationNo(String redNotificationNo) {
        this.redNotificationNo = redNotificationNo;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setIdentifyStatus(Integer identifyStatus) {
        this.identifyStatus = identifyStatus;
    }

    public void setIdentifyAfterStatus(Integer identifyAfterStatus) {
        this.identifyAfterStatus = identifyAfterStatus;
    }

    public void setTaxCategory(String taxCategory) {
        this.taxCategory = taxCategory;
    }

    public void setIndustryIssueType(String industryIssueType) {
        this.industryIssueType = industryIssueType;
    }

    public void setInvoiceMedium(String invoiceMedium) {
        this.invoiceMedium = invoiceMedium;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setTerminalUn(String terminalUn) {
        this.terminalUn = terminalUn;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }

    public void setDeviceUn(String deviceUn) {
        this.deviceUn = deviceUn;
    }

    public void setPdfPath(String pdfPath) {
        this.pdfPath = pdfPath;
    }

    public void setUpdateUserName(String updateUserName) {
        this.updateUserName = updateUserName;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Stores the caller's map by reference without converting keys. Later changes the caller makes
     * to that map show up in every getter call.
     */
    public void setBusinessExtend(LinkedHashMap<String, Map<String, Object>> businessExtend) {
        // The inner maps are kept by reference too. A later change inside any of them is seen by
        // equals and hashCode and printed by toString.
        this.businessExtend = businessExtend;
    }

    /**
     * Stores the caller's map by reference. Key conversion is deferred to getInvoiceExtend.
     */
    public void setInvoiceExtend(LinkedHashMap<String, Object> invoiceExtend) {
        // The caller keeps its reference, so putting a key into that map afterwards changes this
        // object's hash. Leave the map unchanged while this object sits in a hash-based
        // collection.
        this.invoiceExtend = invoiceExtend;
    }

    /**
     * Each field is compared through its getter, with the same null rule for every field: two
     * nulls are equal, and a null never equals a set value. Any new field must be added here, in
     * hashCode and in toString together. If it is left out of one of them, two objects that are
     * equal can hash differently.
     */
    @Override
    public boolean equals(final Object o) {
        // This identity shortcut returns before any getter runs, so comparing an object with
        // itself never rebuilds the extend maps.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without a separate null
        // check. Subclass instances pass this test, and canEqual then decides whether the two may
        // be compared.
        if (!(o instanceof BaseSellerInvoiceMainVO)) return false;
        // The cast cannot throw, because the instanceof test above has already passed.
        final BaseSellerInvoiceMainVO other = (BaseSellerInvoiceMainVO) o;
        // The canEqual call keeps equals symmetric when a subclass overrides canEqual. If the
        // other object refuses comparison with this type, both a.equals(b) and b.equals(a) return
        // false.
        if (!other.canEqual(this)) return false;
        // Fields are checked in declaration order, and the method returns at the first difference.
        // Once any field differs, the later checks are skipped, including the extend-map rebuilds.
        final Object this$sellerInvoiceItemVOList = this.getSellerInvoiceItemVOList();
        final Object other$sellerInvoiceItemVOList = other.getSellerInvoiceItemVOList();
        // List equality goes element by element in order. Two objects holding the same items in a
        // different order are therefore not equal, and their hashes usually differ.
        if (this$sellerInvoiceItemVOList == null ? other$sellerInvoiceItemVOList != null : !this$sellerInvoiceItemVOList.equals(other$sellerInvoiceItemVOList))
            return false;
        // Integer.equals is true only for another Integer with the same value, so 5 matches 5
        // whether or not the two boxes are the same instance, and null matches only null.
        final Object this$channelSource = this.getChannelSource();
        final Object other$channelSource = other.getChannelSource();
        if (this$channelSource == null ? other$channelSource != null : !this$channelSource.equals(other$channelSource))
            return false;
        final Object this$generateChannel = this.getGenerateChannel();
        final Object other$generateChannel = other.getGenerateChannel();
        if (this$generateChannel == null ? other$generateChannel != null : !this$generateChannel.equals(other$generateChannel))
            return false;
        // String comparison is exact: "A1" and "a1" differ, and so do values that differ only by
        // trailing spaces.
        final Object this$invoiceCode = this.getInvoiceCode();
        final Object other$invoiceCode = other.getInvoiceCode();
        if (this$invoiceCode == null ? other$invoiceCode != null : !this$invoiceCode.equals(other$invoiceCode))
            return false;
        final Object this$invoiceNo = this.getInvoiceNo();
        final Object other$invoiceNo = other.getInvoiceNo();
        if (this$invoiceNo == null ? other$invoiceNo != null : !this$invoiceNo.equals(other$invoiceNo)) return false;
        final Object this$sellerName = this.getSellerName();
        final Object other$sellerName = other.getSellerName();
        if (this$sellerName == null ? other$sellerName != null : !this$sellerName.equals(other$sellerName))
            return false;
        final Object this$sellerTaxNo = this.getSellerTaxNo();
        final Object other$sellerTaxNo = other.getSellerTaxNo();
        if (this$sellerTaxNo == null ? other$sellerTaxNo != null : !this$sellerTaxNo.equals(other$sellerTaxNo))
            return false;
        final Object this$sellerTel = this.getSellerTel();
        final Object other$sellerTel = other.getSellerTel();
        if (this$sellerTel == null ? other$sellerTel != null : !this$sellerTel.equals(other$sellerTel)) return false;
        final Object this$sellerAddress = this.getSellerAddress();
        final Object other$sellerAddress = other.getSellerAddress();
        if (this$sellerAddress == null ? other$sellerAddress != null : !this$sellerAddress.equals(other$sellerAddress))
            return false;
        final Object this$sellerBankName = this.getSellerBankName();
        final Object other$sellerBankName = other.getSellerBankName();
        if (this$sellerBankName == null ? other$sellerBankName != null : !this$sellerBankName.equals(other$sellerBankName))
            return false;
        final Object this$sellerBankAccount = this.getSellerBankAccount();
        final Object other$sellerBankAccount = other.getSellerBankAccount();
        if (this$sellerBankAccount == null ? other$sellerBankAccount != null : !this$sellerBankAccount.equals(other$sellerBankAccount))
            return false;
        final Object this$sellerTenantCode = this.getSellerTenantCode();
        final Object other$sellerTenantCode = other.getSellerTenantCode();
        if (this$sellerTenantCode == null ? other$sellerTenantCode != null : !this$sellerTenantCode.equals(other$sellerTenantCode))
            return false;
        final Object this$purchaserTenantCode = this.getPurchaserTenantCode();
        final Object other$purchaserTenantCode = other.getPurchaserTenantCode();
        if (this$purchaserTenantCode == null ? other$purchaserTenantCode != null : !this$purchaserTenantCode.equals(other$purchaserTenantCode))
            return false;
        final Object this$purchaserName = this.getPurchaserName();
        final Object other$purchaserName = other.getPurchaserName();
        // Seller and purchaser fields are compared position for position, never crosswise. Two
        // objects whose party names are swapped therefore compare unequal.
        if (this$purchaserName == null ? other$purchaserName != null : !this$purchaserName.equals(other$purchaserName))
            return false;
        final Object this$purchaserTaxNo = this.getPurchaserTaxNo();
        final Object other$purchaserTaxNo = other.getPurchaserTaxNo();
        if (this$purchaserTaxNo == null ? other$purchaserTaxNo != null : !this$purchaserTaxNo.equals(other$purchaserTaxNo))
            return false;
        final Object this$purchaserTel = this.getPurchaserTel();
        final Object other$purchaserTel = other.getPurchaserTel();
        if (this$purchaserTel == null ? other$purchaserTel != null : !this$purchaserTel.equals(other$purchaserTel))
            return false;
        final Object this$purchaserAddress = this.getPurchaserAddress();
        final Object other$purchaserAddress = other.getPurchaserAddress();
        if (this$purchaserAddress == null ? other$purchaserAddress != null : !this$purchaserAddress.equals(other$purchaserAddress))
            return false;
        final Object this$purchaserBankName = this.getPurchaserBankName();
        final Object other$purchaserBankName = other.getPurchaserBankName();
        if (this$purchaserBankName == null ? other$purchaserBankName != null : !this$purchaserBankName.equals(other$purchaserBankName))
            return false;
        final Object this$purchaserBankAccount = this.getPurchaserBankAccount();
        final Object other$purchaserBankAccount = other.getPurchaserBankAccount();
        if (this$purchaserBankAccount == null ? other$purchaserBankAccount != null : !this$purchaserBankAccount.equals(other$purchaserBankAccount))
            return false;
        final Object this$purchaserEPayId = this.getPurchaserEPayId();
        final Object other$purchaserEPayId = other.getPurchaserEPayId();
        if (this$purchaserEPayId == null ? other$purchaserEPayId != null : !this$purchaserEPayId.equals(other$purchaserEPayId))
            return false;
        final Object this$machineCode = this.getMachineCode();
        final Object other$machineCode = other.getMachineCode();
        if (this$machineCode == null ? other$machineCode != null : !this$machineCode.equals(other$machineCode))
            return false;
        final Object this$paperDrewDate = this.getPaperDrewDate();
        final Object other$paperDrewDate = other.getPaperDrewDate();
        if (this$paperDrewDate == null ? other$paperDrewDate != null : !this$paperDrewDate.equals(other$paperDrewDate))
            return false;
        final Object this$checkCode = this.getCheckCode();
        final Object other$checkCode = other.getCheckCode();
        if (this$checkCode == null ? other$checkCode != null : !this$checkCode.equals(other$checkCode)) return false;
        final Object this$cashierName = this.getCashierName();
        final Object other$cashierName = other.getCashierName();
        if (this$cashierName == null ? other$cashierName != null : !this$cashierName.equals(other$cashierName))
            return false;
        final Object this$checkerName = this.getCheckerName();
        final Object other$checkerName = other.getCheckerName();
        if (this$checkerName == null ? other$checkerName != null : !this$checkerName.equals(other$checkerName))
            return false;
        final Object this$invoicerName = this.getInvoicerName();
        final Object other$invoicerName = other.getInvoicerName();
        if (this$invoicerName == null ? other$invoicerName != null : !this$invoicerName.equals(other$invoicerName))
            return false;
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
        final Object this$electronicSignature = this.getElectronicSignature();
        final Object other$electronicSignature = other.getElectronicSignature();
        if (this$electronicSignature == null ? other$electronicSignature != null : !this$electronicSignature.equals(other$electronicSignature))
            return false;
        final Object this$taxRate = this.getTaxRate();
        final Object other$taxRate = other.getTaxRate();
        if (this$taxRate == null ? other$taxRate != null : !this$taxRate.equals(other$taxRate)) return false;
        final Object this$originInvoiceNo = this.getOriginInvoiceNo();
        final Object other$originInvoiceNo = other.getOriginInvoiceNo();
        if (this$originInvoiceNo == null ? other$originInvoiceNo != null : !this$originInvoiceNo.equals(other$originInvoiceNo))
            return false;
        final Object this$originInvoiceCode = this.getOriginInvoiceCode();
        final Object other$originInvoiceCode = other.getOriginInvoiceCode();
        if (this$originInvoiceCode == null ? other$originInvoiceCode != null : !this$originInvoiceCode.equals(other$originInvoiceCode))
            return false;
        final Object this$cipherText = this.getCipherText();
        final Object other$cipherText = other.getCipherText();
        if (this$cipherText == null ? other$cipherText != null : !this$cipherText.equals(other$cipherText))
            return false;
        final Object this$cipherTextTwoCode = this.getCipherTextTwoCode();
        final Object other$cipherTextTwoCode = other.getCipherTextTwoCode();
        if (this$cipherTextTwoCode == null ? other$cipherTextTwoCode != null : !this$cipherTextTwoCode.equals(other$cipherTextTwoCode))
            return false;
        final Object this$purchaserOrgId = this.getPurchaserOrgId();
        final Object other$purchaserOrgId = other.getPurchaserOrgId();
        if (this$purchaserOrgId == null ? other$purchaserOrgId != null : !this$purchaserOrgId.equals(other$purchaserOrgId))
            return false;
        final Object this$invoiceColor = this.getInvoiceColor();
        final Object other$invoiceColor = other.getInvoiceColor();
        if (this$invoiceColor == null ? other$invoiceColor != null : !this$invoiceColor.equals(other$invoiceColor))
            return false;
        final Object this$invoiceOrigin = this.getInvoiceOrigin();
        final Object other$invoiceOrigin = other.getInvoiceOrigin();
        if (this$invoiceOrigin == null ? other$invoiceOrigin != null : !this$invoiceOrigin.equals(other$invoiceOrigin))
            return false;
        final Object this$systemOrig = this.getSystemOrig();
        final Object other$systemOrig = other.getSystemOrig();
        if (this$systemOrig == null ? other$systemOrig != null : !this$systemOrig.equals(other$systemOrig))
            return false;
        final Object this$showType = this.getShowType();
        final Object other$showType = other.getShowType();
        if (this$showType == null ? other$showType != null : !this$showType.equals(other$showType)) return false;
        final Object this$taxType = this.getTaxType();
        final Object other$taxType = other.getTaxType();
        if (this$taxType == null ? other$taxType != null : !this$taxType.equals(other$taxType)) return false;
        final Object this$categoryType = this.getCategoryType();
        final Object other$categoryType = other.getCategoryType();
        if (this$categoryType == null ? other$categoryType != null : !this$categoryType.equals(other$categoryType))
            return false;
        // Compared by value through Integer.equals. A redFlag of 4 matches another 4 even when the
        // boxes are different objects, a case where == on the Integer references could return
        // false.
        final Object this$redFlag = this.getRedFlag();
        final Object other$redFlag = other.getRedFlag();
        if (this$redFlag == null ? other$redFlag != null : !this$redFlag.equals(other$redFlag)) return false;
        final Object this$redNotificationNo = this.getRedNotificationNo();
        final Object other$redNotificationNo = other.getRedNotificationNo();
        if (this$redNotificationNo == null ? other$redNotificationNo != null : !this$redNotificationNo.equals(other$redNotificationNo))
            return false;
        // A null status matches only another null status. An unset status and a status of 0 are
        // therefore different values here.
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        final Object this$identifyStatus = this.getIdentifyStatus();
        final Object other$identifyStatus = other.getIdentifyStatus();
        if (this$identifyStatus == null ? other$identifyStatus != null : !this$identifyStatus.equals(other$identifyStatus))
            return false;
        final Object this$identifyAfterStatus = this.getIdentifyAfterStatus();
        final Object other$identifyAfterStatus = other.getIdentifyAfterStatus();
        if (this$identifyAfterStatus == null ? other$identifyAfterStatus != null : !this$identifyAfterStatus.equals(other$identifyAfterStatus))
            return false;
        final Object this$taxCategory = this.getTaxCategory();
        final Object other$taxCategory = other.getTaxCategory();
        if (this$taxCategory == null ? other$taxCategory != null : !this$taxCategory.equals(other$taxCategory))
            return false;
        final Object this$industryIssueType = this.getIndustryIssueType();
        final Object other$industryIssueType = other.getIndustryIssueType();
        if (this$industryIssueType == null ? other$industryIssueType != null : !this$industryIssueType.equals(other$industryIssueType))
            return false;
        final Object this$invoiceMedium = this.getInvoiceMedium();
        final Object other$invoiceMedium = other.getInvoiceMedium();
        if (this$invoiceMedium == null ? other$invoiceMedium != null : !this$invoiceMedium.equals(other$invoiceMedium))
            return false;
        final Object this$invoiceType = this.getInvoiceType();
        final Object other$invoiceType = other.getInvoiceType();
        if (this$invoiceType == null ? other$invoiceType != null : !this$invoiceType.equals(other$invoiceType))
            return false;
        final Object this$terminalUn = this.getTerminalUn();
        final Object other$terminalUn = other.getTerminalUn();
        if (this$terminalUn == null ? other$terminalUn != null : !this$terminalUn.equals(other$terminalUn))
            return false;
        final Object this$terminalType = this.getTerminalType();
        final Object other$terminalType = other.getTerminalType();
        if (this$terminalType == null ? other$terminalType != null : !this$terminalType.equals(other$terminalType))
            return false;
        final Object this$deviceUn = this.getDeviceUn();
        final Object other$deviceUn = other.getDeviceUn();
        if (this$deviceUn == null ? other$deviceUn != null : !this$deviceUn.equals(other$deviceUn)) return false;
        final Object this$pdfPath = this.getPdfPath();
        final Object other$pdfPath = other.getPdfPath();
        if (this$pdfPath == null ? other$pdfPath != null : !this$pdfPath.equals(other$pdfPath)) return false;
        // Both update fields take part in equality. Two objects that are identical in every
        // invoice field but differ in updateUserName or updateTime compare unequal.
        final Object this$updateUserName = this.getUpdateUserName();
        final Object other$updateUserName = other.getUpdateUserName();
        if (this$updateUserName == null ? other$updateUserName != null : !this$updateUserName.equals(other$updateUserName))
            return false;
        final Object this$updateTime = this.getUpdateTime();
        final Object other$updateTime = other.getUpdateTime();
        if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime))
            return false;
        // Both extend maps are compared in converted form, as returned by their getters. Stored
        // maps whose keys differ but convert to the same keys compare as equal. A null map
        // compares equal to an empty one.
        final Object this$businessExtend = this.getBusinessExtend();
        // The other object's getter runs as well, so both maps go through Tool.lineToHump before
        // they are compared.
        final Object other$businessExtend = other.getBusinessExtend();
        // LinkedHashMap follows the general Map contract for equals, which ignores order. Maps
        // holding the same entries in a different insertion order compare equal, unlike the item
        // list above.
        if (this$businessExtend == null ? other$businessExtend != null : !this$businessExtend.equals(other$businessExtend))
            return false;
        // Reaching this point costs four map copies in total: two for businessExtend and two for
        // invoiceExtend, one per object each.
        final Object this$invoiceExtend = this.getInvoiceExtend();
        final Object other$invoiceExtend = other.getInvoiceExtend();
        if (this$invoiceExtend == null ? other$invoiceExtend != null : !this$invoiceExtend.equals(other$invoiceExtend))
            return false;
        // Reached only when every field, including both converted extend maps, matched.
        return true;
    }

    /**
     * A subclass that adds its own fields should override this to test for its own type, together
     * with equals and hashCode. Without that, a base instance and a subclass instance with the
     * same base fields compare as equal.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof BaseSellerInvoiceMainVO;
    }

    /**
     * Reads the same getters as equals, in the same order, so any two objects that equals calls
     * equal produce the same number here.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running result by 59 and adds the field's hash, or 43 when the
        // field is null. For example, with the first two fields null the result goes from 1 to
        // 1*59+43 = 102, then to 102*59+43 = 6061. Int overflow wraps silently, which does not
        // matter for a hash value. Field order changes the number but not whether it agrees with
        // equals.
        final int PRIME = 59;
        int result = 1;
        final Object $sellerInvoiceItemVOList = this.getSellerInvoiceItemVOList();
        // An empty list contributes 1, the List contract's hash for no elements, while a null list
        // contributes 43. This matches equals, which also tells a null list apart from an empty
        // one.
        result = result * PRIME + ($sellerInvoiceItemVOList == null ? 43 : $sellerInvoiceItemVOList.hashCode());
        final Object $channelSource = this.getChannelSource();
        // Integer.hashCode is the value itself. With the list null and channelSource 2, the result
        // goes from 102 to 102*59+2 = 6020.
        result = result * PRIME + ($channelSource == null ? 43 : $channelSource.hashCode());
        final Object $generateChannel = this.getGenerateChannel();
        result = result * PRIME + ($generateChannel == null ? 43 : $generateChannel.hashCode());
        final Object $invoiceCode = this.getInvoiceCode();
        // String.hashCode depends on every character; "A" hashes to 65, for example. Invoice codes
        // that differ in a single character therefore usually give different results.
        result = result * PRIME + ($invoiceCode == null ? 43 : $invoiceCode.hashCode());
        final Object $invoiceNo = this.getInvoiceNo();
        result = result * PRIME + ($invoiceNo == null ? 43 : $invoiceNo.hashCode());
        final Object $sellerName = this.getSellerName();
        result = result * PRIME + ($sellerName == null ? 43 : $sellerName.hashCode());
        final Object $sellerTaxNo = this.getSellerTaxNo();
        result = result * PRIME + ($sellerTaxNo == null ? 43 : $sellerTaxNo.hashCode());
        final Object $sellerTel = this.getSellerTel();
        result = result * PRIME + ($sellerTel == null ? 43 : $sellerTel.hashCode());
        final Object $sellerAddress = this.getSellerAddress();
        result = result * PRIME + ($sellerAddress == null ? 43 : $sellerAddress.hashCode());
        final Object $sellerBankName = this.getSellerBankName();
        result = result * PRIME + ($sellerBankName == null ? 43 : $sellerBankName.hashCode());
        final Object $sellerBankAccount = this.getSellerBankAccount();
        result = result * PRIME + ($sellerBankAccount == null ? 43 : $sellerBankAccount.hashCode());
        final Object $sellerTenantCode = this.getSellerTenantCode();
        result = result * PRIME + ($sellerTenantCode == null ? 43 : $sellerTenantCode.hashCode());
        final Object $purchaserTenantCode = this.getPurchaserTenantCode();
        result = result * PRIME + ($purchaserTenantCode == null ? 43 : $purchaserTenantCode.hashCode());
        final Object $purchaserName = this.getPurchaserName();
        result = result * PRIME + ($purchaserName == null ? 43 : $purchaserName.hashCode());
        final Object $purchaserTaxNo = this.getPurchaserTaxNo();
        result = result * PRIME + ($purchaserTaxNo == null ? 43 : $purchaserTaxNo.hashCode());
        final Object $purchaserTel = this.getPurchaserTel();
        result = result * PRIME + ($purchaserTel == null ? 43 : $purchaserTel.hashCode());
        final Object $purchaserAddress = this.getPurchaserAddress();
        result = result * PRIME + ($purchaserAddress == null ? 43 : $purchaserAddress.hashCode());
        final Object $purchaserBankName = this.getPurchaserBankName();
        result = result * PRIME + ($purchaserBankName == null ? 43 : $purchaserBankName.hashCode());
        final Object $purchaserBankAccount = this.getPurchaserBankAccount();
        result = result * PRIME + ($purchaserBankAccount == null ? 43 : $purchaserBankAccount.hashCode());
        final Object $purchaserEPayId = this.getPurchaserEPayId();
        result = result * PRIME + ($purchaserEPayId == null ? 43 : $purchaserEPayId.hashCode());
        final Object $machineCode = this.getMachineCode();
        result = result * PRIME + ($machineCode == null ? 43 : $machineCode.hashCode());
        final Object $paperDrewDate = this.getPaperDrewDate();
        result = result * PRIME + ($paperDrewDate == null ? 43 : $paperDrewDate.hashCode());
        final Object $checkCode = this.getCheckCode();
        result = result * PRIME + ($checkCode == null ? 43 : $checkCode.hashCode());
        final Object $cashierName = this.getCashierName();
        result = result * PRIME + ($cashierName == null ? 43 : $cashierName.hashCode());
        final Object $checkerName = this.getCheckerName();
        result = result * PRIME + ($checkerName == null ? 43 : $checkerName.hashCode());
        final Object $invoicerName = this.getInvoicerName();
        result = result * PRIME + ($invoicerName == null ? 43 : $invoicerName.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        final Object $electronicSignature = this.getElectronicSignature();
        result = result * PRIME + ($electronicSignature == null ? 43 : $electronicSignature.hashCode());
        final Object $taxRate = this.getTaxRate();
        result = result * PRIME + ($taxRate == null ? 43 : $taxRate.hashCode());
        final Object $originInvoiceNo = this.getOriginInvoiceNo();
        result = result * PRIME + ($originInvoiceNo == null ? 43 : $originInvoiceNo.hashCode());
        final Object $originInvoiceCode = this.getOriginInvoiceCode();
        result = result * PRIME + ($originInvoiceCode == null ? 43 : $originInvoiceCode.hashCode());
        final Object $cipherText = this.getCipherText();
        result = result * PRIME + ($cipherText == null ? 43 : $cipherText.hashCode());
        final Object $cipherTextTwoCode = this.getCipherTextTwoCode();
        result = result * PRIME + ($cipherTextTwoCode == null ? 43 : $cipherTextTwoCode.hashCode());
        final Object $purchaserOrgId = this.getPurchaserOrgId();
        result = result * PRIME + ($purchaserOrgId == null ? 43 : $purchaserOrgId.hashCode());
        final Object $invoiceColor = this.getInvoiceColor();
        result = result * PRIME + ($invoiceColor == null ? 43 : $invoiceColor.hashCode());
        final Object $invoiceOrigin = this.getInvoiceOrigin();
        result = result * PRIME + ($invoiceOrigin == null ? 43 : $invoiceOrigin.hashCode());
        final Object $systemOrig = this.getSystemOrig();
        result = result * PRIME + ($systemOrig == null ? 43 : $systemOrig.hashCode());
        final Object $showType = this.getShowType();
        result = result * PRIME + ($showType == null ? 43 : $showType.hashCode());
        final Object $taxType = this.getTaxType();
        result = result * PRIME + ($taxType == null ? 43 : $taxType.hashCode());
        final Object $categoryType = this.getCategoryType();
        result = result * PRIME + ($categoryType == null ? 43 : $categoryType.hashCode());
        final Object $redFlag = this.getRedFlag();
        result = result * PRIME + ($redFlag == null ? 43 : $redFlag.hashCode());
        final Object $redNotificationNo = this.getRedNotificationNo();
        result = result * PRIME + ($redNotificationNo == null ? 43 : $redNotificationNo.hashCode());
        final Object $status = this.getStatus();
        // A status of 0 contributes 0, while a null status contributes 43, so the two stay
        // distinct in the hash just as they do in equals.
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        final Object $identifyStatus = this.getIdentifyStatus();
        result = result * PRIME + ($identifyStatus == null ? 43 : $identifyStatus.hashCode());
        final Object $identifyAfterStatus = this.getIdentifyAfterStatus();
        result = result * PRIME + ($identifyAfterStatus == null ? 43 : $identifyAfterStatus.hashCode());
        final Object $taxCategory = this.getTaxCategory();
        result = result * PRIME + ($taxCategory == null ? 43 : $taxCategory.hashCode());
        final Object $industryIssueType = this.getIndustryIssueType();
        result = result * PRIME + ($industryIssueType == null ? 43 : $industryIssueType.hashCode());
        final Object $invoiceMedium = this.getInvoiceMedium();
        result = result * PRIME + ($invoiceMedium == null ? 43 : $invoiceMedium.hashCode());
        final Object $invoiceType = this.getInvoiceType();
        result = result * PRIME + ($invoiceType == null ? 43 : $invoiceType.hashCode());
        final Object $terminalUn = this.getTerminalUn();
        result = result * PRIME + ($terminalUn == null ? 43 : $terminalUn.hashCode());
        final Object $terminalType = this.getTerminalType();
        result = result * PRIME + ($terminalType == null ? 43 : $terminalType.hashCode());
        final Object $deviceUn = this.getDeviceUn();
        result = result * PRIME + ($deviceUn == null ? 43 : $deviceUn.hashCode());
        final Object $pdfPath = this.getPdfPath();
        result = result * PRIME + ($pdfPath == null ? 43 : $pdfPath.hashCode());
        final Object $updateUserName = this.getUpdateUserName();
        result = result * PRIME + ($updateUserName == null ? 43 : $updateUserName.hashCode());
        final Object $updateTime = this.getUpdateTime();
        result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
        // The extend maps are hashed in converted form, matching equals. Each call rebuilds both
        // maps. Every field is mutable, so changing any of them after the object is placed in a
        // HashSet, or used as a HashMap key, changes its hash and the entry can no longer be
        // found.
        final Object $businessExtend = this.getBusinessExtend();
        // The extend getters never return null, so the 43 branch is never taken for either map. An
        // empty map hashes to 0, and the step then reduces to result*59.
        result = result * PRIME + ($businessExtend == null ? 43 : $businessExtend.hashCode());
        final Object $invoiceExtend = this.getInvoiceExtend();
        // Map.hashCode is the sum of the entries' hashes, which does not depend on order. This
        // matches the order-blind map comparison in equals.
        result = result * PRIME + ($invoiceExtend == null ? 43 : $invoiceExtend.hashCode());
        return result;
    }

    /**
     * Each call rebuilds both extend maps through their getters. A null list, String or Integer
     * prints as the word null rather than throwing, because string concatenation turns a null
     * reference into "null".
     */
    @Override
    public String toString() {
        // Every field is included, among them bank accounts, tax numbers, cipher text and the
        // electronic signature. The item list is printed through its own toString, and the extend
        // maps appear with converted keys. Anything logged from this carries all of those values.
        return "BaseSellerInvoiceMainVO(sellerInvoiceItemVOList=" + this.getSellerInvoiceItemVOList() + ", channelSource=" + this.getChannelSource() + ", generateChannel=" + this.getGenerateChannel() + ", invoiceCode=" + this.getInvoiceCode() + ", invoiceNo=" + this.getInvoiceNo() + ", sellerName=" + this.getSellerName() + ", sellerTaxNo=" + this.getSellerTaxNo() + ", sellerTel=" + this.getSellerTel() + ", sellerAddress=" + this.getSellerAddress() + ", sellerBankName=" + this.getSellerBankName() + ", sellerBankAccount=" + this.getSellerBankAccount() + ", sellerTenantCode=" + this.getSellerTenantCode() + ", purchaserTenantCode=" + this.getPurchaserTenantCode() + ", purchaserName=" + this.getPurchaserName() + ", purchaserTaxNo=" + this.getPurchaserTaxNo() + ", purchaserTel=" + this.getPurchaserTel() + ", purchaserAddress=" + this.getPurchaserAddress() + ", purchaserBankName=" + this.getPurchaserBankName() + ", purchaserBankAccount=" + this.getPurchaserBankAccount() + ", purchaserEPayId=" + this.getPurchaserEPayId() + ", machineCode=" + this.getMachineCode() + ", paperDrewDate=" + this.getPaperDrewDate() + ", checkCode=" + this.getCheckCode() + ", cashierName=" + this.getCashierName() + ", checkerName=" + this.getCheckerName() + ", invoicerName=" + this.getInvoicerName() + ", remark=" + this.getRemark() + ", electronicSignature=" + this.getElectronicSignature() + ", taxRate=" + this.getTaxRate() + ", originInvoiceNo=" + this.getOriginInvoiceNo() + ", originInvoiceCode=" + this.getOriginInvoiceCode() + ", cipherText=" + this.getCipherText() + ", cipherTextTwoCode=" + this.getCipherTextTwoCode() + ", purchaserOrgId=" + this.getPurchaserOrgId() + ", invoiceColor=" + this.getInvoiceColor() + ", invoiceOrigin=" + this.getInvoiceOrigin() + ", systemOrig=" + this.getSystemOrig() + ", showType=" + this.getShowType() + ", taxType=" + this.getTaxType() + ", categoryType=" + this.getCategoryType() + ", redFlag=" + this.getRedFlag() + ", redNotificationNo=" + this.getRedNotificationNo() + ", status=" + this.getStatus() + ", identifyStatus=" + this.getIdentifyStatus() + ", identifyAfterStatus=" + this.getIdentifyAfterStatus() + ", taxCategory=" + this.getTaxCategory() + ", industryIssueType=" + this.getIndustryIssueType() + ", invoiceMedium=" + this.getInvoiceMedium() + ", invoiceType=" + this.getInvoiceType() + ", terminalUn=" + this.getTerminalUn() + ", terminalType=" + this.getTerminalType() + ", deviceUn=" + this.getDeviceUn() + ", pdfPath=" + this.getPdfPath() + ", updateUserName=" + this.getUpdateUserName() + ", updateTime=" + this.getUpdateTime() + ", businessExtend=" + this.getBusinessExtend() + ", invoiceExtend=" + this.getInvoiceExtend() + ")";
    }
}
