/*
 * Seller invoice main service that connects the shared main-service base to seller items and to
 * the ISellerUpdater beans collected after construction. getItemService, getItemClass and
 * getUpdaters supply these to the base class. validateDestination rejects two transitions: a
 * cancelled invoice returning to normal, and a blue invoice marked BE_REDED losing that flag.
 * invokeUpdate writes the destination only while the stored row still has both the source's status
 * and the source's red flag, so a concurrent change to either makes the update match no row.
 */
package com.calnelor.invoice.transfer.common.service.impl;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.calnelor.invoice.common.constant.InvoiceStatus;
import com.calnelor.invoice.common.constant.RedFlag;
import com.calnelor.invoice.common.constant.SellerInvoiceColor;
import com.calnelor.invoice.domain.BaseDomain;
import com.calnelor.invoice.domain.entity.InvoiceSellerItem;
import com.calnelor.invoice.domain.entity.InvoiceSellerMain;
import com.calnelor.invoice.transfer.common.dao.impl.TransferInvoiceSellerMainDao;
import com.calnelor.invoice.transfer.common.policy.update.seller.ISellerUpdater;
import com.calnelor.invoice.transfer.common.service.AbstractInvoiceMainService;
import com.calnelor.invoice.transfer.common.service.InvoiceSellerItemService;
import com.calnelor.invoice.transfer.common.service.InvoiceSellerMainService;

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

@Service
public class InvoiceSellerMainServiceImpl extends AbstractInvoiceMainService<TransferInvoiceSellerMainDao, InvoiceSellerMain>
        implements InvoiceSellerMainService {

    private static final Logger log = LoggerFactory.getLogger(InvoiceSellerMainServiceImpl.class);

    /**
     * This starts as a mutable empty list, so initUpdaters adds to it directly. It stays empty
     * when no ISellerUpdater beans exist.
     */
    private Collection<ISellerUpdater> sellerUpdaters = new ArrayList<>();

    @PostConstruct
    public void initUpdaters() {
        Map<String, ISellerUpdater> beans = getApplicationContext().getBeansOfType(ISellerUpdater.class);
        if (!CollectionUtils.isEmpty(beans)) {
            beans.values().forEach(bean -> {
                this.sellerUpdaters.add(bean);
            });
        }
    }

    @Autowired
    private InvoiceSellerItemService invoiceSellerItemService;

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
     * The red_flag condition uses MySQL's null-safe equality. A null source red flag therefore
     * matches rows whose red_flag is NULL, where a plain = would match no row and the update would
     * always fail. If the status or red flag has changed, the count is 0 and false is returned.
     */
    @Override
    protected boolean invokeUpdate(InvoiceSellerMain source, InvoiceSellerMain destination) {
        // 只有状态相同的时候（仍然是原有状态）才允许发生特定的 业务字段更新
        if (this.getBaseMapper().update(destination, Wrappers.<InvoiceSellerMain>lambdaUpdate()
                .eq(InvoiceSellerMain::getId, destination.getId())
                .eq(InvoiceSellerMain::getInvoiceNo, destination.getInvoiceNo())
                .eq(InvoiceSellerMain::getInvoiceCode, destination.getInvoiceCode())
                .eq(InvoiceSellerMain::getStatus, source.getStatus())
                .apply("red_flag <=> {0}", source.getRedFlag())
        ) > 0) {
            return true;
        }
        return false;
    }

    /**
     * Two rejections are checked in order: cancelled to normal first, then loss of a BE_REDED
     * flag. Each one logs at info level and returns false rather than throwing.
     */
    @Override
    protected boolean validateDestination(InvoiceSellerMain source, InvoiceSellerMain destination) {
        // 已经作废的 不能再出现正常
        if (source.getStatus() != null && source.getStatus().compareTo(InvoiceStatus.CANCEL.getCode()) == 0
                && destination.getStatus() != null && destination.getStatus().compareTo(InvoiceStatus.NORMAL.getCode()) == 0) {
            // TODO 这里或许需要抛出异常
            log.info("发票[no:{}->code{}]已经被作废，不能更新成[正常]状态", source.getInvoiceNo(), source.getInvoiceCode());
            return false;
        }
        // Once a blue invoice is marked BE_REDED, the destination must keep that red flag, and any
        // other value, null too, is rejected. A source with no red flag passes.
        if (source.getInvoiceColor() != null
                && source.getInvoiceColor().compareTo(SellerInvoiceColor.BLUE.getCode()) == 0
                && Objects.equals(source.getRedFlag(), RedFlag.BE_REDED.getValue())
                && !Objects.equals(destination.getRedFlag(), RedFlag.BE_REDED.getValue())) {
            // 被红冲了  就不能被更新别的状态上去
            log.info("发票[no:{}->code{}]已经被红冲，不能更新成[{}]状态", source.getInvoiceNo(), source.getInvoiceCode(), destination.getRedFlag());
            return false;
        }
        // This is reached when neither rule applies, for example a red invoice, a null color, or a
        // blue invoice whose red flag is not BE_REDED.
        return true;
    }
}
