/*
 * Merge policy: compareAndSet folds selected values of source into destination, deciding which
 * side wins.
 */
package com.calnelor.invoice.common.transfer.policy.update;

import com.calnelor.invoice.domain.BaseDomain;

import org.springframework.core.Ordered;
import org.springframework.core.annotation.Order;

@Order(Ordered.LOWEST_PRECEDENCE)
public interface IUpdater<T extends BaseDomain> {
    void compareAndSet(T source,T destination);
}
