/*
 * MyBatis-Plus mapper for InvoicePurchaserMain, offering only the inherited base CRUD operations.
 */
package com.calnelor.invoice.common.transfer.dao.impl;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.calnelor.invoice.domain.entity.InvoicePurchaserMain;

import org.springframework.stereotype.Repository;

@Repository
public interface TransferInvoicePurchaserMainDao extends BaseMapper<InvoicePurchaserMain> {
}
