/*
 * Builds MyBatis-Plus entities from raw column values coming from a channel source. Each public
 * convert creates the entity by reflection, stamps the channel code and passes each column to the
 * TableInfo overload of convertAndSetField. That overload resolves the entity field, cached
 * statically per table and column, then delegates to the Function overload, which applies
 * exclusion, JSON extension, dictionary mapping and type coercion. A final pass runs dictionary
 * lookups again with the filled entity. A failing column is logged and skipped, so the remaining
 * columns are still converted.
 */
package com.calnelor.invoice.common.transfer.converter;

import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.DateUtil;

import com.baomidou.mybatisplus.core.metadata.TableFieldInfo;
import com.baomidou.mybatisplus.core.metadata.TableInfo;
import com.baomidou.mybatisplus.core.metadata.TableInfoHelper;
import com.calnelor.invoice.common.constant.ChannelSource;
import com.calnelor.invoice.common.transfer.configuration.DictMappings;
import com.calnelor.invoice.common.transfer.configuration.FieldMappings;
import com.calnelor.invoice.domain.BaseDomain;
import com.calnelor.invoice.domain.entity.InvoicePurchaserItem;
import com.calnelor.invoice.domain.entity.InvoicePurchaserMain;
import com.calnelor.invoice.domain.entity.InvoiceSellerItem;
import com.calnelor.invoice.domain.entity.InvoiceSellerMain;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Collection;
import java.util.Date;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.NumberUtils;

@Component
public class EntityDataConverter {

    private static final Logger log = LoggerFactory.getLogger(EntityDataConverter.class);

    @Autowired
    private FieldMappings fieldMappings;

    @Autowired
    private DictMappings dictMappings;

    /**
     * Static, so shared by all instances and threads; maps a table-and-column key to its field
     * info. Only successful lookups are stored, so a column with no matching field is searched for
     * again on every call.
     */
    private static Map<String, TableFieldInfo> fieldInfoMap = new ConcurrentHashMap<>();

    /**
     * Joins the table name and the lower-cased mapped column with a colon to form the cache key.
     */
    private static final String FIELD_KEY = "%s:%s";


    /**
     * Map entry point: each key is a source column and each value its raw value. The channel code
     * is set before the fields, so a column that maps onto the same field overwrites it. A null
     * channelSource throws before any field is set.
     */
    public <T extends BaseDomain> T convert(Class<T> entityClass, Map<String, Serializable> map, ChannelSource channelSource) {
        try {
            TableInfo tableInfo = TableInfoHelper.getTableInfo(entityClass);
            T obj = entityClass.newInstance();
            obj.setChannelSource(channelSource.getCode());
            map.forEach((k, v) -> {
                convertAndSetField(tableInfo, obj, k, v, channelSource.getIdentifier());
            });
            // Runs only after every field is set, so the lookups see the finished entity.
            customDomainValueConvert(map.keySet(), obj, channelSource);
            return obj;
        } catch (InstantiationException | IllegalAccessException e) {
            log.error("实体对象实例化失败" + e.getMessage(), e);
            throw new RuntimeException("实体类:" + entityClass.getName() + "不存在或初始化失败");
        }
    }


    /**
     * Checks run in a fixed order: excluded columns are dropped, JSON-only columns go into the
     * business extension untouched, and the rest are matched to a field, dictionary-mapped and
     * coerced to the field type. Any exception, such as a parse failure, is logged and the field
     * keeps its default.
     */
    private <T extends BaseDomain> void convertAndSetField(Function<String, Field> fieldInfoFunction, T obj,
                                                           String column, Serializable value, String project) {
        try {
            if (fieldMappings.isExcluded(project, column)) return;
            if (fieldMappings.inJson(project, column)) {
                obj.addBusinessExtend(project, column, value);
                return;
            }

            Field field = fieldInfoFunction.apply(column);
            // Keeps the value as it was before dictionary mapping, so extraJson stores the source
            // form.
            Serializable sourceValue = value;
            if (field != null) {
                if (Modifier.isStatic(field.getModifiers()) || Modifier.isFinal(field.getModifiers())) {
                    return;
                }
                // Main entities use the main dictionary and item entities the item one; any other
                // entity type keeps the raw value.
                if (obj instanceof InvoiceSellerMain || obj instanceof InvoicePurchaserMain) {
                    value = dictMappings.getMainValue(project, column, value);
                } else if (obj instanceof InvoiceSellerItem || obj instanceof InvoicePurchaserItem) {
                    value = dictMappings.getItemValue(project, column, value);
                }
                field.setAccessible(true);
                // Field types are tested in order: LocalDateTime, String, Integer, Long,
                // BigDecimal; a field of any other type, such as Boolean, is left unset.
                if (field.getType().isAssignableFrom(LocalDateTime.class)) {
                    // Strings are parsed by Hutool DateUtil; a value of any other type, such as a
                    // Long, leaves the field unset.
                    if (value instanceof String) {
                        DateTime dateTime = DateUtil.parse(value.toString());
                        field.set(obj, toLocalDateTime(dateTime.toJdkDate()));
                    } else if (value instanceof Date) {
                        field.set(obj, toLocalDateTime((Date) value));
                    }
                } else if (field.getType().isAssignableFrom(String.class)) {

                    // Any value is stored as its text, so a BigDecimal 1.50 becomes "1.50"; a null
                    // value throws and is logged.
                    field.set(obj, value.toString());
                } else if (field.getType().isAssignableFrom(Integer.class)) {
                    if (value instanceof Number) {
                        // Spring's NumberUtils checks the range, so a Long 3000000000 throws and
                        // is logged; a String "12" parses, but "12.0" fails in parseInt.
                        field.set(obj, NumberUtils.convertNumberToTargetClass((Number) value, Integer.class));
                    } else {
                        field.set(obj, Integer.parseInt(value.toString()));
                    }
                } else if (field.getType().isAssignableFrom(Long.class)) {
                    if (value instanceof Number) {
                        // As for Integer: a Double 12.0 or a BigDecimal 12.00 gives 12.
                        field.set(obj, NumberUtils.convertNumberToTargetClass((Number) value, Long.class));
                    } else {
                        field.set(obj, Long.parseLong(value.toString()));
                    }
                } else if (field.getType().isAssignableFrom(BigDecimal.class)) {
                    // Non-BigDecimal values go through their text, so a Double 0.1 becomes exactly
                    // 0.1 rather than its binary expansion.
                    if (value instanceof BigDecimal) {
                        field.set(obj, value);
                    } else {
                        field.set(obj, new BigDecimal(value.toString()));
                    }
                } else if (field.getType().isAssignableFrom(String.class)) {

                    field.set(obj, value.toString());
                }

                // Such a column is both written to the field and copied, unmapped, into the
                // extension.
                if (fieldMappings.extraJson(project, column)) {
                    obj.addBusinessExtend(project, column, sourceValue);
                }
            } else {
                // With no matching field, the value is kept in the extension rather than dropped.
                obj.addBusinessExtend(project, column, value);
            }
        } catch (Exception e) {
            log.error("数据字段转换失败:" + e.getMessage(), e);
        }
    }

