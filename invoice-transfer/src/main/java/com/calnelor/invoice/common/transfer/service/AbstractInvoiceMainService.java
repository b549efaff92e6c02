/*
 * Saves main invoices keyed by invoice number and code, merging an incoming record into the stored
 * one. On insert it also pulls the invoice's items from the channel's remote database.
 * save(domain, isInsert) first looks up the stored invoice, and processCreateItems fetches,
 * converts and hands the items to the item service. doSave then merges the extend maps and updates
 * or inserts the main record, and finally the items are linked to the main id. Subclasses supply
 * the item service, the item class and the updaters run when channels differ.
 */
package com.calnelor.invoice.common.transfer.service;

import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.service.IService;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.calnelor.invoice.common.constant.ChannelSource;
import com.calnelor.invoice.common.transfer.converter.EntityDataConverter;
import com.calnelor.invoice.common.transfer.policy.update.IUpdater;
import com.calnelor.invoice.common.transfer.remote.RemoteInvoiceItemHolder;
import com.calnelor.invoice.common.transfer.remote.service.RemoteInvoiceItemService;
import com.calnelor.invoice.domain.BaseDomain;
import com.calnelor.invoice.domain.typehandler.BusinessExtendMap;
import com.calnelor.invoice.domain.typehandler.InvoiceExtendMap;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.util.CollectionUtils;

