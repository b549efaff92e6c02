/*
 * Stores invoice items and merges per-channel data into the business_extend section of items
 * already held. compareAndUpdateItems loads the invoice's stored items and pairs them with new
 * ones by list position. For each pair it writes the new channel section into the stored item, and
 * it batch-inserts new items beyond the stored count. save(domain, false) does the same for one
 * item, matched by the channel id it carries. Subclasses supply the plain save.
 */
package com.calnelor.invoice.common.transfer.service;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.calnelor.invoice.common.constant.ChannelSource;
import com.calnelor.invoice.common.transfer.dao.IBaseTransferInvoiceItemDao;
import com.calnelor.invoice.domain.BaseDomain;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

public abstract class AbstractInvoiceItemService<DAO extends BaseMapper<T>, T extends BaseDomain>
        extends ServiceImpl<DAO, T> implements InvoiceItemService<T, Long> {


    @Autowired
    private IBaseTransferInvoiceItemDao<T> iBaseTransferInvoiceItemDao;


    @Override
    public List<T> findItemsByInvoiceNoAndCode(String invoiceNo, String invoiceCode, String project) {
        // The stored items of the invoice that carry a business-extend section for the project.
        return getiBaseTransferInvoiceItemDao().selectByNoAndCode(invoiceNo, invoiceCode).stream()
                .filter(item -> item.getBusinessExtend() != null && item.getBusinessExtend().containsKey(project))
                .collect(Collectors.toList());
    }


    @Transactional
    @Override
    public void compareAndUpdateItems(String invoiceNo, String invoiceCode, ChannelSource channelSource,
                                      List<T> destinations) {

        // Pairing below is by list index, so the order the DAO returns must line up with the order
        // of the new items.
        List<T> sources = iBaseTransferInvoiceItemDao.selectByNoAndCode(invoiceNo, invoiceCode);

        compareAndSetItemsBusinessExtend(sources, destinations, channelSource);
    }



    private void compareAndSetItemsBusinessExtend(List<T> sources,
                                                  List<T> destinations, ChannelSource channelSource) {
        // The channel identifier is both the key of the section in business_extend and the JSON
        // path "$.<project>" used for updates.
        String project = channelSource.getIdentifier();
        List<T> needInsert = new ArrayList<>();
        // Example: 3 stored and 5 new items pair indices 0 to 2 here, and the tail check below
        // queues new items 3 and 4 for insert. With 5 stored and 3 new, stored items 3 and 4 stay
        // untouched.
        int size = Math.min(destinations.size(), sources.size());
        for (int i = 0; i < size; i++) {

            T source = sources.get(i);
            T destination = destinations.get(i);
            // A null stored slot has nothing to merge into, so the new item is inserted instead.
            if (source == null) {
                needInsert.add(destination);
                continue;
            }

            Map<String, Map> map = source.getBusinessExtend();
            Map<String, Map> destinationMap =
                    destination.getBusinessExtend();
            Map sourceProject = map.get(project);
            Map destinationProject = destinationMap.get(project);

            // A new item with no data for this channel leaves the stored section as it is.
            if (CollectionUtils.isEmpty(destinationProject)) {
                continue;
            }

            // With no stored section, the new section is written whole at "$.<project>".
            if (CollectionUtils.isEmpty(sourceProject)) {
                iBaseTransferInvoiceItemDao
                        .updateExtendById("$." + project, destinationProject,
                                source.getId(),
                                source.getInvoiceNo(),
                                source.getInvoiceCode());
                continue;
            }

            // New values replace keys of the same name, and keys that only the stored section has
            // are kept. Example: stored {id:1, a:2} and new {id:1, b:3} become {id:1, a:2, b:3}.
            sourceProject.putAll(destinationProject);

            iBaseTransferInvoiceItemDao
                    .updateExtendById("$." + project, sourceProject, source.getId(),
                            source.getInvoiceNo(),
                            source.getInvoiceCode());

        }

        // New items beyond the stored count have no partner and are queued for insert.
        if (sources.size() < destinations.size()) {
            needInsert.addAll(destinations
                    .subList(sources.size(), destinations.size()));
        }
        if (!needInsert.isEmpty()) {
            saveBatch(needInsert);
        }

    }


    @Override
    public boolean save(T domain, boolean isInsert) {

        // On update, the stored item is found by invoice number, code and the channel id at
        // business_extend.<project>.id. With no match the item is inserted; otherwise its channel
        // section is merged as in compareAndUpdateItems. An item without business_extend is not
        // written and still reports true.
        if (!isInsert) {
            Map<String, Map> business = domain.getBusinessExtend();
            if (business != null) {
                ChannelSource channelSource = ChannelSource.fromCode(domain.getChannelSource());
                Map<String, Object> json = business.get(channelSource.getIdentifier());
                Object id = json.get("id");
                // The id is cast to Number for the JSON path lookup, so the channel section must
                // hold it as a number.
                T source = getiBaseTransferInvoiceItemDao().selectOneByBusinessExtend(
                        domain.getInvoiceNo(),
                        domain.getInvoiceCode(), "$." + channelSource.getIdentifier() + ".id", (Number) id);
                if (source == null) {
                    return save(domain);
                }
                compareAndSetItemsBusinessExtend(Collections.singletonList(source),
                        Collections.singletonList(domain), channelSource);
            }
            return true;
        }
        return save(domain);
    }


    protected IBaseTransferInvoiceItemDao<T> getiBaseTransferInvoiceItemDao() {
        return iBaseTransferInvoiceItemDao;
    }

    @Override
    public abstract boolean save(T entity);

}