    /**
     * Resolves a source column to an entity field: the column is renamed by the project's field
     * mapping and lower-cased, then compared with each field's column name and Java field name,
     * and the first match is cached. Since only the mapped name is lower-cased, a Java field name
     * containing capitals never matches by name.
     */
    private <T extends BaseDomain> void convertAndSetField(TableInfo tableInfo, T obj, String column,
                                                           Serializable value, String project) {
        convertAndSetField(fieldKey -> {
            String actualColumn = fieldMappings.getMappingColumn(project, fieldKey).toLowerCase();
            String tableName = tableInfo.getTableName();
            String key = String.format(FIELD_KEY, tableName, actualColumn);
            TableFieldInfo tableFieldInfo = fieldInfoMap.get(key);
            if (tableFieldInfo == null) {
                Optional<TableFieldInfo> optional = tableInfo.getFieldList().stream()
                        .filter(fieldInfo -> Objects.equals(actualColumn, fieldInfo.getColumn())
                                || Objects.equals(actualColumn, fieldInfo.getField().getName()))
                        .findFirst();
                if (optional.isPresent()) {
                    tableFieldInfo = optional.get();
                    fieldInfoMap.put(key, tableFieldInfo);
                    return tableFieldInfo.getField();

                }
            }
            if (tableFieldInfo != null) {
                return tableFieldInfo.getField();
            }
            // A null result makes the caller put the value into the business extension.
            return null;
        }, obj, column, value, project);
    }


    /**
     * Uses the JVM default zone, so one instant gives different wall-clock times on servers set to
     * different zones.
     */
    private LocalDateTime toLocalDateTime(Date value) {
        Instant instant = value.toInstant();
        ZoneId zoneId = ZoneId.systemDefault();
        return instant.atZone(zoneId).toLocalDateTime();
    }


    /**
     * Function entry point: cols decides which columns are read and in what order, and function
     * supplies each value. Returns a new entity, or throws when the class has no table info.
     */
    public <T extends BaseDomain> T convert(Class<T> entityClass, Collection<String> cols, Function<String,
            Serializable> function, ChannelSource channelSource) {
        try {
            TableInfo tableInfo = TableInfoHelper.getTableInfo(entityClass);
            if (tableInfo != null) {
                T obj = entityClass.newInstance();

                for (String column : cols) {
                    // Excluded columns are skipped before the function is called, so their values
                    // are never fetched.
                    if (fieldMappings.isExcluded(channelSource.getIdentifier(), column)) continue;
                    Serializable value = function.apply(column);
                    convertAndSetField(tableInfo, obj, column, value, channelSource.getIdentifier());
                    // Set inside the loop, so with an empty or fully excluded cols neither channel
                    // field is set.
                    obj.setChannelSource(channelSource.getCode());
                    obj.setGenerateChannel(channelSource.getCode());
                }
                customDomainValueConvert(cols, obj, channelSource);
                return obj;

            }
        } catch (IllegalAccessException | InstantiationException e) {
            log.error("实体数据转换出现异常:" + e.getMessage(), e);
            throw new RuntimeException("实体数据转换出现异常:" + e.getMessage(), e);
        }

        throw new RuntimeException("实体类:" + entityClass.getName() + "不存在或初始化失败");
    }


    /**
     * For each column, passes the entity itself as the value to the main or item dictionary lookup
     * and discards the returned result.
     */
    private <T> void customDomainValueConvert(Collection<String> columns, T obj, ChannelSource channelSource) {
        columns.forEach(column -> {
            if (obj instanceof InvoiceSellerMain || obj instanceof InvoicePurchaserMain) {
                dictMappings.getMainValue(channelSource.getIdentifier(), column, obj);
            } else if (obj instanceof InvoiceSellerItem || obj instanceof InvoicePurchaserItem) {
                dictMappings.getItemValue(channelSource.getIdentifier(), column, obj);
            }
        });

    }

}
