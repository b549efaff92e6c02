package com.calnelor.invoice.core.service;

import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.calnelor.invoice.core.constant.OperationType;
import com.calnelor.invoice.core.constant.ResponseCodeEnum;
import com.calnelor.invoice.core.constant.Tool;
import com.calnelor.invoice.core.mapper.PoolMainPageMapper;
import com.calnelor.invoice.core.model.AdvanceBaseBusinessParam;
import com.calnelor.invoice.core.model.BaseResponse;
import com.calnelor.invoice.core.model.SortType;
import com.calnelor.invoice.core.model.StatisticsField;
import com.calnelor.invoice.core.request.AdvanceRequest;
import com.calnelor.invoice.core.request.AdvanceSearchAfter;
import com.calnelor.invoice.core.request.AdvanceSortParam;
import com.calnelor.invoice.core.request.AdvanceStatisticsRequest;
import com.calnelor.invoice.core.vo.AdvanceStatisticsVO;
import com.calnelor.invoice.domain.MainBaseDomain;
import com.calnelor.invoice.domain.entity.InvoicePurchaserMain;
import com.calnelor.invoice.domain.entity.InvoiceSellerMain;
import com.calnelor.invoice.operation.dao.InvoicePurchaserItemDao;
import com.calnelor.invoice.operation.dao.InvoicePurchaserMainDao;
import com.calnelor.invoice.operation.dao.InvoiceSellerItemDao;
import com.calnelor.invoice.operation.dao.InvoiceSellerMainDao;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.module.SimpleModule;

import java.io.IOException;
import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;

/**
 * Reads the pool main and item tables for the list, detail, advanced query and statistics of both
 * sides. Rows become VOs through their JSON form: entity properties fill the VO properties of the
 * same name (dates as "yyyy-MM-dd HH:mm:ss" where the VO holds text).
 */
@Service
public class InvoicePoolQueryService {

    private static final TypeReference<Map<String, Object>> MAP = new TypeReference<Map<String, Object>>() {
    };

    private final Table<InvoicePurchaserMain> input;
    private final Table<InvoiceSellerMain> output;
    private final ObjectMapper objectMapper;

    public InvoicePoolQueryService(InvoicePurchaserMainDao purchaserMainDao, InvoicePurchaserItemDao purchaserItemDao,
                                   InvoiceSellerMainDao sellerMainDao, InvoiceSellerItemDao sellerItemDao,
                                   PoolMainPageMapper pageMapper, ObjectMapper objectMapper) {
        this.input = new Table<>(PoolSide.INPUT, InvoicePurchaserMain.class, purchaserMainDao, pageMapper::selectPurchaserPage,
                purchaserItemDao::selectByInvoiceMainId);
        this.output = new Table<>(PoolSide.OUTPUT, InvoiceSellerMain.class, sellerMainDao, pageMapper::selectSellerPage,
                sellerItemDao::selectByInvoiceMainId);
        this.objectMapper = objectMapper.copy().enable(DeserializationFeature.USE_BIG_DECIMAL_FOR_FLOATS)
                .registerModule(new SimpleModule().addSerializer(LocalDateTime.class, new JsonSerializer<LocalDateTime>() {
                    @Override
                    public void serialize(LocalDateTime value, JsonGenerator generator, SerializerProvider provider) throws IOException {
                        generator.writeString(PoolSql.DATE_TIME.format(value));
                    }
                }));
    }

    /**
     * v1 list: the page of the tenant's rows that pass the filters, by id; with searchAfterId the
     * rows after that id instead.
     *
     * @param listVO the side's list VO (total and the main VO list)
     */
    public <V> BaseResponse<V> list(PoolSide side, String tenantId, PoolListQuery query, Long searchAfterId,
                                    long pageNo, long pageSize, Class<V> listVO) {
        AdvanceRequest request = query.request();
        if (searchAfterId != null) {
            request.addSearchAfter(AdvanceSearchAfter.builder().sortNo(1).value(searchAfterId).build());
        }
        Page page = page(table(side), Long.valueOf(tenantId), "", "", request, pageNo, pageSize);
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("total", page.total());
        vo.put(side.named("InvoiceMainVOList"), page.rows());
        return BaseResponse.ok(objectMapper.convertValue(vo, listVO));
    }

