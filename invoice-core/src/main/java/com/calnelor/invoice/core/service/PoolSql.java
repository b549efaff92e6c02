package com.calnelor.invoice.core.service;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.TableInfo;
import com.baomidou.mybatisplus.core.metadata.TableInfoHelper;
import com.calnelor.invoice.core.model.AdvanceBaseBusinessParam;
import com.calnelor.invoice.core.model.AdvanceBaseParam;
import com.calnelor.invoice.core.model.AdvanceQueryField;
import com.calnelor.invoice.core.model.SortType;
import com.calnelor.invoice.core.request.AdvanceSearchAfter;
import com.calnelor.invoice.core.request.AdvanceSortParam;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;

/**
 * The WHERE clause of a pool query on one main table. Field names are the entity's property names
 * and reach the SQL only as the columns MyBatis-Plus maps them to; every value is a wrapper
 * parameter ({n} placeholders of {@link QueryWrapper#apply}).
 */
final class PoolSql {

    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final Map<String, String> columns = new HashMap<>();
    private final PoolSide side;
    private final List<String> parts = new ArrayList<>();
    private final List<Object> args = new ArrayList<>();

    PoolSql(PoolSide side, Class<?> entity) {
        this.side = side;
        TableInfo info = TableInfoHelper.getTableInfo(entity);
        columns.put(info.getKeyProperty(), info.getKeyColumn());
        info.getFieldList().forEach(field -> columns.put(field.getProperty(), field.getColumn()));
    }

    /**
     * @return the column the entity maps the property to
     * @throws PoolQueryException when it maps none
     */
    String column(String field) {
        String column = columns.get(field);
        if (column == null) {
            throw new PoolQueryException("未知字段 " + field);
        }
        return column;
    }

    /**
     * @return the column of a property; for a nested name (businessExtend.x.y) the text at that
     * path of its JSON column
     */
    private String operand(String field) {
        if (!field.contains(".")) {
            return column(field);
        }
        return "JSON_UNQUOTE(JSON_EXTRACT(" + column(StringUtils.substringBefore(field, ".")) + ", "
                + arg("$." + StringUtils.substringAfter(field, ".")) + "))";
    }

    /**
     * The tenant's rows on this side, within companyIds and orgIds when given; or the rows of a
     * related tenant, within that tenant's own company and org ids when given.
     */
    PoolSql scope(Long tenantId, AdvanceBaseBusinessParam param) {
        List<String> tenants = new ArrayList<>();
        tenants.add(tenant(tenantId, param.getCompanyIds(), param.getOrgIds()));
        each(param.getRelatedTenants()).forEach(related -> tenants.add(tenant(related.getTenantId(), related.getCompanyIds(), related.getOrgIds())));
        parts.add("(" + String.join(" OR ", tenants) + ")");
        return this;
    }

    private String tenant(Long tenantId, List<Long> companyIds, List<Long> orgIds) {
        String sql = column(side.named("TenantId")) + " = " + arg(tenantId);
        if (companyIds != null && !companyIds.isEmpty()) {
            sql += " AND " + in(column(side.named("CompanyId")), companyIds);
        }
        if (orgIds != null && !orgIds.isEmpty()) {
            sql += " AND " + in(column(side.named("OrgId")), orgIds);
        }
        return "(" + sql + ")";
    }

    /**
     * paperDrewDate within the bounds given ("yyyy-MM-dd HH:mm:ss"; an empty bound is none).
     */
    PoolSql paperDrewDate(String start, String end) {
        if (StringUtils.isNotEmpty(start)) {
            parts.add(column("paperDrewDate") + " >= " + arg(LocalDateTime.parse(start, DATE_TIME)));
        }
        if (StringUtils.isNotEmpty(end)) {
            parts.add(column("paperDrewDate") + " <= " + arg(LocalDateTime.parse(end, DATE_TIME)));
        }
        return this;
    }

