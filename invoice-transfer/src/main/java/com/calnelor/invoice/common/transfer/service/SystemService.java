/*
 * Shared save contract for invoice services: single save, save that distinguishes insert from
 * update, and batch save.
 */
package com.calnelor.invoice.common.transfer.service;

import com.calnelor.invoice.domain.BaseDomain;

import java.io.Serializable;
import java.util.Collection;

public interface SystemService<T extends BaseDomain, K extends Serializable> {


    boolean save(T entity);


    /**
     * isInsert picks the insert path, which for main invoices also pulls remote items.
     */
    boolean save(T domain, boolean isInsert);

    boolean saveBatch(Collection<T> entities, int batchSize);

}
