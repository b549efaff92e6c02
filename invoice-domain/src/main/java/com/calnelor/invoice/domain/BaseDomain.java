/*
 * Abstract MyBatis-Plus entity base holding the invoice columns shared by subclasses, plus string
 * constants naming columns and tables for query building. Lombok @Data supplies accessors, equals
 * and hashCode. Three extension fields go through type handlers: businessExtend and numericExtend
 * are two-level maps (project or channel, then key), while invoiceExtend is flat. The add helpers
 * create missing maps lazily and return this, so calls can be chained. The update strategies keep
 * invoice_code, invoice_no and generate_channel out of UPDATE statements, and every update sets
 * update_time to the database clock.
 */
package com.calnelor.invoice.domain;

import com.baomidou.mybatisplus.annotation.FieldStrategy;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.calnelor.invoice.domain.typehandler.BusinessExtendMap;
import com.calnelor.invoice.domain.typehandler.BusinessExtendTypeHandler;
import com.calnelor.invoice.domain.typehandler.InvoiceExtendMap;
import com.calnelor.invoice.domain.typehandler.InvoiceExtendTypeHandler;
import lombok.Data;

import java.time.LocalDateTime;
import java.util.HashMap;
import java.util.Map;

/**
 * 发票公共字段，主要用于构建es索引结构
 */
@Data
public abstract class BaseDomain {

    /**
     * With ASSIGN_ID, MyBatis-Plus generates this Long on insert when it is still null, so callers
     * need not set it before saving.
     */
    @TableId(value = "id", type = IdType.ASSIGN_ID)
    private Long id;

    /**
     * 数电发票总表uuid
     */
    @TableField(value = "invoice_code", updateStrategy = FieldStrategy.NEVER)
    private String invoiceCode;

    /**
     * 发票号
     */
    @TableField(value = "invoice_no", updateStrategy = FieldStrategy.NEVER)
    private String invoiceNo;

    /**
     * 业务拓展数据
     */
    @TableField(value = "business_extend", typeHandler = BusinessExtendTypeHandler.class)
    private BusinessExtendMap businessExtend;

    /**
     * 发票拓展字段
     */
    @TableField(value = "invoice_extend", typeHandler = InvoiceExtendTypeHandler.class)
    private InvoiceExtendMap invoiceExtend;

    /**
     * 发票数字拓展字段
     */
    @TableField(value = "numeric_extend", typeHandler = BusinessExtendTypeHandler.class)
    private BusinessExtendMap numericExtend = new BusinessExtendMap();

    /**
     * 来源渠道
     */
    @TableField("channel_source")
    private Integer channelSource;

    /**
     * 开票渠道
     */
    @TableField(value = "generate_channel", updateStrategy = FieldStrategy.NEVER)
    private Integer generateChannel;

    /**
     * 同步时间
     */
    @TableField("synchronize_time")
    private LocalDateTime synchronizeTime;

    /**
     * 哈希值
     */
    @TableField("hash_value")
    private String hashValue;

    /**
     * 创建时间
     */
    @TableField("create_time")
    private LocalDateTime createTime;

    /**
     * 创建人ID
     */
    @TableField("create_user_id")
    private Long createUserId;

    /**
     * 创建人名称
     */
    @TableField("create_user_name")
    private String createUserName;

    /**
     * 更新时间
     */
    @TableField(value = "update_time", update = "now(3)", updateStrategy = FieldStrategy.IGNORED)
    private LocalDateTime updateTime;

    /**
     * 更新人ID
     */
    @TableField("update_user_id")
    private Long updateUserId;

    /**
     * 更新人名称
     */
    @TableField("update_user_name")
    private String updateUserName;
    /**
     * 归档人名称
     */
    @TableField("depose_user_name")
    private String deposeUserName;
    /**
     * 归档时间
     */
    @TableField("depose_time")
    private LocalDateTime deposeTime;
    /**
     * 归档人ID
     */
    @TableField("depose_user_id")
    private Long deposeUserId;

    /******************************          公用字段            ******************************************/
    //通用字段
    public static final String ID = "id";
    public static final String INVOICE_CODE = "invoice_code";
    public static final String INVOICE_NO = "invoice_no";
    /**
     * dim
     */
    public static final String INVOICE_TYPE = "invoice_type";

