/*
 * Maps one row of table invoice_update_audit_record, which records a requested data update: its
 * name and descriptions, preconditions, affected row count, and executor, plus the reviewer,
 * remark and review outcome. MyBatis-Plus reads the field annotations to build SQL for this table.
 * The string constants give the same column names for hand-built query conditions.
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
 * Lombok generates getters, setters, equals, hashCode and toString over every field. autoResultMap
 * makes MyBatis-Plus build its select result map from the field annotations.
 */
@Data
@TableName(value = "invoice_update_audit_record", autoResultMap = true)
public class InvoiceUpdateAuditRecord implements Serializable{

	/**
	* 序列化ID
	*/
	private static final long serialVersionUID = 1L;

	/**
	 * With ASSIGN_ID, MyBatis-Plus fills a generated Long id on insert when id is null, so callers
	 * need not assign one.
	 */
	@TableId(value = "id", type = IdType.ASSIGN_ID)
	private Long id;
	/**
	* 审核申请名称
	*/
	@TableField(value = "audit_name")
	private String auditName;
	/**
	* 执行补数数据说明
	*/
	@TableField(value = "excute_data")
	private String excuteData;
	/**
	* 执行内容说明
	*/
	@TableField(value = "excute_content")
	private String excuteContent ;
	/**
	* 执行前置条件说明
	*/
	@TableField(value = "relative_condition")
	private String relativeCondition ;
	/**
	* 有效影响行数
	*/
	@TableField(value = "effective_rows")
	private Integer effectiveRows ;
	/**
	* 执行结果
	*/
	@TableField(value = "excute_result")
	private String excuteResult ;
	/**
	* 补数需求相关链接
	*/
	@TableField(value = "requirement_url")
	private String requirementUrl ;
	/**
	* 需求编号
	*/
	@TableField(value = "serial_no")
	private String serialNo ;
	/**
	* 数据来源
	*/
	@TableField(value = "source_type")
	private String sourceType ;
	/**
	* 执行人ID
	*/
	@TableField(value = "excute_user")
	private Long excuteUser ;
	/**
	* 执行人姓名
	*/
	@TableField(value = "excute_user_name")
	private String excuteUserName ;
	/**
	* 操作时间
	*/
	@TableField(value = "create_time")
	private LocalDateTime createTime ;
	/**
	* 执行时间
	*/
	@TableField(value = "excute_time")
	private LocalDateTime excuteTime ;
	/**
	* 审核备注
	*/
	@TableField(value = "audit_remark")
	private String auditRemark ;
	/**
	* 审核人id
	*/
	@TableField(value = "audit_user")
	private Long auditUser ;
	/**
	* 审核人姓名
	*/
	@TableField(value = "audit_user_name")
	private String auditUserName ;
	/**
	* 审核结果
	*/
	@TableField(value = "audit_result")
	private Integer auditResult ;

	public static final String ID = "id";
	public static final String AUDIT_NAME = "audit_name";
	public static final String EXCUTE_DATA = "excute_data";
	public static final String EXCUTE_CONTENT = "excute_content";
	public static final String RELATIVE_CONDITION = "relative_condition";
	public static final String EFFECTIVE_ROWS = "effective_rows";
	public static final String EXCUTE_RESULT = "excute_result";
	public static final String REQUIREMENT_URL = "requirement_url";
	public static final String SERIAL_NO = "serial_no";
	public static final String SOURCE_TYPE = "source_type";
	public static final String EXCUTE_USER = "excute_user";
	public static final String EXCUTE_USER_NAME = "excute_user_name";
	public static final String CREATE_TIME = "create_time";
	public static final String EXCUTE_TIME = "excute_time";
	public static final String AUDIT_REMARK = "audit_remark";
	public static final String AUDIT_USER = "audit_user";
	public static final String AUDIT_USER_NAME = "audit_user_name";
	/**
	 * audit_result is held as an Integer code, while excute_result is free text, so conditions on
	 * the two columns take different value types.
	 */
	public static final String AUDIT_RESULT = "audit_result";
}
