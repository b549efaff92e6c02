/*
 * Purchaser invoice main service that connects the shared main-service base to purchaser items and
 * to the IPurchaserUpdater beans found in the Spring context. After construction, initUpdaters
 * collects those beans, and getUpdaters hands them to the base class along with the item service
 * and the item class. validateDestination stops a cancelled invoice from going back to normal.
 * invokeUpdate writes the destination only while the stored row still has the source's status.
 */
package com.calnelor.invoice.transfer.common.service.impl;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.calnelor.invoice.common.constant.InvoiceStatus;
import com.calnelor.invoice.common.constant.PurchaserInvoiceColor;
import com.calnelor.invoice.domain.BaseDomain;
import com.calnelor.invoice.domain.entity.InvoicePurchaserItem;
import com.calnelor.invoice.domain.entity.InvoicePurchaserMain;
import com.calnelor.invoice.transfer.common.dao.impl.TransferInvoicePurchaserMainDao;
import com.calnelor.invoice.transfer.common.policy.update.purchase.IPurchaserUpdater;
import com.calnelor.invoice.transfer.common.service.AbstractInvoiceMainService;
import com.calnelor.invoice.transfer.common.service.InvoicePurchaserItemService;
import com.calnelor.invoice.transfer.common.service.InvoicePurchaserMainService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class InvoicePurchaserMainServiceImpl
        extends AbstractInvoiceMainService<TransferInvoicePurchaserMainDao, InvoicePurchaserMain>
        implements InvoicePurchaserMainService {

    private static final Logger log = LoggerFactory.getLogger(InvoicePurchaserMainServiceImpl.class);

    /**
     * This starts as an immutable empty list, so getUpdaters returns an empty collection when no
     * beans are found. It is replaced only when beans exist.
     */
    private Collection<IPurchaserUpdater> purchaseUpdaters = Collections.emptyList();

    @PostConstruct
    public void initUpdaters() {
        // getBeansOfType maps bean names to instances, and only the instances are kept.
        Map<String, IPurchaserUpdater> beans = getApplicationContext().getBeansOfType(IPurchaserUpdater.class);
        if (!CollectionUtils.isEmpty(beans)) {
            // A new list sized to the bean count is needed because the initial empty list cannot
            // be added to.
            this.purchaseUpdaters = new ArrayList<>(beans.size());
            beans.values().forEach(bean -> {
                this.purchaseUpdaters.add(bean);
            });
        }
    }

    @Autowired
    private InvoicePurchaserItemService invoicePurchaserItemService;

    @Override
    protected InvoicePurchaserItemService getItemService() {
        return this.invoicePurchaserItemService;
    }

    @Override
    protected Class<? extends BaseDomain> getItemClass() {
        return InvoicePurchaserItem.class;
    }

    @Override
    protected Collection<IPurchaserUpdater> getUpdaters() {
        return this.purchaseUpdaters;
    }

    /**
     * This is a conditional update. The WHERE clause matches the destination's id, invoice number
     * and code plus the source's status. If another writer has changed the status in the meantime,
     * no row matches, the count is 0 and false is returned.
     */
    @Override
    protected boolean invokeUpdate(InvoicePurchaserMain source, InvoicePurchaserMain destination) {
        // 只有状态相同的时候（仍然是原有状态）才允许发生特定的 业务字段更新
        if (this.getBaseMapper().update(destination, Wrappers.<InvoicePurchaserMain>lambdaUpdate()
                .eq(InvoicePurchaserMain::getId, destination.getId())
                .eq(InvoicePurchaserMain::getInvoiceNo, destination.getInvoiceNo())
                .eq(InvoicePurchaserMain::getInvoiceCode, destination.getInvoiceCode())
                .eq(InvoicePurchaserMain::getStatus, source.getStatus())
        ) > 0) {
            return true;
        }
        return false;
    }

    /**
     * Returns false only when the source status equals CANCEL and the destination status equals
     * NORMAL. A null status on either side skips this check, and the blue-color branch has no
     * effect, so every other combination returns true.
     */
    @Override
    protected boolean validateDestination(InvoicePurchaserMain source, InvoicePurchaserMain destination) {
        // 已经作废的 不能再出现正常
        if (source.getStatus() != null && source.getStatus().compareTo(InvoiceStatus.CANCEL.getCode()) == 0
                && destination.getStatus() != null && destination.getStatus().compareTo(InvoiceStatus.NORMAL.getCode()) == 0) {
            // TODO 这里或许需要抛出异常
            log.info("发票[no:{}->code{}]已经被作废，不能更新成[正常]状态", source.getInvoiceNo(), source.getInvoiceCode());
            return false;
        }
        if (source.getInvoiceColor() != null && source.getInvoiceColor().compareTo(PurchaserInvoiceColor.BLUE.getCode()) == 0) {
            // TODO 没有更新red_flag，但是本身发票中有存储红冲标志，日后再更

        }
        return true;
    }

}
