/*
 * Gives TenantSubscriptionService the standard MyBatis-Plus CRUD operations on
 * tenant_subscription, with no custom SQL.
 */
package com.calnelor.invoice.verification.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.calnelor.invoice.verification.entity.TenantSubscription;

public interface TenantSubscriptionMapper extends BaseMapper<TenantSubscription> {

}
