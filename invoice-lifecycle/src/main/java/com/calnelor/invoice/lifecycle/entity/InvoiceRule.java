/*
 * A MyBatis-Plus entity for lifecycle_rule. Lombok @Data supplies the accessors, and MyBatis-Plus
 * fills the IdType.ASSIGN_ID id on insert when it is null.
 */
package com.calnelor.invoice.lifecycle.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

/**
 * 订阅规则，规则编码在租户内唯一；规则项以 JSON 文本保存
 */
@Data
@TableName("lifecycle_rule")
public class InvoiceRule {

    @TableId(value = "id", type = IdType.ASSIGN_ID)
    private Long id;

    private String tenantId;

    private String ruleName;

    private String ruleCode;

    private Integer period;

    private Integer perDayTimes;

    private String items;
}
