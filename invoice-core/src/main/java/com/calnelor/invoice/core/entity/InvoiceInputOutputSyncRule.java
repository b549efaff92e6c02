/*
 * Maps one row of invoice_input_output_sync_rule: a tenant, tax number and app with a direction
 * flag. MyBatis-Plus assigns the id on insert when it is null.
 */
package com.calnelor.invoice.core.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

/**
 * 销转进或进转销数据同步规则，一条规则一行
 */
@Data
@TableName("invoice_input_output_sync_rule")
public class InvoiceInputOutputSyncRule {

    @TableId(value = "id", type = IdType.ASSIGN_ID)
    private Long id;

    @TableField("tenant_id")
    private Long tenantId;

    @TableField("tax_no")
    private String taxNo;

    /**
     * true：销转进，false：进转销
     */
    @TableField("output_to_input")
    private Boolean outputToInput;

    @TableField("app_id")
    private Long appId;
}
