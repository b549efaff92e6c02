/*
 * Base for column-level merge policies: a subclass supplies database column names and a priority
 * rule, and compareAndSet folds those columns from source into destination by reflection. After
 * Spring builds the bean, init finds the entity class from the subclass's generic type and maps
 * each column name to its MyBatis-Plus field info. set then walks the chosen columns. The winning
 * side's non-null value is kept, and the other side's value is used when the winner's is null.
 * Only destination is written.
 */
package com.calnelor.invoice.common.transfer.policy.update;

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
 * 操作更新的接口 用于更新特定的数字,以及抽象处理
 * @param <T>
 */
public abstract class AbstractUpdater<T  extends BaseDomain> implements IUpdater<T> {

    /**
     * Filled from initColumns; left empty when that returns null or empty, so set changes nothing.
     */
    private Set<String> columns;
    /**
     * Keyed by database column name, so initColumns must return column names, not property names.
     */
    private Map<String,TableFieldInfo> fieldInfoMap;
    /**
     * 需要更新的列
     * @return
     */
    protected abstract Collection<String> initColumns();

    /**
     * 比较两个数据的优先级,小于0的时候代表dataSource 优先，大于0的时候代表当前destination优先，等于0的时 优先级一致
     * @param source
     * @param destination
     * @return
     */
    protected abstract int compare(T source,T destination);

    /**
     * A negative compare lets source win; zero or positive keeps destination's values.
     */
    @Override
    public void compareAndSet(T source, T destination) {
        set(source,destination,compare(source,destination) < 0 );


    }
    protected void set(T source, T destination,boolean setSourceValue){
        columns.forEach(column -> {
            TableFieldInfo tableFieldInfo = fieldInfoMap.get(column);

            // Columns with no mapped field on the entity are skipped.
            if(tableFieldInfo!=null){
                Field field = tableFieldInfo.getField();
                if(!Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())){
                    field.setAccessible(true);
                    try{

                        Object sourceValue = field.get(source);
                        Object desValue =field.get(destination);

                        if(setSourceValue){
                            // Example: setSourceValue true, source null and destination 5 leaves
                            // 5. If source is 3, destination becomes 3.
                            field.set(destination,Optional.ofNullable(sourceValue).orElse(desValue));
                        }else{
                            field.set(destination,Optional.ofNullable(desValue).orElse(sourceValue));
                        }
                    }catch(IllegalAccessException ex){
                        // A failed read or write is printed, that column keeps its old value, and
                        // the loop goes on.
                        ex.printStackTrace();
                    }
                }
            }


        });
    }
    @PostConstruct
    private void init(){
        columns = new HashSet<>();
        Collection<String> cols = initColumns();
        if(CollectionUtils.isNotEmpty(cols)){
            columns.addAll(cols);
        }
        // The runtime class must directly extend a parameterized updater whose first type argument
        // is the entity class, or this cast fails.
        ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
        TableInfo tableInfo = TableInfoHelper.getTableInfo((Class<?>) type.getActualTypeArguments()[0]);
        // If two fields share a column name, the later one is kept.
        fieldInfoMap = tableInfo.getFieldList().stream().collect(Collectors.toMap(TableFieldInfo::getColumn, info -> info,(o,n)->n));

    }


}
