/*
 * A MyBatis-Plus entity for lifecycle_invoice_subscription, with each row scoped by tenantId and
 * appId. It holds the invoice keys needed for checks, the notification settings and a ruleId
 * pointing to a rule. Note the mixed time types: startTime is a java.util.Date, while
 * lastVerifyTime is a LocalDateTime. Lombok supplies the accessors, and the ASSIGN_ID id is filled
 * in on insert when it is null.
 */
package com.calnelor.invoice.lifecycle.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.time.LocalDateTime;
import java.util.Date;

import lombok.Data;

/**
 * 发票订阅：订阅的发票、通知设置、规则，发票最近的状态和最近一次按规则查验的时间
 */
@Data
@TableName("lifecycle_invoice_subscription")
public class InvoiceSubscription {

    @TableId(value = "id", type = IdType.ASSIGN_ID)
    private Long id;

    private String tenantId;

    private String appId;

    private String tag;

    private String invoiceCode;

    private String invoiceNo;

    private String paperDrewDate;

    private String checkCode;

    private String amount;

    private String taxNo;

    private Date startTime;

    private Integer notifyType;

    private String subscribeStyle;

    private String subscribeStyleValue;

    private Long ruleId;

    private Integer status;

    /** 在订阅请求或导入文件中的序号（从 1 起） */
    private Integer sortNo;

    private LocalDateTime lastVerifyTime;
}
