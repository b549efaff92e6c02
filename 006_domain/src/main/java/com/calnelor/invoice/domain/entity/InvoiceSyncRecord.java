package com.calnelor.invoice.domain.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * 发票同步信息表；进项票采集记录表，销项票开票记录表
 */
@TableName(value = "invoice_sync_record", autoResultMap = true)
@Data
public class InvoiceSyncRecord implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 主键ID
     */
    @TableId(value = "id", type = IdType.ASSIGN_ID)
    private Long id;

    /**
     * 渠道来源
     */
    @TableField("channel_source")
    private Integer channelSource;

    /**
     * 发票类型
     */
    @TableField("invoice_category")
    private Integer invoiceCategory;

    /**
     * 对应业务唯一标识
     */
    @TableField("business_id")
    private String businessId;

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
     * 原始数据
     */
    @TableField("original_data")
    private String originalData;

    /**
     * 异常原因
     */
    @TableField("exception_reason")
    private String exceptionReason;

    /**
     * 状态
     */
    @TableField("status")
    private Integer status;

    /**
     * 同步次数
     */
    @TableField("times")
    private Integer times;

    /**
     * 创建时间
     */
    @TableField("create_time")
    private LocalDateTime createTime;

    /**
     * 修改时间
     */
    @TableField("update_time")
    private LocalDateTime updateTime;
}
