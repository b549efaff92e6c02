package com.calnelor.invoice.operation.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.calnelor.invoice.domain.entity.InvoiceSyncExceptionRecord;

/**
 * 发票同步异常信息表(InvoiceSyncExceptionRecord)表数据库访问层
 *
 */
public interface InvoiceSyncExceptionRecordDao extends BaseMapper<InvoiceSyncExceptionRecord> {

}
