/*
 * Maps one row of the invoice_sync_log table for MyBatis-Plus, holding a synced invoice's channel,
 * category, business key, code and number, its original data, an exception reason, and audit and
 * handling fields. Lombok's @Data generates the accessors, equals, hashCode and toString. The
 * string constants repeat the column names so code can name columns without typing literals.
 */
package com.calnelor.invoice.domain.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * autoResultMap makes MyBatis-Plus build a result map from the field annotations below, so
 * selected columns are bound through these declared mappings.
 */
@TableName(value = "invoice_sync_log" , autoResultMap = true)
@Data
public class InvoiceSyncLog implements Serializable {

	/**
	 * A fixed version id keeps serialized instances compatible across recompiles as long as the
	 * fields stay compatible.
	 */
	private static final long serialVersionUID =  1L;

     /**
     *  主键ID
     */
    @TableId(
        value = "id",
        type = IdType.ASSIGN_ID
    )
    private Long id;

    /**
     *  渠道来源
     */
    @TableField (
        value = "channel_source"
    )
    private Integer channelSource;

    /**
     *  发票类型
     */
    @TableField (
        value = "invoice_category"
    )
    private Integer invoiceCategory;

    /**
     *  对应业务唯一标识
     */
    @TableField (
        value = "business_id"
    )
    private String    businessId;

    /**
     *  发票代码
     */
    @TableField (
        value = "invoice_code"
    )
    private String    invoiceCode;

    /**
     *  发票号码
     */
    @TableField (
        value = "invoice_no"
    )
    private String    invoiceNo;

    /**
     *  原始数据
     */
    @TableField (
        value = "original_data"
    )
    private String originalData;

    /**
     *  异常原因
     */
    @TableField (
        value = "exception_reason"
    )
    private String       exceptionReason;

    /**
     *  创建时间
     */
    @TableField (
        value = "create_time"
    )
    private LocalDateTime createTime;

    /**
     *  创建人ID
     */
    @TableField (
        value = "create_user_id"
    )
    private Long             createUserId;

    /**
     *  修改时间
     */
    @TableField (
        value = "update_time"
    )
    private LocalDateTime updateTime;

    /**
     *  修改人名称
     */
    @TableField (
        value = "update_user_name"
    )
    private String           updateUserName;

    /**
     *  修改人ID
     */
    @TableField (
        value = "update_user_id"
    )
    private Long             updateUserId;

    /**
     *  处置人名称
     */
    @TableField (
        value = "depose_user_name"
    )
    private String           deposeUserName;

    /**
     *  处置时间
     */
    @TableField (
        value = "depose_time"
    )
    private LocalDateTime deposeTime;

    /**
     *  处置人ID
     */
    @TableField (
        value = "depose_user_id"
    )
    private Long             deposeUserId;



	public static final String ID = "id";

	public static final String CHANNEL_SOURCE = "channel_source";

	public static final String INVOICE_CATEGORY = "invoice_category";

	public static final String BUSINESS_ID = "business_id";

	public static final String INVOICE_CODE = "invoice_code";

	public static final String INVOICE_NO = "invoice_no";

	public static final String ORIGINAL_DATA = "original_data";

	/**
	 * Pairs with the exceptionReason field, the text stored for why a sync failed.
	 */
	public static final String EXCEPTION_REASON = "exception_reason";

	public static final String CREATE_TIME = "create_time";

	public static final String CREATE_USER_ID = "create_user_id";

	public static final String UPDATE_TIME = "update_time";

	public static final String UPDATE_USER_NAME = "update_user_name";

	public static final String UPDATE_USER_ID = "update_user_id";

	/**
	 * The three depose constants map the handling fields, which are separate from the create and
	 * update audit columns.
	 */
	public static final String DEPOSE_USER_NAME = "depose_user_name";

	public static final String DEPOSE_TIME = "depose_time";

	public static final String DEPOSE_USER_ID = "depose_user_id";

}
