/*
 * Purchaser-side main invoice service that gives the shared main-invoice base class its purchaser
 * items, its purchaser updaters and a guarded update. At startup initUpdaters gathers every
 * IPurchaserUpdater bean from the Spring context into purchaseUpdaters, which getUpdaters hands
 * back. invokeUpdate writes destination over the stored row only while that row still matches
 * source. validateDestination rejects a destination that would turn a cancelled invoice back to
 * normal.
 */
package com.calnelor.invoice.common.transfer.service.impl;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.calnelor.invoice.common.constant.InvoiceStatus;
import com.calnelor.invoice.common.constant.PurchaserInvoiceColor;
import com.calnelor.invoice.common.transfer.dao.impl.TransferInvoicePurchaserMainDao;
import com.calnelor.invoice.common.transfer.policy.update.purchase.IPurchaserUpdater;
import com.calnelor.invoice.common.transfer.service.AbstractInvoiceMainService;
import com.calnelor.invoice.common.transfer.service.InvoicePurchaserItemService;
import com.calnelor.invoice.common.transfer.service.InvoicePurchaserMainService;
import com.calnelor.invoice.domain.BaseDomain;
import com.calnelor.invoice.domain.entity.InvoicePurchaserItem;
import com.calnelor.invoice.domain.entity.InvoicePurchaserMain;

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

/**
 *
 * 采购方发票
 */
@Service
public class InvoicePurchaserMainServiceImpl extends AbstractInvoiceMainService<TransferInvoicePurchaserMainDao, InvoicePurchaserMain> implements InvoicePurchaserMainService {

    private static final Logger log = LoggerFactory.getLogger(InvoicePurchaserMainServiceImpl.class);

    /**
     * Starts as an immutable empty list, so with no updater beans getUpdaters returns an empty
     * collection rather than null.
     */
    private Collection<IPurchaserUpdater> purchaseUpdaters = Collections.emptyList();

    @Autowired
    private InvoicePurchaserItemService invoicePurchaserItemService;

    /**
     * Runs once after injection. Bean order follows the map returned by the context, so no
     * ordering between updaters is set here.
     */
    @PostConstruct
    public void initUpdaters() {
        Map<String, IPurchaserUpdater> beans = getApplicationContext().getBeansOfType(IPurchaserUpdater.class);
        if (!CollectionUtils.isEmpty(beans)) {
            // A fresh list is needed because the initial Collections.emptyList() rejects add.
            this.purchaseUpdaters = new ArrayList<>(beans.size());
            beans.values().forEach(bean -> this.purchaseUpdaters.add(bean));
        }
    }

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
     * The invoice number and code come from destination, so a destination whose number or code
     * differs from the stored row matches nothing and returns false.
     */
    @Override
    protected boolean invokeUpdate(InvoicePurchaserMain source, InvoicePurchaserMain destination) {
        // The update applies only while the stored row still has the status read into source. If
        // another writer changed that status in the meantime, no row matches and false is
        // returned. The id is the stored one, as the incoming record may not carry it. The null-safe
        // <=> also matches a row whose status is still null.
        return this.getBaseMapper().update(destination,
                        Wrappers.<InvoicePurchaserMain>lambdaUpdate()
                                .eq(BaseDomain::getId, source.getId())
                                .eq(BaseDomain::getInvoiceNo, destination.getInvoiceNo())
                                .eq(BaseDomain::getInvoiceCode, destination.getInvoiceCode())
                                .apply("status <=> {0}", source.getStatus())
                ) > 0;
    }

    /**
     * 校验要更新的新目的采销方数据
     */
    @Override
    protected boolean validateDestination(InvoicePurchaserMain source, InvoicePurchaserMain destination) {

        // Example: a source status of CANCEL with a destination status of NORMAL returns false and
        // logs a line. A null destination status, or any other status, passes this check, and a
        // null source status skips it.
        if (source.getStatus() != null && source.getStatus().compareTo(InvoiceStatus.CANCEL.getCode()) == 0) {

            //已作废不更新成正常状态
            if (destination.getStatus() != null &&
                    destination.getStatus().compareTo(InvoiceStatus.NORMAL.getCode()) == 0) {
                log.info("发票[no:{}->code{}]已经被作废，不能更新成[正常]状态", source.getInvoiceNo(), source.getInvoiceCode());
                return false;
            }
        }

        if (source.getInvoiceColor() != null && source.getInvoiceColor().compareTo(PurchaserInvoiceColor.BLUE.getCode()) == 0) {
        }



        // Every case not rejected above is accepted, whatever the invoice colour.
        return true;
    }
}
