package com.calnelor.invoice.operation.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.calnelor.invoice.domain.entity.InvoiceSyncExceptionRecord;

import java.time.LocalDateTime;
import java.util.List;

import org.apache.ibatis.annotations.Select;

/**
 * querySyncExceptionRecord: each filter applies only when given; syncType is the exception type
 * (1 pub下发失败, 2 pdf/ofd生成失败), the times bound create_time; newest first. errorCode has no
 * column in the table and filters nothing.
 */
public interface IInvoiceSyncExceptionDao extends BaseMapper<InvoiceSyncExceptionRecord> {
    @Select("<script>SELECT * FROM invoice_sync_exception_record <where>"
            + "<if test=\"invoiceCode != null and invoiceCode != ''\"> AND invoice_code = #{invoiceCode}</if>"
            + "<if test=\"invoiceNo != null and invoiceNo != ''\"> AND invoice_no = #{invoiceNo}</if>"
            + "<if test=\"syncType != null\"> AND exception_type = #{syncType}</if>"
            + "<if test=\"beginTime != null\"> AND create_time &gt;= #{beginTime}</if>"
            + "<if test=\"endTime != null\"> AND create_time &lt;= #{endTime}</if>"
            + "</where> ORDER BY create_time DESC, id DESC</script>")
    List<InvoiceSyncExceptionRecord> querySyncExceptionRecord(String invoiceCode, String invoiceNo, Integer syncType, String errorCode, LocalDateTime beginTime, LocalDateTime endTime);
}