    /**
     * v1 detail: invoiceId is the id, or code and number joined by "-" (the number being the part
     * after the last "-").
     */
    public <V> BaseResponse<V> detail(PoolSide side, String tenantId, String invoiceId, boolean businessFlag, Class<V> mainVO) {
        int dash = invoiceId.lastIndexOf('-');
        if (dash >= 0) {
            return detail(side, tenantId, invoiceId.substring(0, dash), invoiceId.substring(dash + 1), businessFlag, mainVO);
        }
        Long id;
        try {
            id = Long.valueOf(invoiceId);
        } catch (NumberFormatException e) {
            return BaseResponse.fail(ResponseCodeEnum.NOT_FOUND.getCode(), ResponseCodeEnum.NOT_FOUND.getMessage());
        }
        return detail(table(side), Long.valueOf(tenantId), new PoolListQuery().add("id", OperationType.EQUAL, id), businessFlag, mainVO);
    }

    /**
     * Detail by code and number: the tenant's invoice with its items; NOT_FOUND when the tenant
     * has none such.
     */
    public <V> BaseResponse<V> detail(PoolSide side, String tenantId, String invoiceCode, String invoiceNo, boolean businessFlag, Class<V> mainVO) {
        return detail(table(side), Long.valueOf(tenantId), new PoolListQuery().add("invoiceCode", OperationType.EQUAL, invoiceCode)
                .add("invoiceNo", OperationType.EQUAL, invoiceNo), businessFlag, mainVO);
    }

    private <M extends MainBaseDomain, V> BaseResponse<V> detail(Table<M> table, Long tenantId, PoolListQuery key, boolean businessFlag, Class<V> mainVO) {
        List<M> found = table.mains().selectList(table.where(tenantId, "", "", key.request()).wrapper());
        if (found.isEmpty()) {
            return BaseResponse.fail(ResponseCodeEnum.NOT_FOUND.getCode(), ResponseCodeEnum.NOT_FOUND.getMessage());
        }
        List<String> excludes = businessFlag ? List.of() : List.of("businessExtend");
        Map<String, Object> vo = choose(map(found.get(0)), List.of(), excludes);
        vo.put(table.side().named("InvoiceItemVOList"), table.items().apply(found.get(0).getId()).stream()
                .map(item -> choose(map(item), List.of(), excludes)).collect(Collectors.toList()));
        return BaseResponse.ok(objectMapper.convertValue(vo, mainVO));
    }

    /**
     * v2 advanced query: a page of the rows the request selects, in its sort order, with the
     * fields its includes/excludes choose (businessExtend only with businessFlag), and the last
     * row's sort values for the next call.
     *
     * @param listVO the side's list VO (total, the main VO list and searchAfters)
     */
    public <V> BaseResponse<V> advance(PoolSide side, Long tenantId, String startPaperDrewDate, String endPaperDrewDate, boolean businessFlag,
                                       long pageNo, long pageSize, AdvanceRequest request, Class<V> listVO) {
        Table<?> table = table(side);
        List<String> includes = PoolSql.each(request.getIncludes()).collect(Collectors.toList());
        List<String> excludes = PoolSql.each(request.getExcludes()).collect(Collectors.toCollection(ArrayList::new));
        if (!businessFlag) {
            excludes.add("businessExtend");
        }
        Page page = page(table, tenantId, startPaperDrewDate, endPaperDrewDate, request, pageNo, pageSize);
        List<AdvanceSearchAfter> next = new ArrayList<>();
        if (!page.rows().isEmpty()) {
            Map<String, Object> last = page.rows().get(page.rows().size() - 1);
            page.sorts().forEach(sort -> next.add(AdvanceSearchAfter.builder().sortNo(sort.getSortNo())
                    .value((Serializable) last.get(sort.getFieldName())).build()));
        }
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("total", page.total());
        vo.put(side.named("MainVOList"), page.rows().stream().map(row -> choose(row, includes, excludes)).collect(Collectors.toList()));
        vo.put("searchAfters", next);
        return BaseResponse.ok(objectMapper.convertValue(vo, listVO));
    }

