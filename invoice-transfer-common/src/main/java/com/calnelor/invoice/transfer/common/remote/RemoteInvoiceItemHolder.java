/*
 * Indexes every RemoteInvoiceItemService bean by its channel identifier after construction, so
 * callers can pick the item source for a channel.
 */
package com.calnelor.invoice.transfer.common.remote;

import com.calnelor.invoice.transfer.common.remote.service.RemoteInvoiceItemService;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Component;

@Component
public class RemoteInvoiceItemHolder {

  @Autowired
  private ApplicationContext applicationContext;

  /**
   * Filled once in initHolder; a second bean with the same identifier replaces the first.
   */
  private Map<String, RemoteInvoiceItemService<Map>> itemServiceMap = new HashMap<>();

  @PostConstruct
  public void initHolder() {
    Map<String, RemoteInvoiceItemService> map = applicationContext.getBeansOfType(RemoteInvoiceItemService.class);
    map.forEach((k, v) -> {
      itemServiceMap.put(v.getChannelSource().getIdentifier(), v);
    });
  }

  /**
   * Returns null for an identifier with no registered service.
   */
  public RemoteInvoiceItemService<Map> getRemoteInvoiceItemServiceByChannel(String project) {
    return itemServiceMap.get(project);
  }
}
