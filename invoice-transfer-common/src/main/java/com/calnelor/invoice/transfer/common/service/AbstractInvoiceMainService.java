/*
 * Saves invoice header rows keyed by invoice number and code, merging into the stored row when one
 * exists. Both save methods look up the stored row and hand it to doSave, which inserts when there
 * is none and otherwise merges the extension maps and updates. An update from the same channel
 * reuses the stored id, while one from another channel first runs the subclass's updaters.
 * save(domain, true) also pulls the invoice's item rows from the channel's remote service and
 * passes them to the item service before the header is written.
 */
package com.calnelor.invoice.transfer.common.service;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.calnelor.invoice.common.constant.ChannelSource;
import com.calnelor.invoice.domain.BaseDomain;
import com.calnelor.invoice.domain.typehandler.BusinessExtendMap;
import com.calnelor.invoice.domain.typehandler.InvoiceExtendMap;
import com.calnelor.invoice.transfer.common.consumer.EntityDataConverter;
import com.calnelor.invoice.transfer.common.policy.update.IUpdater;
import com.calnelor.invoice.transfer.common.remote.RemoteInvoiceItemHolder;
import com.calnelor.invoice.transfer.common.remote.service.RemoteInvoiceItemService;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.util.CollectionUtils;

public abstract class AbstractInvoiceMainService<DAO extends BaseMapper<T>, T extends BaseDomain> extends ServiceImpl<DAO, T> implements SystemService<T, Long> {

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
    T source = getByNoAndCode(entity.getInvoiceNo(), entity.getInvoiceCode());
    return doSave(source, entity);
  }

  private boolean doSave(T source, T destination) {
    destination.setSynchronizeTime(LocalDateTime.now());
    if (source != null) {
      // Subclasses can veto the update here, and then nothing is written.
      if(!validateDestination(source, destination)) {
        return false;
      }
      Map<String, Map> business = destination.getBusinessExtend();
      Map<String, Map> businessSource = source.getBusinessExtend();
      // Incoming channel sections overwrite stored ones and the rest are kept, so stored {A, B}
      // plus incoming {B'} gives {A, B'}. The stored map is changed in place and then copied into
      // a new BusinessExtendMap; with no stored map the incoming one stays.
      if (businessSource != null) {
        if (business != null) {
          businessSource.putAll(business);
        }
        BusinessExtendMap map = new BusinessExtendMap();
        map.putAll(businessSource);
        destination.setBusinessExtend(map);
      }
      Map<String, Object> invoiceExtend = destination.getInvoiceExtend();
      InvoiceExtendMap invoiceExtendSource = source.getInvoiceExtend();
      // Same merge for invoiceExtend, except that the stored map object itself is reused.
      if (invoiceExtendSource != null) {
        if (invoiceExtend != null) {
          invoiceExtendSource.putAll(invoiceExtend);
        }
        destination.setInvoiceExtend(invoiceExtendSource);
      }
      // On the same channel the incoming row takes the stored id. On another channel the updaters
      // reconcile fields first, and the update matches a row only if destination holds the stored
      // id by then.
      if (source.getChannelSource().compareTo(destination.getChannelSource()) == 0) {
        return updateDomain4SameSource(source, destination);
      }
      compareAndSet(source, destination);
      return invokeUpdate(source, destination);
    } else {
      // New rows get an empty hash value and a create time before the MyBatis-Plus insert.
      destination.setHashValue("");
      destination.setCreateTime(LocalDateTime.now());
      return super.save(destination);
    }
  }

  @Override
  public boolean save(T domain, boolean isInsert) {
    // The lookup happens before items are processed, so a new header gets its items batch-inserted
    // and an existing one has them merged into its stored items.
    T source = getByNoAndCode(domain.getInvoiceNo(), domain.getInvoiceCode());
    if (isInsert) {
      ChannelSource channelSource = ChannelSource.fromCode(domain.getChannelSource());
      // Channels with no registered remote service skip item loading.
      Optional.ofNullable(remoteInvoiceItemHolder.getRemoteInvoiceItemServiceByChannel(channelSource.getIdentifier())).ifPresent(itemService -> {
        processCreateItems(itemService, domain, source == null, channelSource);
      });
    }
    return doSave(source, domain);
  }

  private void processCreateItems(RemoteInvoiceItemService<Map> remoteInvoiceItemService, T domain, boolean isRealInsert, ChannelSource channelSource) {
    // Rows are queried by the incoming domain's id, number and code; a null result yields no
    // items.
    List<Map> datas = remoteInvoiceItemService.getList(domain.getInvoiceNo(), domain.getInvoiceCode(), domain.getId());
    List items = new ArrayList();
    Optional.ofNullable(datas).ifPresent(itemMaps -> {
      itemMaps.forEach(map -> {
        BaseDomain entity = entityDataConverter.convert(getItemClass(), map, channelSource);
        entity.setGenerateChannel(channelSource.getCode());
        items.add(entity);
      });
    });
    if (!items.isEmpty()) {
      if (isRealInsert) {
        getItemService().saveBatch(items, 1000);
      } else {
        // Merges only this channel's business-extend section into the stored items, paired by
        // position.
        getItemService().compareAndUpdateItems(domain.getInvoiceNo(), domain.getInvoiceCode(), channelSource, items);
      }
    }
  }

  protected abstract <I extends BaseDomain> InvoiceItemService<I, Long> getItemService();

  protected abstract <I extends BaseDomain> Class<I> getItemClass();

  private void compareAndSet(T source, T destination) {
    Collection<? extends IUpdater<T>> updaters = getUpdaters();
    if (!CollectionUtils.isEmpty(updaters)) {
      updaters.forEach(updater -> updater.compareAndSet(source, destination));
    }
  }

  protected abstract Collection<? extends IUpdater<T>> getUpdaters();

  private boolean updateDomain4SameSource(T source, T destination) {
    destination.setId(source.getId());
    return invokeUpdate(source, destination);
  }

  protected boolean invokeUpdate(T source, T destination) {
    // True only when at least one row matches the id together with the stored invoice number and
    // code.
    if (getBaseMapper().update(destination, Wrappers.<T>update().eq("id", destination.getId()).eq("invoice_no", source.getInvoiceNo()).eq("invoice_code", source.getInvoiceCode())) > 0) {
      return true;
    }
    return false;
  }

  /**
   * Expects at most one row per number and code; null means the invoice is new.
   */
  public T getByNoAndCode(String invoiceNo, String invoiceCode) {
    return getBaseMapper().selectOne(Wrappers.<T>query().eq("invoice_no", invoiceNo).eq("invoice_code", invoiceCode));
  }

  /**
   * Hook that accepts every update by default; override it to reject one.
   */
  protected boolean validateDestination(T source, T destination) {
    return true;
  }
}