    /**
     * The tenant's main rows on the side that the request's conditions select (as in the advanced
     * query, without paging), in its sort order.
     */
    public List<? extends MainBaseDomain> selectMains(PoolSide side, Long tenantId, String startPaperDrewDate, String endPaperDrewDate,
                                                      AdvanceRequest advanceRequest) {
        Table<?> table = table(side);
        return table.mains().selectList(table.where(tenantId, startPaperDrewDate, endPaperDrewDate, advanceRequest).wrapper(sorts(advanceRequest)));
    }

    /**
     * For each group of the groupByFields (default: the side's tenant id) of the rows the
     * request selects: one statistic per statistics field, with the group's group-by and return
     * field values (a return field's value is its greatest in the group).
     */
    public List<List<AdvanceStatisticsVO>> statistics(PoolSide side, Long tenantId, String startPaperDrewDate, String endPaperDrewDate,
                                                      AdvanceStatisticsRequest request) {
        return statistics(table(side), tenantId, startPaperDrewDate, endPaperDrewDate, request);
    }

    private <M extends MainBaseDomain> List<List<AdvanceStatisticsVO>> statistics(Table<M> table, Long tenantId, String start, String end,
                                                                                 AdvanceStatisticsRequest request) {
        PoolSql sql = table.where(tenantId, start, end, request);
        List<String> groups = PoolSql.each(request.getGroupByFields()).collect(Collectors.toList());
        if (groups.isEmpty()) {
            groups.add(table.side().named("TenantId"));
        }
        List<String> returns = PoolSql.each(request.getReturnFields()).collect(Collectors.toList());
        List<StatisticsField> statistics = PoolSql.each(request.getStatisticsFields()).collect(Collectors.toList());
        List<String> select = new ArrayList<>();
        String[] groupColumns = groups.stream().map(sql::column).toArray(String[]::new);
        for (int i = 0; i < groups.size(); i++) {
            select.add(groupColumns[i] + " AS g" + i);
        }
        for (int i = 0; i < returns.size(); i++) {
            select.add("MAX(" + sql.column(returns.get(i)) + ") AS r" + i);
        }
        for (int i = 0; i < statistics.size(); i++) {
            select.add(statistics.get(i).getStatisticsType().name() + "(" + sql.column(statistics.get(i).getFieldName()) + ") AS s" + i);
        }
        QueryWrapper<M> wrapper = sql.<M>wrapper().select(select.toArray(new String[0]));
        wrapper.groupBy(true, groupColumns).orderBy(true, true, groupColumns);
        List<List<AdvanceStatisticsVO>> answer = new ArrayList<>();
        for (Map<String, Object> row : table.mains().selectMaps(wrapper)) {
            Map<String, Object> fields = new LinkedHashMap<>();
            for (int i = 0; i < groups.size(); i++) {
                fields.put(groups.get(i), row.get("g" + i));
            }
            for (int i = 0; i < returns.size(); i++) {
                fields.put(returns.get(i), row.get("r" + i));
            }
            List<AdvanceStatisticsVO> group = new ArrayList<>();
            for (int i = 0; i < statistics.size(); i++) {
                AdvanceStatisticsVO cell = new AdvanceStatisticsVO();
                cell.setFieldName(statistics.get(i).getFieldName());
                cell.setStatisticsType(statistics.get(i).getStatisticsType());
                cell.setValue(row.get("s" + i) instanceof Number ? new BigDecimal(row.get("s" + i).toString()) : null);
                cell.setFields(fields);
                group.add(cell);
            }
            answer.add(group);
        }
        return answer;
    }

