/*
 * Holds the parameters of one invoice export: the receiving product line and user ids, an optional
 * file name, notification channels, business dictionaries, an export type, optional record ids,
 * and the main and item column selections. The javax.validation annotations take effect only when
 * a validator checks the object, for example when Spring validates a request body. The setters and
 * getters store and return the given references. equals, hashCode and toString all walk the same
 * nine fields in the same order.
 */
package com.calnelor.invoice.core.request;

import com.calnelor.invoice.core.constant.ExportType;
import com.calnelor.invoice.core.constant.NotifyType;
import com.calnelor.invoice.core.model.BusinessDictionary;
import com.calnelor.invoice.core.model.Exporter;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

/**
 * @description: 发票导出请求参数
 **/
@ApiModel(description = "发票导出请求参数")
public class ExportRequest extends AdvanceRequest {

    /**
     * The fixed value keeps serialized instances compatible across recompiles. Changing it breaks
     * reading older serialized forms.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "接收产线id")
    @NotNull
    private Long receiveAppid;

    /**
     * Validated the same way as receiveAppid: null fails, while any numeric value, including 0, is
     * accepted.
     */
    @ApiModelProperty(value = "接收人id")
    @NotNull
    private Long receiveUserId;

    /**
     * There is no length, blank or character check, so null, an empty string and whitespace-only
     * names are all accepted as they are.
     */
    @ApiModelProperty(value = "自定义导出文件名称")
    private String customFileName;

    /**
     * The annotation describes a default channel, but this class sets none. The field stays null
     * until a setter or deserializer fills it.
     */
    @ApiModelProperty(value = "通知类型，默认走中台消息中心")
    private List<NotifyType> notifyTypes;

    @ApiModelProperty(value = "业务字段字典信息")
    private List<BusinessDictionary> businessDictionaries;

    /**
     * Like notifyTypes, the described default is not applied here. A null exportType stays null
     * and equals only another null exportType.
     */
    @ApiModelProperty(value = "导出类型，默认导出 主信息和明细")
    private ExportType exportType;

    /**
     * The annotation says a nonempty list selects records by id. This class only stores the list,
     * so null and an empty list are both kept as given.
     */
    @ApiModelProperty(value = "如果id列表不为空，根据id列表进行导出")
    private List<Long> ids;

    @ApiModelProperty(value = "主表导出字段信息")
    @NotEmpty(message = "发票主表导出字段名称不能为空")
    private List<Exporter> mainFields;

    /**
     * There is no constraint here, so a null or empty item selection passes validation even though
     * mainFields cannot be empty.
     */
    @ApiModelProperty(value = "明细导出字段信息")
    private List<Exporter> itemFields;

    public Long getReceiveAppid() {
        return receiveAppid;
    }
    
    public Long getReceiveUserId() {
        return receiveUserId;
    }
    
    public String getCustomFileName() {
        return customFileName;
    }
    
    public List<NotifyType> getNotifyTypes() {
        return notifyTypes;
    }
    
    public List<BusinessDictionary> getBusinessDictionaries() {
        return businessDictionaries;
    }
    
    public ExportType getExportType() {
        return exportType;
    }
    
    /**
     * Returns the stored list itself, so changes the caller makes to it also change this request's
     * equals and hashCode results.
     */
    public List<Long> getIds() {
        return ids;
    }
    
    public List<Exporter> getMainFields() {
        return mainFields;
    }
    
    public List<Exporter> getItemFields() {
        return itemFields;
    }
    
    public void setReceiveAppid(final Long receiveAppid) {
        this.receiveAppid = receiveAppid;
    }
    
    public void setReceiveUserId(final Long receiveUserId) {
        this.receiveUserId = receiveUserId;
    }
    
    public void setCustomFileName(final String customFileName) {
        this.customFileName = customFileName;
    }
    
    public void setNotifyTypes(final List<NotifyType> notifyTypes) {
        this.notifyTypes = notifyTypes;
    }
    
    public void setBusinessDictionaries(final List<BusinessDictionary> businessDictionaries) {
        this.businessDictionaries = businessDictionaries;
    }
    
    public void setExportType(final ExportType exportType) {
        this.exportType = exportType;
    }
    
    /**
     * Stores the caller's list reference without copying it. If that list is modified later, the
     * hashCode of a request already placed in a HashSet or HashMap key changes.
     */
    public void setIds(final List<Long> ids) {
        this.ids = ids;
    }
    
    public void setMainFields(final List<Exporter> mainFields) {
        this.mainFields = mainFields;
    }
    
    public void setItemFields(final List<Exporter> itemFields) {
        this.itemFields = itemFields;
    }
    