public abstract class AbstractInvoiceMainService<DAO extends BaseMapper<T>, T extends BaseDomain>
        extends ServiceImpl<DAO, T> implements SystemService<T, Long> {

    @Autowired
    private ApplicationContext applicationContext;

    @Autowired
    private RemoteInvoiceItemHolder remoteInvoiceItemHolder;

    @Autowired
    private EntityDataConverter entityDataConverter;

    protected ApplicationContext getApplicationContext() {
        return applicationContext;
    }

    @Override
    public boolean save(T entity) {
        // getByNoAndCode uses MyBatis-Plus selectOne, which expects at most one row per number and
        // code.
        T source = getByNoAndCode(entity.getInvoiceNo(), entity.getInvoiceCode());
        return doSave(source, entity);
    }


    private boolean doSave(T source, T destination) {

        // The sync time is stamped before the branch, so updates and inserts both carry it.
        destination.setSynchronizeTime(LocalDateTime.now());

        if (source != null) {

            // A subclass can refuse the update of an existing invoice; the default accepts every
            // update.
            if (!validateDestination(source, destination)) {
                return false;
            }

            // Merging into the stored map keeps other channels' sections and lets incoming
            // sections replace stored ones. Example: stored {a, b} and incoming {b'} give {a, b'}.
            // The result is copied into a BusinessExtendMap before it is set on the destination.
            Map<String, Map> business = destination.getBusinessExtend();
            Map<String, Map> businessSource = source.getBusinessExtend();
            if (businessSource != null) {
                if (business != null) {
                    businessSource.putAll(business);
                }
                BusinessExtendMap map = new BusinessExtendMap();
                map.putAll(businessSource);
                destination.setBusinessExtend(map);
            }

            // invoice_extend is merged the same way, but the stored map object itself is reused.
            Map<String, Object> invoiceExtend = destination.getInvoiceExtend();
            InvoiceExtendMap invoiceExtendSource = source.getInvoiceExtend();
            if (invoiceExtendSource != null) {
                if (invoiceExtend != null) {
                    invoiceExtendSource.putAll(invoiceExtend);
                }
                destination.setInvoiceExtend(invoiceExtendSource);
            }

            // With the same channel, the record overwrites the stored row under the stored id
            // without running the updaters. With different channels, the updaters run first.
            if (source.getChannelSource().compareTo(destination.getChannelSource()) == 0) {
                return updateDomain4SameSource(source, destination);
            }

            compareAndSet(source, destination);

            return invokeUpdate(source, destination);
        }

        // A new invoice starts with an empty hash value and a creation time.
        destination.setHashValue("");
        destination.setCreateTime(LocalDateTime.now());

        return super.save(destination);
    }

    @Override
    public boolean save(T domain, boolean isInsert) {

        T source = getByNoAndCode(domain.getInvoiceNo(), domain.getInvoiceCode());


        // Only inserts fetch remote items, and a channel with no registered reader skips the step.
        if (isInsert) {
            ChannelSource channelSource = ChannelSource.fromCode(domain.getChannelSource());

            Optional.ofNullable(remoteInvoiceItemHolder
                    .getRemoteInvoiceItemServiceByChannel(channelSource.getIdentifier()))
                    .ifPresent(itemService -> processCreateItems(itemService, domain, source == null, channelSource));
        }


        // Items are written before the main record, so a new main id only exists after this save.
        boolean saved = doSave(source, domain);
        // The link covers every item with this number and code. An existing invoice uses the
        // stored id, because domain carries that id only on the same-channel path.
        if (isInsert) {
            // The invoice's items point at it by invoice_main_id, which the pool's readers look them up by.
            ((IService<BaseDomain>) this.<BaseDomain>getItemService()).update(Wrappers.<BaseDomain>update()
                    .set("invoice_main_id", source == null ? domain.getId() : source.getId())
                    .eq("invoice_no", domain.getInvoiceNo()).eq("invoice_code", domain.getInvoiceCode()));
        }
        return saved;
    }

    private void processCreateItems(RemoteInvoiceItemService<Map> remoteInvoiceItemService,
                                    T domain, boolean isRealInsert, ChannelSource channelSource) {
        // The remote items point at the channel's own invoice id, kept in business_extend.<project>.id.
        List<Map> datas = remoteInvoiceItemService.getList(domain.getInvoiceNo(),
                domain.getInvoiceCode(),(Serializable) domain.getFromBusinessExtend(channelSource.getIdentifier(), "id"));
        List items = new ArrayList();
        // A null list from the reader counts as no items.
        Optional.ofNullable(datas).ifPresent(itemMaps -> itemMaps.forEach(map ->{
            // Each row map becomes an instance of the subclass's item class, marked with the
            // channel code as its generating channel.
            BaseDomain entity = entityDataConverter.convert(getItemClass(), map, channelSource);
             entity.setGenerateChannel(channelSource.getCode());
            items.add(entity);

        }));

        if (!items.isEmpty()) {

            // With no stored main invoice, items are inserted in batches of 1000 without matching.
            // Otherwise they are merged into the stored items by position.
            if (isRealInsert) {
                getItemService().saveBatch(items,1000);
                return;
            }
            getItemService().compareAndUpdateItems(domain.getInvoiceNo(),
                    domain.getInvoiceCode(), channelSource, items);

        }


    }

    protected abstract <I extends BaseDomain> InvoiceItemService<I, Long> getItemService();

    protected abstract <I extends BaseDomain> Class<I> getItemClass();

    private void compareAndSet(T source, T destination) {
        // Updaters run in the collection's iteration order, each comparing source and destination
        // and setting fields.
        Collection<? extends IUpdater<T>> updaters = getUpdaters();
        if (!CollectionUtils.isEmpty(updaters)) {
            updaters.forEach(updater -> updater.compareAndSet(source, destination));
        }
    }

    protected abstract Collection<? extends IUpdater<T>> getUpdaters();

    private boolean updateDomain4SameSource(T source, T destination) {
        // Taking the stored id lets the update target the existing row.
        destination.setId(source.getId());
        return invokeUpdate(source, destination);
    }

    protected boolean invokeUpdate(T source, T destination) {
        // The update matches on id, number and code together and succeeds only if at least one row
        // changes.
        return getBaseMapper().update(destination,
                Wrappers.<T>update().eq("id", source.getId())
                        .eq("invoice_no", source.getInvoiceNo())
                        .eq("invoice_code", source.getInvoiceCode())) > 0;
    }

    public T getByNoAndCode(String invoiceNo, String invoiceCode) {
        return getBaseMapper().selectOne(Wrappers.<T>query()
                .eq("invoice_no", invoiceNo).eq("invoice_code", invoiceCode));
    }

    /**
     * Hook for subclasses to reject an update; the default accepts every update.
     */
    protected boolean validateDestination(T source, T destination) {
        return true;
    }
}