    private <M extends MainBaseDomain> Page page(Table<M> table, Long tenantId, String start, String end, AdvanceRequest request,
                                                 long pageNo, long pageSize) {
        List<AdvanceSortParam> sorts = sorts(request);
        PoolSql sql = table.where(tenantId, start, end, request);
        long total = table.mains().selectCount(sql.wrapper());
        boolean after = request.getSearchAfters() != null && !request.getSearchAfters().isEmpty();
        QueryWrapper<M> wrapper = sql.after(sorts, request.getSearchAfters()).wrapper(sorts);
        List<M> rows = table.page().select(wrapper, after ? 0 : (pageNo - 1) * pageSize, pageSize);
        return new Page(total, rows.stream().map(this::map).collect(Collectors.toList()), sorts);
    }

    /**
     * @return the request's sorts in sortNo order; by id when it has none
     */
    private static List<AdvanceSortParam> sorts(AdvanceRequest request) {
        List<AdvanceSortParam> sorts = PoolSql.bySortNo(request.getSorts(), AdvanceSortParam::getSortNo);
        if (sorts.isEmpty()) {
            AdvanceSortParam byId = new AdvanceSortParam();
            byId.setFieldName("id");
            byId.setSortType(SortType.ASC);
            sorts.add(byId);
        }
        return sorts;
    }

    /**
     * The entity as a VO of the pool API: the operation service's invoice query fills its VOs so too.
     */
    public <V> V toVO(Object entity, Class<V> type) {
        return entity == null ? null : objectMapper.convertValue(map(entity), type);
    }

    /**
     * @return the entity's properties, with a seller invoice's pdfPath (kept in invoice_extend)
     */
    private Map<String, Object> map(Object entity) {
        Map<String, Object> row = objectMapper.convertValue(entity, MAP);
        if (entity instanceof InvoiceSellerMain seller) {
            row.put("pdfPath", seller.getFromInvoiceExtend(InvoiceSellerMain.INVOICE_EXTEND_PDF_URL));
        }
        return row;
    }

    /**
     * @return the entries of the row whose names (nested ones joined by ".", map keys in camel
     * case) are included, or lead to or lie under an included name, and are not excluded
     */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> choose(Map<String, Object> row, List<String> includes, List<String> excludes) {
        return (Map<String, Object>) choose("", row, includes, excludes);
    }

    private static Object choose(String path, Object value, List<String> includes, List<String> excludes) {
        if (!(value instanceof Map)) {
            return value;
        }
        Map<Object, Object> chosen = new LinkedHashMap<>();
        ((Map<?, ?>) value).forEach((key, inner) -> {
            String name = path + Tool.lineToHump(String.valueOf(key));
            if (!excludes.contains(name) && (includes.isEmpty()
                    || includes.stream().anyMatch(i -> i.equals(name) || name.startsWith(i + ".") || i.startsWith(name + ".")))) {
                chosen.put(key, choose(name + ".", inner, includes, excludes));
            }
        });
        return chosen;
    }

    private Table<?> table(PoolSide side) {
        return side == PoolSide.INPUT ? input : output;
    }

    private record Page(long total, List<Map<String, Object>> rows, List<AdvanceSortParam> sorts) {
    }

    private interface PageQuery<M> {
        List<M> select(Wrapper<M> wrapper, long offset, long size);
    }

    /**
     * One side's main table (the operation DAO, and this module's page query) and its items by main id.
     */
    private record Table<M extends MainBaseDomain>(PoolSide side, Class<M> entity, BaseMapper<M> mains, PageQuery<M> page,
                                                   Function<Long, List<?>> items) {

        PoolSql where(Long tenantId, String start, String end, AdvanceBaseBusinessParam param) {
            return new PoolSql(side, entity).scope(tenantId, param).paperDrewDate(start, end).tree(param);
        }
    }
}
