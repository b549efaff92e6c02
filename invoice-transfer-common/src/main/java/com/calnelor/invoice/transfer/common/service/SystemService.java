/*
 * Common save contract shared by header and item services; the boolean overload tells the
 * implementation whether the record arrives as an insert.
 */
package com.calnelor.invoice.transfer.common.service;

import com.calnelor.invoice.domain.BaseDomain;

import java.io.Serializable;
import java.util.Collection;

public interface SystemService <T extends BaseDomain, K extends Serializable> {

  boolean save(T entity);

  boolean save(T domain, boolean isInsert);

  boolean saveBatch(Collection<T> entityList, int batchSize);
}
