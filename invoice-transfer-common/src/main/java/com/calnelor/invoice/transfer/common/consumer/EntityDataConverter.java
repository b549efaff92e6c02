/*
 * Builds MyBatis-Plus entity objects from raw column data, given either a column-to-value map or a
 * column list with a function that looks up each value. Both convert methods pass every column to
 * convertAndSetField, which asks FieldMappings, keyed by the channel identifier, whether to send
 * the column to the business extension, drop it, or rename it and set the matching entity field.
 * Resolved table fields are cached in a static map shared by all instances.
 */
package com.calnelor.invoice.transfer.common.consumer;

import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.DateUtil;

import com.baomidou.mybatisplus.core.metadata.TableFieldInfo;
import com.baomidou.mybatisplus.core.metadata.TableInfo;
import com.baomidou.mybatisplus.core.metadata.TableInfoHelper;
import com.calnelor.invoice.common.constant.ChannelSource;
import com.calnelor.invoice.domain.BaseDomain;
import com.calnelor.invoice.transfer.common.configuration.FieldMappings;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Slf4j
@Component
public class EntityDataConverter {

    @Autowired
    private FieldMappings fieldMappings;

    /**
     * Cache keyed by table and column, e.g. table t and column c give key t:c; only found fields
     * are stored, so a column with no field rescans the field list on every call.
     */
    private static Map<String, TableFieldInfo> fieldInfoMap = new ConcurrentHashMap<>();

    private static final String FIELD_KEY = "%s:%s";

    /**
     * Sets the channel source before converting entries; a failing column is only logged inside
     * convertAndSetField, so a partly filled entity can still be returned.
     */
    public <T extends BaseDomain> T convert(Class<T> entityClass, Map<String, Serializable> map, ChannelSource channelSource) {
        try {
            TableInfo tableInfo = TableInfoHelper.getTableInfo(entityClass);
            T obj = entityClass.newInstance();
            obj.setChannelSource(channelSource.getCode());
            map.forEach((k, v) -> {
                convertAndSetField(tableInfo, obj, k, v, channelSource.getIdentifier());
            });
            return obj;
        } catch (InstantiationException | IllegalAccessException e) {
            log.error("实体对象实例化失败" + e.getMessage(), e);
            throw new RuntimeException("实体类:" + entityClass.getName() + "不存在或初始化失败");
        }
    }

    /**
     * The JSON check runs before the exclude check, so a column listed in both still goes to the
     * business extension.
     */
    private <T extends BaseDomain> void convertAndSetField(
            TableInfo tableInfo
            , T obj, String column
            , Serializable value, String project) {
        try {

            /** 定义json存储的字段 */
            if (fieldMappings.inJson(project, column)) {
                obj.addBusinessExtend(project, column, value);
                return;
            }

            /** 判断是否排除该列 */
            if (fieldMappings.isExcluded(project, column)) {
                return;
            }

            /** 进行列转换 */
            String actualColumn = fieldMappings.getMappingColumn(project, column).toLowerCase();
            String tableName = tableInfo.getTableName();
            String key = String.format(FIELD_KEY, tableName, actualColumn);
            TableFieldInfo tableFieldInfo = fieldInfoMap.get(key);
            if (tableFieldInfo == null) {
                // On a cache miss the entity's field list is scanned for the first field whose
                // column equals actualColumn.
                Optional<TableFieldInfo> optional = tableInfo.getFieldList()
                        .stream()
                        .filter(fieldInfo -> Objects.equals(actualColumn, fieldInfo.getColumn()))
                        .findFirst();
                if (optional.isPresent()) {
                    tableFieldInfo = optional.get();
                    fieldInfoMap.put(key, tableFieldInfo);
                }
            }

            /** field不为空则设置值 */
            if (tableFieldInfo != null) {
                Field field = tableFieldInfo.getField();
                // Static and final fields are skipped, so such a column is neither set nor sent to
                // JSON.
                if (!Modifier.isStatic(field.getModifiers()) &&
                        !Modifier.isFinal(field.getModifiers())) {
                    field.setAccessible(true);
                    /** 日期类型转换 */
                    if (field.getType().isAssignableFrom(LocalDateTime.class)) {

                        if (value instanceof String) {
                            DateTime dateTime = DateUtil
                                    .parse(value.toString());
                            field.set(obj, toLocalDateTime(dateTime.toJdkDate()));
                        } else if (value instanceof Date) {
                            field.set(obj, toLocalDateTime((Date) value));
                        }
                    } else {
                        // A value whose type does not fit the field makes Field.set throw
                        // IllegalArgumentException, which the catch below logs.
                        field.set(obj, value);
                    }
                }
            } else {
                /** 默认放入json */
                obj.addBusinessExtend(project, column, value);
            }

        } catch (Exception e) {
            // Catching every exception keeps one bad column from aborting the whole entity.
            log.error("数据字段转换失败:" + e.getMessage(), e);
        }
    }

    /**
     * Reads the Date's instant in the JVM default zone; e.g. 00:00 UTC becomes 08:00 on a UTC+8
     * host.
     */
    private LocalDateTime toLocalDateTime(Date value) {
        Instant instant = value.toInstant();
        ZoneId zoneId = ZoneId.systemDefault();
        return instant.atZone(zoneId).toLocalDateTime();
    }

    /**
     * Excluded columns are skipped before the lookup function runs, so their values are never
     * fetched.
     */
    public <T extends BaseDomain> T convert(Class<T> entityClass, List<String> cols,
                                            Function<String, Serializable> function, ChannelSource channelSource) {
        try {
            TableInfo tableInfo = TableInfoHelper.getTableInfo(entityClass);
            if (tableInfo != null) {
                T obj = entityClass.newInstance();
                for (int i = 0, size = cols.size(); i < size; i++) {
                    String column = cols.get(i);

                    if (!fieldMappings.isExcluded(channelSource.getIdentifier(), column)) {

                        Serializable value = function.apply(column);

                        /** 对数据库字段进行转换 */
                        convertAndSetField(tableInfo, obj, column, value, channelSource.getIdentifier());

                        // Set inside the loop, so both channel fields stay unset when every column
                        // is excluded.
                        obj.setChannelSource(channelSource.getCode());
                        obj.setGenerateChannel(channelSource.getCode());
                    }
                }
                return obj;
            }

        } catch (IllegalAccessException | InstantiationException e) {
            log.error("实体数据转换出现异常:" + e.getMessage(), e);
            throw new RuntimeException("实体数据转换出现异常:" + e.getMessage(), e);
        }
        // An entity class without MyBatis-Plus table metadata ends here with a RuntimeException
        // rather than an empty object.
        throw new RuntimeException("实体类:" + entityClass.getName() + "不存在或初始化失败");
    }

}