    /**
     * Dimension columns that group invoices; no field in this class maps them.
     */
    public static final String TAX_CATEGORY = "tax_category";

    public static final String INDUSTRY_ISSUE_TYPE = "industry_issue_type";

    public static final String INDUSTRY_ISSUE_SUB_TYPE = "industry_issue_sub_type";
    /**
     * dim end
     */
    /**
     * type handler
     */
    public static final String INVOICE_MEDIUM = "invoice_medium";
    /**
     * Columns read and written through type handlers. numeric_extend reuses the business handler
     * and map type.
     */
    public static final String BUSINESS_EXTEND = "business_extend";
    public static final String INVOICE_EXTEND = "invoice_extend";
    public static final String NUMERIC_EXTEND = "numeric_extend";
    /**
     * type handler end
     */

    public static final String CHANNEL_SOURCE = "channel_source";

    /**
     * The combined names (addr_tel, bank_name_account) are separate columns from their parts, not
     * aliases.
     */
    public static final String PURCHASER_ADDRESS = "purchaser_address";
    public static final String PURCHASER_TEL = "purchaser_tel";
    public static final String PURCHASER_ADDR_TEL = "purchaser_addr_tel";
    public static final String PURCHASER_BANK_NAME = "purchaser_bank_name";
    public static final String PURCHASER_BANK_ACCOUNT = "purchaser_bank_account";
    public static final String PURCHASER_BANK_NAME_ACCOUNT = "purchaser_bank_name_account";

    public static final String SELLER_ADDRESS = "seller_address";
    public static final String SELLER_TEL = "seller_tel";
    public static final String SELLER_ADDR_TEL = "seller_addr_tel";
    public static final String SELLER_BANK_NAME = "seller_bank_name";
    public static final String SELLER_BANK_ACCOUNT = "seller_bank_account";
    public static final String SELLER_BANK_NAME_ACCOUNT = "seller_bank_name_account";

    /**
     * Write strategies differ per column: generate_channel is insert-only (NEVER on update), while
     * synchronize_time and hash_value follow the default strategy.
     */
    public static final String GENERATE_CHANNEL = "generate_channel";
    public static final String SYNCHRONIZE_TIME = "synchronize_time";
    public static final String HASH_VALUE = "hash_value";

    public static final String CREATE_TIME = "create_time";

    public static final String CREATE_USER_ID = "create_user_id";
    public static final String CREATE_USER_NAME = "create_user_name";
    /**
     * update_time is filled by now(3), millisecond database time, on every entity update; IGNORED
     * keeps it in the SET clause even when the Java field is null.
     */
    public static final String UPDATE_TIME = "update_time";
    public static final String UPDATE_USER_ID = "update_user_id";
    public static final String UPDATE_USER_NAME = "update_user_name";

    public static final String DEPOSE_USER_NAME = "depose_user_name";
    public static final String DEPOSE_TIME = "depose_time";
    public static final String DEPOSE_USER_ID = "depose_user_id";

    //ES特殊字段
    public static final String ES_FIELD_TAMS_RELATIONS = "tams_relations";
    /**
     * tables 约定
     * 销方
     * 购方
     * 明细
     */
    public static final String TABLE_NAME_INVOICE_SELLER_MAIN = "invoice_seller_main";
    /**
     * Seller and purchaser each have a main table and an item table.
     */
    public static final String TABLE_NAME_INVOICE_PURCHASER_MAIN = "invoice_purchaser_main";
    public static final String TABLE_NAME_INVOICE_SELLER_ITEM = "invoice_seller_item";
    public static final String TABLE_NAME_INVOICE_PURCHASER_ITEM = "invoice_purchaser_item";

    /**
     * 往业务拓展数据新客字段
     *
     * @param project 项目
     * @param key     键
     * @param value   值
     * @return 拓展数据
     */
    public BaseDomain addBusinessExtend(String project, String key, Object value) {
        // Lazily created, so an entity loaded with a null column still accepts writes.
        if (businessExtend == null) {
            businessExtend = new BusinessExtendMap();
        }
        // Each project entry must be a Map; any other stored value makes this cast throw
        // ClassCastException.
        Map<String, Object> business = (Map<String, Object>) businessExtend.get(project);
        // Example: on an empty entity, addBusinessExtend("p","k",1) creates the inner map here and
        // yields {"p":{"k":1}}; a second call with "p" reuses it, and the same key overwrites.
        if (business == null) {
            business = new HashMap<>();
            businessExtend.put(project, business);
        }
        business.put(key, value);
        // Returning this lets calls chain, e.g. addBusinessExtend(...).addInvoiceExtend(...).
        return this;
    }