    /**
     * The node's own field condition, and all of its and-list, one of its or-list, none of its
     * not-list.
     */
    PoolSql tree(AdvanceBaseParam param) {
        String sql = node(param);
        if (sql != null) {
            parts.add(sql);
        }
        return this;
    }

    private String node(AdvanceBaseParam param) {
        List<String> all = new ArrayList<>();
        if (param.getFieldName() != null) {
            all.add(leaf(param));
        }
        each(param.getAnd()).map(this::node).filter(Objects::nonNull).forEach(all::add);
        List<String> any = each(param.getOr()).map(this::node).collect(Collectors.toList());
        if (!any.isEmpty() && !any.contains(null)) {
            all.add("(" + String.join(" OR ", any) + ")");
        }
        each(param.getNot()).map(this::node).filter(Objects::nonNull).forEach(sql -> all.add("NOT " + sql));
        return all.isEmpty() ? null : "(" + String.join(" AND ", all) + ")";
    }

    private String leaf(AdvanceQueryField field) {
        String column = operand(field.getFieldName());
        Object value = field.getValue();
        switch (field.getOperationType()) {
            case EXISTS:
                return column + " IS NOT NULL";
            case LIKE:
                return column + " LIKE " + arg("%" + value + "%");
            case LESS_THAN:
                return column + " < " + arg(value);
            case LESS_THAN_EQUAL:
                return column + " <= " + arg(value);
            case GREATER_THAN_EQUAL:
                return column + " >= " + arg(value);
            case GREATER_THAN:
                return column + " > " + arg(value);
            default:
                return value instanceof Collection ? in(column, (Collection<?>) value) : column + " = " + arg(value);
        }
    }

    private String in(String column, Collection<?> values) {
        if (values.isEmpty()) {
            return "1 = 0";
        }
        return column + " IN (" + values.stream().map(this::arg).collect(Collectors.joining(", ")) + ")";
    }

    /**
     * The rows after the given sort values, in the order of the sorts: greater for an ascending
     * sort, less for a descending one, ties going on to the next sort.
     */
    PoolSql after(List<AdvanceSortParam> sorts, List<AdvanceSearchAfter> searchAfters) {
        List<AdvanceSearchAfter> values = bySortNo(searchAfters, AdvanceSearchAfter::getSortNo);
        List<String> any = new ArrayList<>();
        String equal = "";
        for (int i = 0; i < Math.min(sorts.size(), values.size()); i++) {
            String column = column(sorts.get(i).getFieldName());
            Object value = values.get(i).getValue();
            any.add("(" + equal + column + (sorts.get(i).getSortType() == SortType.DESC ? " < " : " > ") + arg(value) + ")");
            equal += column + " = " + arg(value) + " AND ";
        }
        if (!any.isEmpty()) {
            parts.add("(" + String.join(" OR ", any) + ")");
        }
        return this;
    }

    <M> QueryWrapper<M> wrapper() {
        return new QueryWrapper<M>().apply(String.join(" AND ", parts), args.toArray());
    }

    /**
     * The wrapper ordered by the sorts.
     */
    <M> QueryWrapper<M> wrapper(List<AdvanceSortParam> sorts) {
        QueryWrapper<M> wrapper = wrapper();
        sorts.forEach(sort -> wrapper.orderBy(true, sort.getSortType() != SortType.DESC, column(sort.getFieldName())));
        return wrapper;
    }

    private String arg(Object value) {
        args.add(value);
        return "{" + (args.size() - 1) + "}";
    }

    static <T> Stream<T> each(Collection<T> list) {
        return list == null ? Stream.empty() : list.stream().filter(Objects::nonNull);
    }

    /**
     * @return the list ordered by sortNo (null as 1), equal numbers keeping their order
     */
    static <T> List<T> bySortNo(List<T> list, Function<T, Integer> sortNo) {
        return each(list).sorted(Comparator.comparing(item -> Objects.requireNonNullElse(sortNo.apply(item), 1)))
                .collect(Collectors.toList());
    }
}
