/*
 * Contract for merging field values from a source entity into a destination entity.
 */
package com.calnelor.invoice.transfer.common.policy.update;

import com.calnelor.invoice.domain.BaseDomain;

import org.springframework.core.annotation.Order;

/**
 * 属性更新器
 */
@Order(Integer.MAX_VALUE)
public interface IUpdater<T extends BaseDomain> {
    void compareAndSet(T source, T destination);
}
