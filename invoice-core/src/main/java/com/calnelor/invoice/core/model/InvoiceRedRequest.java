/*
 * Carries a request to issue red invoices against original blue invoices, adding a list of those
 * originals to the action fields inherited from InvoiceActionRequest. Because the list is marked
 * @Valid, each element's own constraints are checked too.
 */
package com.calnelor.invoice.core.model;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * <p>销项发票开红票请求参数</p>
 */
@Data
public class InvoiceRedRequest extends InvoiceActionRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 发票信息
     */
    @NotEmpty(message = "请传入原蓝发票信息")
    @Valid
    private List<InvoiceInfo> invoices;

    @Data
    public static class InvoiceInfo {

        /**
         * 发票号码
         */
        @NotNull(message = "发票号码[invoiceNo]不能为空")
        @NotBlank(message = "发票号码[invoiceNo]不能为空字符串")
        private String invoiceNo;

        /**
         * 发票代码
         */
        @NotNull(message = "发票代码[invoiceCode]不能为空")
        @NotBlank(message = "发票代码[invoiceCode]不能为空字符串")
        private String invoiceCode;

        /**
         * 红字通知单号
         */
        private String redNotificationNo;
    }

}
