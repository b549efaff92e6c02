/*
 * Maps one row of tenant_subscription: a tenant's verification subscription for one app id, with
 * its validity window, tax number and channel source.
 */
package com.calnelor.invoice.verification.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.time.LocalDateTime;

import lombok.Data;

/**
 * 租户订阅验真服务信息，一个租户在一个产线下一行
 */
@Data
@TableName("tenant_subscription")
public class TenantSubscription {

    /**
     * ASSIGN_ID lets MyBatis-Plus generate the id on insert when the field is null.
     */
    @TableId(value = "id", type = IdType.ASSIGN_ID)
    private Long id;

    @TableField("tenant_id")
    private String tenantId;

    @TableField("app_id")
    private String appId;

    /**
     * Either bound may be null, which TenantSubscriptionService reads as open on that side.
     */
    @TableField("subscription_start_date")
    private LocalDateTime subscriptionStartDate;

    @TableField("subscription_end_date")
    private LocalDateTime subscriptionEndDate;

    @TableField("tax_no")
    private String taxNo;

    @TableField("channel_source")
    private Integer channelSource;
}
