/*
 * Builds a name-to-adapter index from every IAdapter bean in the Spring context, once, when the
 * registry is constructed. Lookups then read that map. When two beans report the same
 * adapterName(), the one seen first is kept and the other is logged and left out. Which one comes
 * first follows the iteration order of getBeansOfType.
 */
package com.calnelor.invoice.processor;

import com.calnelor.invoice.component.IAdapter;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Component;

@Component
public class AdapterRegistry {

	private static final Logger log = LoggerFactory.getLogger(AdapterRegistry.class);

	Map<String, IAdapter> adapterMap = new HashMap<>();

	private ApplicationContext applicationContext;

	public AdapterRegistry(ApplicationContext applicationContext) {
		this.applicationContext = applicationContext;
		// Runs in the constructor so the map is filled before any getAdapter call can reach it.
		initAdaptor();
	}

	private void initAdaptor() {
		Map<String, IAdapter> beansOfType = applicationContext.getBeansOfType(IAdapter.class);
		beansOfType.values().forEach(x -> {
			IAdapter adapter = adapterMap.get(x.adapterName());
			if (Objects.nonNull(adapter)) {
				log.error("adapter名称[" + x.adapterName() + "]重复:[" + adapter.getClass().getName() + "," + x
						.getClass().getName() + "]");
			} else {
				adapterMap.put(x.adapterName(), x);
			}
		});
		log.info("adapter registered:{}", adapterMap);
	}

	/**
	 * Returns null for a name that no bean registered.
	 */
	public IAdapter getAdapter(String adaptorName) {
		return adapterMap.get(adaptorName);
	}
}
