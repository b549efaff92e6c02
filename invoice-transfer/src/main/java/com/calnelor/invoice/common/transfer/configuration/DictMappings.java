/*
 * Holds per-project value dictionaries bound from tower.invoice.dict and translates field values
 * for main and item records. Each project entry maps column names to a FieldValueConfig, which
 * carries a value lookup table and an optional converter class. After binding, initConverter
 * creates each converter once, so lookups give converter results only after startup has finished.
 * getMainValue and getItemValue try the lookup table first, then the converter, and otherwise
 * return the input unchanged.
 */
package com.calnelor.invoice.common.transfer.configuration;

import com.calnelor.invoice.common.constant.ChannelSource;
import com.calnelor.invoice.common.transfer.converter.Converter;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Stream;

import javax.annotation.PostConstruct;

import lombok.Data;

import org.apache.commons.lang3.StringUtils;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.util.CollectionUtils;

@Data
@ConfigurationProperties(prefix = "tower.invoice", ignoreInvalidFields = true)
public class DictMappings {
    /**
     * Keyed by project identifier; it stays null when nothing is configured, and every lookup
     * treats that as having no mapping.
     */
    private Map<String, DictMaping> dict;

    @PostConstruct
    public void initConverter() {
        if (getDict() == null) {
            return;
        }
        getDict().forEach((project, dictMapping) -> {
            Optional.ofNullable(dictMapping.getMain())
                    .ifPresent(main -> main.forEach((k, v) -> initConverter(k, v, project)));
            Optional.ofNullable(dictMapping.getItems())
                    .ifPresent(item -> item.forEach((k, v) -> initConverter(k, v, project)));
        });
    }

    private void initConverter(String column, FieldValueConfig fieldValueConfig, String project) {
        if (StringUtils.isNotBlank(fieldValueConfig.getConverter())) {
            try {
                // The class named in converter is created by reflection through its no-argument
                // constructor. If loading or creating it fails, the stack trace is printed and
                // converterBean stays null, so that column relies only on its value mappings.
                fieldValueConfig.converterBean = (Converter)Class.forName(fieldValueConfig.getConverter()).newInstance();
                fieldValueConfig.converterBean.setColumn(column);
                // The project key is compared with each ChannelSource identifier; a project
                // without a matching source gives the converter a null channel.
                ChannelSource channelSource = Stream.of(ChannelSource.values()).filter(source -> Objects.equals(project, source.getIdentifier())).findFirst().orElse(null);
                fieldValueConfig.converterBean.setChannelSource(channelSource);
            } catch (ClassNotFoundException | IllegalAccessException | InstantiationException e) {
                e.printStackTrace();
            }
        }
    }

    public <T> T getItemValue(String project, String column, T value) {
        return getValue(project, DictType.ITEMS, column, value);
    }

    public <T> T getMainValue(String project, String column, T value) {
        return getValue(project, DictType.MAIN, column, value);
    }

    /**
     * A null dict or an unknown project returns value as is.
     */
    public <T> T getValue(String project, DictType dictType, String column, T value) {
        if (dict != null && dict.get(project) != null) {
            switch (dictType) {
                case MAIN:
                    Map<String, FieldValueConfig> main = dict.get(project).getMain();
                    return getValue(column, value, main, project);
                case ITEMS:
                    Map<String, FieldValueConfig> items = dict.get(project).getItems();
                    return getValue(column, value, items, project);
                default:
                    return value;
            }
        }

        return value;
    }

    private <T> T getValue(String column, T value, Map<String, FieldValueConfig> configMap, String project) {
        if (CollectionUtils.isEmpty(configMap)) {
            return value;
        }

        FieldValueConfig config = configMap.get(column);
        if (config == null) {
            return value;
        }

        Object result = null;
        // Only String and numeric values are looked up, by their toString text: an Integer 1 hits
        // the key "1", while a Boolean skips the table.
        if (value != null && (value instanceof String || value instanceof Number || (value.getClass().isPrimitive()))) {
            result = Optional.ofNullable(config.getValueMappings().get(value.toString())).orElse(null);
        }

        // The converter runs only when the table had no entry, and it receives the original value;
        // a null from it falls through to returning that value.
        if (result == null && config.getConverterBean() != null) {
            result = config.getConverterBean().convert(value, project);
            if (result != null) {
                return (T)result;
            }
        }

        return (T) Optional.ofNullable(result).orElse(value);
    }

    @Data
    public static class DictMaping {
        private Map<String, FieldValueConfig> main = new HashMap<>();
        private Map<String, FieldValueConfig> items = new HashMap<>();
    }

    public enum DictType {
        MAIN,
        ITEMS
    }

    @Data
    public static class FieldValueConfig {
        /**
         * Keys are the source value's text; the mapped object replaces the field value.
         */
        private Map<String, Object> valueMappings = new HashMap<>();
        private String converter;
        private Converter converterBean;
    }
}
