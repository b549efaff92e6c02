package com.calnelor.invoice.domain;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 发票明细基本信息
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ItemBaseDomain extends BaseDomain {
}
