/*
 * Keeps the per-channel business-extend sections of stored invoice items in step with incoming
 * items from a channel. compareAndUpdateItems loads the stored items for an invoice and merges
 * them pairwise with the incoming list. save(domain, false) instead finds the one stored item
 * whose channel section holds the incoming id. Both routes end in
 * compareAndSetItemsBusinessExtend, which writes only that channel's section through
 * updateExtendById at JSON path "$." plus the channel identifier, while plain inserts are left to
 * subclasses through save(T).
 */
package com.calnelor.invoice.transfer.common.service;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.calnelor.invoice.common.constant.ChannelSource;
import com.calnelor.invoice.domain.BaseDomain;
import com.calnelor.invoice.transfer.common.dao.IBaseTransferInvoiceItemDao;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

public abstract class AbstractInvoiceItemService<DAO extends BaseMapper<T>, T extends BaseDomain> extends ServiceImpl<DAO, T> implements InvoiceItemService<T, Long> {

  @Autowired
  private IBaseTransferInvoiceItemDao<T> iBaseTransferInvoiceItemDao;

  @Override
  public List<T> findItemsByInvoiceNoAndCode(String invoiceNo, String invoiceCode, String project) {
    return null;
  }

  @Transactional
  @Override
  public void compareAndUpdateItems(String invoiceNo, String invoiceCode, ChannelSource channelSource, List<T> destinations) {
    // Stored items are paired with destinations by list position, so both lists must be in the
    // same order. Stored items beyond the destinations are left untouched.
    List<T> sources = iBaseTransferInvoiceItemDao.selectByNoAndCode(invoiceNo, invoiceCode);
    compareAndSetItemsBusinessExtend(sources, destinations, channelSource);
  }

  /**
   * Pairs items only up to the shorter list, so with 3 stored and 5 incoming only the first 3
   * incoming items are used. Both items must carry a non-null business-extend map. An empty or
   * missing incoming section writes nothing, and an empty stored section is replaced by the
   * incoming one. Otherwise incoming keys overwrite stored ones, so stored {id:7, a:1} and
   * incoming {a:2, b:3} write {id:7, a:2, b:3}.
   */
  private void compareAndSetItemsBusinessExtend(List<T> sources, List<T> destinations, ChannelSource channelSource) {
    int size = Math.min(sources.size(), destinations.size());
    String project = channelSource.getIdentifier();
    for(int i=0; i<size; i++) {
      T source = sources.get(i);
      T destination = destinations.get(i);
      Map<String, Map> map = source.getBusinessExtend();
      Map<String, Map> destinationMap = destination.getBusinessExtend();
      destination.getChannelSource();
      Map sourceProject = map.get(project);
      Map destinationProject = destinationMap.get(project);
      if (!CollectionUtils.isEmpty(destinationProject)) {
        if (CollectionUtils.isEmpty(sourceProject)) {
          // The update targets the stored item's id, number and code, not the incoming item's.
          iBaseTransferInvoiceItemDao.updateExtendById("$." + project, destinationProject, source.getId(), source.getInvoiceNo(), source.getInvoiceCode());
        } else {
          sourceProject.putAll(destinationProject);
          iBaseTransferInvoiceItemDao.updateExtendById("$." + project, sourceProject, source.getId(), source.getInvoiceNo(), source.getInvoiceCode());
        }
      }
    }
  }

  protected IBaseTransferInvoiceItemDao<T> getiBaseTransferInvoiceItemDao() {
    return iBaseTransferInvoiceItemDao;
  }

  /**
   * Subclasses supply the actual insert, which save(domain, boolean) falls back to.
   */
  @Override
  public abstract boolean save(T entity);

  @Override
  public boolean save(T domain, boolean isInsert) {
    // An update needs a business-extend map whose section for the domain's channel holds a numeric
    // "id". With no business-extend map at all, nothing is written and true is returned.
    if (!isInsert) {
      Map<String, Map> business = domain.getBusinessExtend();
      if (business != null) {
        ChannelSource channelSource = ChannelSource.fromCode(domain.getChannelSource());
        Map<String, Object> json = business.get(channelSource.getIdentifier());
        Object id = json.get("id");
        T source = getiBaseTransferInvoiceItemDao().selectOneByBusinessExtend(domain.getInvoiceNo(), domain.getInvoiceCode(), "$." + channelSource.getIdentifier() + ".id", (Number) id);
        // With no stored item carrying that id, the item is inserted instead.
        if (source == null) {
          return this.save(domain);
        }
        compareAndSetItemsBusinessExtend(Collections.singletonList(source), Collections.singletonList(domain), channelSource);
      }
      return true;
    }
    return this.save(domain);
  }
}
