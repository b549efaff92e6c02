/*
 * A MyBatis-Plus entity for invoice_sync_exception_record: each row records one failed invoice
 * sync, with the invoice keys, the request and response text, the failure type and reason, and a
 * handled flag. autoResultMap = true makes MyBatis-Plus build the result map from the field
 * annotations, so reads go through the same column mapping as writes. The IdType.ASSIGN_ID id is
 * filled in by MyBatis-Plus on insert when it is null. Lombok @Data supplies the accessors.
 */
package com.calnelor.invoice.domain.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * 发票同步异常信息表
 */
@TableName(value = "invoice_sync_exception_record", autoResultMap = true)
@Data
public class InvoiceSyncExceptionRecord implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 主键ID
     */
    @TableId(value = "id", type = IdType.ASSIGN_ID)
    private Long id;

    /**
     * 发票代码
     */
    @TableField("invoice_code")
    private String invoiceCode;

    /**
     * 发票号码
     */
    @TableField("invoice_no")
    private String invoiceNo;

    /**
     * 发票推送时间
     */
    @TableField("create_time")
    private LocalDateTime createTime;

    /**
     * 发票类别 0：发票主数据，1：发票明细数据
     */
    @TableField("invoice_category")
    private Integer invoiceCategory;

    /**
     * 请求数据
     */
    @TableField("request_data")
    private String requestData;

    /**
     * 响应数据
     */
    @TableField("response_data")
    private String responseData;

    /**
     * 事件类型：1.pub下发失败，2.电票pdf/ofd生成失败
     */
    @TableField("exception_type")
    private Integer exceptionType;

    /**
     * 失败原因
     */
    @TableField("exception_reason")
    private String exceptionReason;

    /**
     * 状态，0未处理，1已处理
     */
    @TableField("status")
    private Integer status;

    /**
     * 税号
     */
    @TableField("tax_no")
    private String taxNo;

    /**
     * 来源渠道
     */
    @TableField("channel_source")
    private Integer channelSource;
}
