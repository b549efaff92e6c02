/*
 * Copies chosen column values from a source entity onto a destination entity. Subclasses decide
 * which columns to copy through initColumns and which side wins through compare. At Spring
 * startup, init resolves the entity class from the subclass's generic type and indexes
 * MyBatis-Plus field metadata by column name. compareAndSet then walks the chosen columns and
 * writes through reflection, changing only the destination.
 */
package com.calnelor.invoice.transfer.common.policy.update;

import com.baomidou.mybatisplus.core.metadata.TableFieldInfo;
import com.baomidou.mybatisplus.core.metadata.TableInfo;
import com.baomidou.mybatisplus.core.metadata.TableInfoHelper;
import com.calnelor.invoice.domain.BaseDomain;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.PostConstruct;

import org.apache.commons.collections.CollectionUtils;

/**
 * 抽象更新器
 */
public abstract class AbstractUpdater<T extends BaseDomain> implements IUpdater<T> {

    /**
     * Database column names to copy, filled once by init; when initColumns gives null or nothing
     * it stays empty and set changes nothing.
     */
    private Set<String> columns;

    private Map<String, TableFieldInfo> fieldInfoMap;

    /**
     * 初始化需更新的字段
     *
     * @return
     */
    protected abstract Collection<String> initColumns();

    /**
     * 比较两个记录（source，记录源）（destination，记录目标）
     * <p>
     * 控制 source是否覆盖destination
     * <p>
     * 返回小于0则 source的非空值覆盖destination
     * 否则 保留destination的非空值，仅以source补充空值
     *
     * @param source
     * @param destination
     * @return
     */

    protected abstract int compare(T source, T destination);


    @Override
    public void compareAndSet(T source, T destination) {
        set(source, destination, compare(source, destination) < 0);
    }

    /**
     * For each listed column that has field metadata and is neither static nor final, a non-null
     * value on the preferred side wins and a null falls back to the other side. For example,
     * source null and destination 5 leaves 5 in both modes. Columns without metadata are skipped.
     */
    protected void set(T source, T destination, boolean setSourceValue) {
        columns.forEach(column -> {
            TableFieldInfo tableFieldInfo = fieldInfoMap.get(column);
            if (null != tableFieldInfo) {
                Field field = tableFieldInfo.getField();
                if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())) {
                    field.setAccessible(true);
                    try {
                        Object sourceValue = field.get(source);
                        Object desValue = field.get(destination);
                        if (setSourceValue) {
                            field.set(destination, Optional.ofNullable(sourceValue).orElse(desValue));
                        } else {
                            field.set(destination, Optional.ofNullable(desValue).orElse(sourceValue));
                        }
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @PostConstruct
    private void init() {
        columns = new HashSet<>();
        Collection<String> cols = initColumns();
        if (CollectionUtils.isNotEmpty(cols)) {
            columns.addAll(cols);
        }

        // The cast needs the concrete subclass to extend its parent with a real type argument: a
        // subclass declared as extending OrgUpdater<InvoiceSellerMain> yields InvoiceSellerMain.
        // When two fields share a column name, the map keeps the later one.
        ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();

        TableInfo tableInfo = TableInfoHelper.getTableInfo((Class<?>) type.getActualTypeArguments()[0]);

        fieldInfoMap = tableInfo.getFieldList().stream().collect(Collectors.toMap(TableFieldInfo::getColumn, info -> info, (o, n) -> n));
    }
}
