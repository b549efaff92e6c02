package com.calnelor.invoice.operation.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.calnelor.invoice.domain.entity.InvoiceSyncRecord;

import org.apache.ibatis.annotations.Mapper;

/**
 * 发票同步信息表；进项票采集记录表，销项票开票记录表(InvoiceSyncRecord)表数据库访问层
 *
 */
@Mapper
public interface InvoiceSyncRecordDao extends BaseMapper<InvoiceSyncRecord> {

}
