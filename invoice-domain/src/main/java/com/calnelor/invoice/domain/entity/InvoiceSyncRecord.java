package com.calnelor.invoice.domain.entity;

import com.baomidou.mybatisplus.annotation.TableName;

/**
 * 发票同步信息表；进项票采集记录表，销项票开票记录表
 * The sync log's own table under the name its DAO uses.
 */
@TableName(value = "invoice_sync_log", autoResultMap = true)
public class InvoiceSyncRecord extends InvoiceSyncLog {

    private static final long serialVersionUID = 1L;
}
