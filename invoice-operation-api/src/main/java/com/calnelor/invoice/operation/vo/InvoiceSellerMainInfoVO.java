/*
 * Wraps two SellerMainVO records for the same seller, one under the ES label and one under the
 * mysql label, so that callers can view them together. Swagger annotations describe both fields,
 * and each field is set separately and may stay null.
 */
package com.calnelor.invoice.operation.vo;

import com.calnelor.invoice.core.vo.SellerMainVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel
public class InvoiceSellerMainInfoVO {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "ES中记录信息")
    private SellerMainVO esRecord;

    @ApiModelProperty(value = "mysql中记录")
    private SellerMainVO mysqlRecord;

    public SellerMainVO getEsRecord() {
        return esRecord;
    }

    public SellerMainVO getMysqlRecord() {
        return mysqlRecord;
    }

    /**
     * Stores the SellerMainVO reference directly, so the wrapper and the caller share the same
     * record object.
     */
    public void setEsRecord(final SellerMainVO esRecord) {
        this.esRecord = esRecord;
    }

    public void setMysqlRecord(final SellerMainVO mysqlRecord) {
        this.mysqlRecord = mysqlRecord;
    }

    /**
     * Equality rests on SellerMainVO.equals for the ES record first and then the mysql record; a
     * null record matches only a null record.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof InvoiceSellerMainInfoVO)) return false;
        final InvoiceSellerMainInfoVO other = (InvoiceSellerMainInfoVO) o;
        if (!other.canEqual(this)) return false;
        final Object this$esRecord = this.getEsRecord();
        final Object other$esRecord = other.getEsRecord();
        if (this$esRecord == null ? other$esRecord != null : !this$esRecord.equals(other$esRecord)) return false;
        final Object this$mysqlRecord = this.getMysqlRecord();
        final Object other$mysqlRecord = other.getMysqlRecord();
        if (this$mysqlRecord == null ? other$mysqlRecord != null : !this$mysqlRecord.equals(other$mysqlRecord))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof InvoiceSellerMainInfoVO;
    }

    /**
     * Follows the same 59/43 folding as equals, in the same order. With both records null the hash
     * is 6061, and when a record is present its value comes from SellerMainVO.hashCode.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $esRecord = this.getEsRecord();
        result = result * PRIME + ($esRecord == null ? 43 : $esRecord.hashCode());
        final Object $mysqlRecord = this.getMysqlRecord();
        result = result * PRIME + ($mysqlRecord == null ? 43 : $mysqlRecord.hashCode());
        return result;
    }

    /**
     * Prints both records through SellerMainVO's toString, showing null for a record that was
     * never set.
     */
    @Override
    public String toString() {
        return "InvoiceSellerMainInfoVO(esRecord=" + this.getEsRecord() + ", mysqlRecord=" + this.getMysqlRecord() + ")";
    }
}
