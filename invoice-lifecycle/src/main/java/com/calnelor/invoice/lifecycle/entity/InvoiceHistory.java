/*
 * A MyBatis-Plus entity for lifecycle_invoice_history. Rows are listed by
 * VerificationService.history and returned as they are by queryInvoiceHistory. The id is assigned
 * on insert when it is null, and Lombok supplies the accessors.
 */
package com.calnelor.invoice.lifecycle.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.time.LocalDateTime;

import lombok.Data;

/**
 * 发票查验历史：每次查验结果一行
 */
@Data
@TableName("lifecycle_invoice_history")
public class InvoiceHistory {

    @TableId(value = "id", type = IdType.ASSIGN_ID)
    private Long id;

    private String tenantId;

    private String invoiceCode;

    private String invoiceNo;

    private String paperDrewDate;

    private String checkCode;

    private String amount;

    private Integer status;

    private String purchaserName;

    private String sellerName;

    private LocalDateTime verifyTime;
}