    /**
     * Only the nine fields declared here are compared. Fields inherited from AdvanceRequest are
     * ignored, so two requests with different inherited values but identical export settings
     * compare equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false before any field is read.
        if (!(o instanceof ExportRequest)) return false;
        final ExportRequest other = (ExportRequest) o;
        // Asking the other object's canEqual keeps equals symmetric if a subclass narrows
        // canEqual.
        if (!other.canEqual(this)) return false;
        // Long.equals compares the numeric values, so two separately boxed 5L ids are equal even
        // when they are different objects.
        final Object this$receiveAppid = this.getReceiveAppid();
        final Object other$receiveAppid = other.getReceiveAppid();
        if (this$receiveAppid == null ? other$receiveAppid != null : !this$receiveAppid.equals(other$receiveAppid)) return false;
        final Object this$receiveUserId = this.getReceiveUserId();
        final Object other$receiveUserId = other.getReceiveUserId();
        if (this$receiveUserId == null ? other$receiveUserId != null : !this$receiveUserId.equals(other$receiveUserId)) return false;
        final Object this$customFileName = this.getCustomFileName();
        final Object other$customFileName = other.getCustomFileName();
        if (this$customFileName == null ? other$customFileName != null : !this$customFileName.equals(other$customFileName)) return false;
        final Object this$notifyTypes = this.getNotifyTypes();
        final Object other$notifyTypes = other.getNotifyTypes();
        if (this$notifyTypes == null ? other$notifyTypes != null : !this$notifyTypes.equals(other$notifyTypes)) return false;
        final Object this$businessDictionaries = this.getBusinessDictionaries();
        final Object other$businessDictionaries = other.getBusinessDictionaries();
        if (this$businessDictionaries == null ? other$businessDictionaries != null : !this$businessDictionaries.equals(other$businessDictionaries)) return false;
        // Enum equals is identity, so this matches only the same ExportType constant or two nulls.
        final Object this$exportType = this.getExportType();
        final Object other$exportType = other.getExportType();
        if (this$exportType == null ? other$exportType != null : !this$exportType.equals(other$exportType)) return false;
        // List.equals is order-sensitive, so ids [1, 2] and [2, 1] make the requests unequal. A
        // null list also differs from an empty one.
        final Object this$ids = this.getIds();
        final Object other$ids = other.getIds();
        if (this$ids == null ? other$ids != null : !this$ids.equals(other$ids)) return false;
        // List.equals compares the elements pairwise with Exporter's equals, in order. The same
        // columns in a different order therefore count as a different request.
        final Object this$mainFields = this.getMainFields();
        final Object other$mainFields = other.getMainFields();
        if (this$mainFields == null ? other$mainFields != null : !this$mainFields.equals(other$mainFields)) return false;
        final Object this$itemFields = this.getItemFields();
        final Object other$itemFields = other.getItemFields();
        if (this$itemFields == null ? other$itemFields != null : !this$itemFields.equals(other$itemFields)) return false;
        return true;
    }
    
    /**
     * A subclass that adds fields overrides this to reject plain ExportRequest instances.
     */
    protected boolean canEqual(final Object other) {
        // Every ExportRequest, including any subclass, passes this check, so only a subclass that
        // overrides it can narrow equality.
        return other instanceof ExportRequest;
    }
    
    @Override
    public int hashCode() {
        // The field set and order must match equals. A null field contributes 43 while an empty
        // List contributes 1, so null and empty lists hash differently. With nine fields the int
        // arithmetic overflows and wraps silently; only consistency with equals matters.
        final int PRIME = 59;
        int result = 1;
        final Object $receiveAppid = this.getReceiveAppid();
        // Long.hashCode folds the high 32 bits into the low 32 bits. For receiveAppid 7L that
        // gives 7, so result becomes 1*59+7 = 66 before receiveUserId is mixed in.
        result = result * PRIME + ($receiveAppid == null ? 43 : $receiveAppid.hashCode());
        final Object $receiveUserId = this.getReceiveUserId();
        result = result * PRIME + ($receiveUserId == null ? 43 : $receiveUserId.hashCode());
        final Object $customFileName = this.getCustomFileName();
        result = result * PRIME + ($customFileName == null ? 43 : $customFileName.hashCode());
        final Object $notifyTypes = this.getNotifyTypes();
        result = result * PRIME + ($notifyTypes == null ? 43 : $notifyTypes.hashCode());
        final Object $businessDictionaries = this.getBusinessDictionaries();
        result = result * PRIME + ($businessDictionaries == null ? 43 : $businessDictionaries.hashCode());
        final Object $exportType = this.getExportType();
        result = result * PRIME + ($exportType == null ? 43 : $exportType.hashCode());
        final Object $ids = this.getIds();
        result = result * PRIME + ($ids == null ? 43 : $ids.hashCode());
        final Object $mainFields = this.getMainFields();
        result = result * PRIME + ($mainFields == null ? 43 : $mainFields.hashCode());
        final Object $itemFields = this.getItemFields();
        result = result * PRIME + ($itemFields == null ? 43 : $itemFields.hashCode());
        return result;
    }
    
    @Override
    public String toString() {
        // Every list is printed in full after super.toString(), so a long ids or mainFields list
        // produces a correspondingly long string.
        return "ExportRequest(super=" + super.toString() + ", receiveAppid=" + this.getReceiveAppid() + ", receiveUserId=" + this.getReceiveUserId() + ", customFileName=" + this.getCustomFileName() + ", notifyTypes=" + this.getNotifyTypes() + ", businessDictionaries=" + this.getBusinessDictionaries() + ", exportType=" + this.getExportType() + ", ids=" + this.getIds() + ", mainFields=" + this.getMainFields() + ", itemFields=" + this.getItemFields() + ")";
    }
}
