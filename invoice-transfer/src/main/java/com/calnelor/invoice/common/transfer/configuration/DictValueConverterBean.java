/*
 * Wraps the DictMappings given at construction, next to a map from string keys to Converter
 * objects; initialization returns at once when there are no mappings or no dict entries.
 */
package com.calnelor.invoice.common.transfer.configuration;

import com.calnelor.invoice.common.transfer.converter.Converter;

import java.util.Map;

import org.springframework.util.CollectionUtils;

public class DictValueConverterBean {

    private DictMappings dictMappings;

    private Map<String, Converter> converterMap;

    public DictValueConverterBean(DictMappings dictMappings) {
        this.dictMappings = dictMappings;
    }

    private void initConverter() {
        // A null holder and a null or empty dict are handled the same way, so nothing is iterated
        // in either case.
        if(dictMappings == null || CollectionUtils.isEmpty(dictMappings.getDict())){
            return;
        }

        dictMappings.getDict().forEach((project, dictMaping) -> {

        });

    }

}
