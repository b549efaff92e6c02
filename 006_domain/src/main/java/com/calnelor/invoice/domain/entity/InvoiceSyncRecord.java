package com.calnelor.invoice.domain.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 发票同步信息表；进项票采集记录表，销项票开票记录表
 * The sync log's own table under the name its DAO uses: every InvoiceSyncLog column, plus the
 * outcome of the latest re-sync.
 */
@TableName(value = "invoice_sync_log", autoResultMap = true)
@Data
@EqualsAndHashCode(callSuper = true)
public class InvoiceSyncRecord extends InvoiceSyncLog {

    private static final long serialVersionUID = 1L;

    /**
     * 状态：1同步成功，0同步失败
     */
    @TableField("status")
    private Integer status;

    /**
     * 同步次数
     */
    @TableField("times")
    private Integer times;

    public static final String STATUS = "status";

    public static final String TIMES = "times";
}