    /**
     * 往业务拓展数据新客字段
     *
     * @param project 项目
     * @param exts    拓展字段
     * @return 拓展数据
     */
    public BaseDomain addAllBusinessExtend(String project, Map<String, Object> exts) {
        // Same lazy setup as addBusinessExtend, but merges a whole map into the project entry.
        if (businessExtend == null) {
            businessExtend = new BusinessExtendMap();
        }
        Map<String, Object> business = (Map<String, Object>) businessExtend.get(project);
        if (business == null) {
            business = new HashMap<>();
            businessExtend.put(project, business);
        }
        // putAll overwrites keys already present for the project and keeps the others.
        business.putAll(exts);
        return this;
    }

    /**
     * 业务拓展数据
     * @param project 项目
     * @param key 键
     * @return 对应项目对应键的拓展数据
     */
    public Object getFromBusinessExtend(String project, String key) {
        // Null is returned in three cases: no map, no project entry, or no key. A stored null
        // value also returns null, so callers cannot tell these apart.
        if (businessExtend == null) {
            return null;
        }
        if (businessExtend.get(project) == null) {
            return null;
        }
        // Same cast rule as the writers: the project entry must be a Map.
        return ((Map<String, Object>) businessExtend.get(project)).get(key);
    }

    /**
     * 往发票拓展数据新客字段
     *
     * @param key     键
     * @param value   值
     * @return 拓展数据
     */
    public BaseDomain addInvoiceExtend(String key, Object value) {
        // invoiceExtend is flat: keys sit directly in the map with no project level.
        if (invoiceExtend == null) {
            invoiceExtend = new InvoiceExtendMap();
        }
        invoiceExtend.put(key, value);
        return this;
    }

    /**
     * 往发票拓展数据新客字段
     *
     * @param invoiceExtend 拓展字段
     * @return 拓展数据
     */
    public BaseDomain addAllInvoiceExtend(Map<String, Object> invoiceExtend) {
        // The parameter shadows the field, so this. is needed to reach the field; without it the
        // null check would test the argument.
        if (this.invoiceExtend == null) {
            this.invoiceExtend = new InvoiceExtendMap();
        }
        // Existing keys are replaced by the incoming values.
        this.invoiceExtend.putAll(invoiceExtend);
        return this;
    }

    /**
     * 发票拓展数据
     * @param key 键
     * @return 对应键的拓展数据
     */
    public Object getFromInvoiceExtend(String key) {
        if (invoiceExtend == null) {
            return null;
        }
        // A stored null and a missing key both return null here.
        return invoiceExtend.get(key);
    }

    /**
     * 往数字拓展数据新客字段
     *
     * @param channelSource 渠道
     * @param key           键
     * @param value         值
     * @return 拓展数据
     */
    public BaseDomain addNumericExtend(String channelSource, String key, Object value) {
        // No null check, unlike the business helpers: numericExtend starts as an empty map, so
        // this works unless the setter replaced it with null.
        Map<String, Object> jsonMap = (Map<String, Object>) numericExtend.get(channelSource);
        // Example: addNumericExtend("1","amt",5) then addNumericExtend("1","qty",2) gives
        // {"1":{"amt":5,"qty":2}}.
        if (jsonMap == null) {
            jsonMap = new HashMap<>();
            numericExtend.put(channelSource, jsonMap);
        }
        jsonMap.put(key, value);
        return this;
    }

    /**
     * 往数字拓展数据新客字段
     *
     * @param channelSource 渠道
     * @param exts          拓展字段
     * @return 拓展数据
     */
    public BaseDomain addAllNumericExtend(String channelSource, Map<String, Object> exts) {
        // Same per-channel grouping as addNumericExtend, with the same non-null requirement on
        // numericExtend.
        Map<String, Object> jsonMap = (Map<String, Object>) numericExtend.get(channelSource);
        if (jsonMap == null) {
            jsonMap = new HashMap<>();
            numericExtend.put(channelSource, jsonMap);
        }
        // Later values win for duplicate keys within the channel.
        jsonMap.putAll(exts);
        return this;
    }
}
