package com.calnelor.invoice.operation.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.calnelor.invoice.domain.entity.InvoiceSyncExceptionRecord;

import java.time.LocalDateTime;
import java.util.List;

public interface IInvoiceSyncExceptionDao extends BaseMapper<InvoiceSyncExceptionRecord> {
    List<InvoiceSyncExceptionRecord> querySyncExceptionRecord(String invoiceCode, String invoiceNo, Integer syncType, String errorCode, LocalDateTime beginTime, LocalDateTime endTime);
}
