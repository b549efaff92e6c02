/*
 * At startup, gathers every RemoteInvoiceItemService bean from the Spring context and indexes it
 * by its channel's identifier. Callers then fetch the item reader for a channel by that identifier
 * string. A lookup for an identifier that no bean reports returns null.
 */
package com.calnelor.invoice.common.transfer.remote;

import com.calnelor.invoice.common.transfer.remote.service.RemoteInvoiceItemService;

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

    private Map<String, RemoteInvoiceItemService<Map>> itemServiceMap = new HashMap<>();


    @PostConstruct
    public void initHolder() {

        Map<String, RemoteInvoiceItemService> map =
                applicationContext.getBeansOfType(RemoteInvoiceItemService.class);
        map.forEach((k, v) -> {
            // If two beans report the same identifier, the bean visited later replaces the earlier
            // one.
            itemServiceMap.put(v.getChannelSource().getIdentifier(), v);
        });

    }


    public RemoteInvoiceItemService<Map> getRemoteInvoiceItemServiceByChannel(String project) {
        return itemServiceMap.get(project);
    }
}
