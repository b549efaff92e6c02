/*
 * Seller-side main invoice service that gives the shared main-invoice base class its seller items,
 * its seller updaters and a guarded update. initUpdaters collects every ISellerUpdater bean from
 * the Spring context into sellerUpdaters, which getUpdaters returns. invokeUpdate writes
 * destination only while the stored row still holds the status and red flag read into source.
 * validateDestination refuses to reopen a cancelled invoice. It also refuses to move a blue
 * invoice that has been red-reversed away from that red flag.
 */
package com.calnelor.invoice.common.transfer.service.impl;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.calnelor.invoice.common.constant.InvoiceStatus;
import com.calnelor.invoice.common.constant.RedFlag;
import com.calnelor.invoice.common.constant.SellerInvoiceColor;
import com.calnelor.invoice.common.transfer.dao.impl.TransferInvoiceSellerMainDao;
import com.calnelor.invoice.common.transfer.policy.update.seller.ISellerUpdater;
import com.calnelor.invoice.common.transfer.service.AbstractInvoiceMainService;
import com.calnelor.invoice.common.transfer.service.InvoiceSellerItemService;
import com.calnelor.invoice.common.transfer.service.InvoiceSellerMainService;
import com.calnelor.invoice.domain.BaseDomain;
import com.calnelor.invoice.domain.entity.InvoiceSellerItem;
import com.calnelor.invoice.domain.entity.InvoiceSellerMain;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.Objects;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 销售方发票
 */
@Service
public class InvoiceSellerMainServiceImpl extends AbstractInvoiceMainService<TransferInvoiceSellerMainDao, InvoiceSellerMain> implements InvoiceSellerMainService {

    private static final Logger log = LoggerFactory.getLogger(InvoiceSellerMainServiceImpl.class);

    /**
     * A mutable list from the start, so initUpdaters adds beans directly. It stays empty, not
     * null, when no beans exist.
     */
    private Collection<ISellerUpdater> sellerUpdaters = new ArrayList<>();

    @Autowired
    private InvoiceSellerItemService invoiceSellerItemService;

    /**
     * Runs once after injection. Updaters are added in the iteration order of the bean map the
     * context returns.
     */
    @PostConstruct
    public void initUpdaters() {
        Map<String, ISellerUpdater> beans = getApplicationContext().getBeansOfType(ISellerUpdater.class);
        if (!CollectionUtils.isEmpty(beans)) {
            beans.values().forEach(bean -> this.sellerUpdaters.add(bean));
        }
    }

    @Override
    protected InvoiceSellerItemService getItemService() {
        return this.invoiceSellerItemService;
    }

    @Override
    protected Class<? extends BaseDomain> getItemClass() {
        return InvoiceSellerItem.class;
    }

    @Override
    protected Collection<ISellerUpdater> getUpdaters() {
        return this.sellerUpdaters;
    }

    /**
     * Number and code are matched from destination, so a destination that names another invoice
     * than the stored row updates nothing.
     */
    @Override
    protected boolean invokeUpdate(InvoiceSellerMain source, InvoiceSellerMain destination) {
        // This is guarded like the purchaser update, with one addition: the stored row must still
        // hold both the status and the red flag read into source. A concurrent cancel or red
        // reversal therefore matches no row, and the method returns false. The null-safe <=> also
        // matches a row whose status or red flag is still null.
        return this.getBaseMapper().update(destination,
                Wrappers.<InvoiceSellerMain>lambdaUpdate()
                        .eq(BaseDomain::getId, source.getId())
                        .eq(BaseDomain::getInvoiceNo, destination.getInvoiceNo())
                        .eq(BaseDomain::getInvoiceCode, destination.getInvoiceCode())
                        .apply("status <=> {0}", source.getStatus())
                        .apply("red_flag <=> {0}", source.getRedFlag())
        ) > 0;
    }

    /**
     * 校验要更新的新目的采销方数据
     */
    @Override
    protected boolean validateDestination(InvoiceSellerMain source, InvoiceSellerMain destination) {

        // Example: a cancelled source with a NORMAL destination returns false. A cancelled source
        // with a null destination status passes.
        if (source.getStatus() != null && source.getStatus().compareTo(InvoiceStatus.CANCEL.getCode()) == 0) {

            //已作废不更新成正常状态
            if ( destination.getStatus() != null &&
                   destination.getStatus().compareTo(InvoiceStatus.NORMAL.getCode()) == 0) {
                log.info("发票[no:{}->code{}]已经被作废，不能更新成[正常]状态", source.getInvoiceNo(), source.getInvoiceCode());
                return false;
            }
        }

        // Example: a blue source whose red flag is BE_REDED can only be written by a destination
        // that also carries BE_REDED. A destination with a null or any other red flag returns
        // false. Blue invoices not yet red-reversed, and invoices of other colours, skip this
        // check.
        if (source.getInvoiceColor() != null && source.getInvoiceColor().compareTo(SellerInvoiceColor.BLUE.getCode()) == 0) {

            //本身是蓝票，红冲成了红票，则不更新
            if (Objects.equals(source.getRedFlag(), RedFlag.BE_REDED.getValue())
                    && !Objects.equals(destination.getRedFlag(), RedFlag.BE_REDED.getValue())) {
                log.info("发票[no:{}->code{}]已经被红冲，不能更新成[{}]状态", source.getInvoiceNo(), source.getInvoiceCode(), destination.getRedFlag());
                return false;
            }
        }



        // Anything not rejected by the two checks above is accepted.
        return true;
    }

}
