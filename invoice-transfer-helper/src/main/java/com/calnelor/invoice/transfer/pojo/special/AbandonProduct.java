/*
 * Holds the sales type of a scrapped-product purchase, checks it against the codes of the
 * SalesType dictionary, and converts it to and from a string-keyed map. The Default group checks
 * that the value is present, while the WithoutNullChecks group checks its length and, through the
 * script assertion that calls isValidSalesType, whether it is in the dictionary.
 */
package com.calnelor.invoice.transfer.pojo.special;

import com.calnelor.ultraman.app.phoenixkylinservice.metadata.dict.SalesType;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import lombok.Data;
import org.hibernate.validator.constraints.Length;
import org.hibernate.validator.constraints.ScriptAssert;

@ScriptAssert(lang = "javascript", alias = "_", script = " com.calnelor.invoice.transfer.pojo.special.AbandonProduct.isValidSalesType(_)",
        groups = {WithoutNullChecks.class}, message = "报废产品收购")
@Data
public class AbandonProduct implements Serializable {


    /**
     * 报废产品收购
     */
    @NotNull(message="报废产品销售类型不能为空")
    @NotEmpty(message="报废产品销售类型不能为空")
    @Length(max = 2 , groups = WithoutNullChecks.class, message = "报废产品销售类型长度不能超过2")
    private String salesType;

    // A null sales type passes here, so only the null checks report it. Otherwise it passes only
    // if some SalesType constant's code equals the value exactly, case included.
    public static boolean isValidSalesType(AbandonProduct abandonProduct){
        if (abandonProduct.getSalesType() == null){
            return true;
        }
        Optional<SalesType> salesType = Arrays.stream(SalesType.values()).filter(v-> v.code().equals(abandonProduct.getSalesType())).findAny();
        if (salesType.isPresent()) {
            return true;
        }
        return false;
    }


    public Map toOQSMap(){
        Map map= new HashMap();
        map.put("salesType" ,this.salesType);
        return map;
    }

    // Returns null for a null or empty map. A value that is not a String, or is the marker
    // "$NULL$", leaves salesType null.
    public static AbandonProduct fromOQSMap(Map map) {
        if (map == null || map.isEmpty()) {
            return null;
        }
        AbandonProduct entity =new AbandonProduct();
        if (map.containsKey("salesType")) {
            Object obj = map.get("salesType");
            if (obj != null && (obj instanceof String) && !"$NULL$".equals((String) obj)) {
                entity.setSalesType((String) obj);
            }
        }
        return entity;
    }

    // Unlike fromOQSMap, updates this instance in place and keeps the current value when the key
    // is missing or the value is rejected. The map must be non-null, because containsKey is called
    // on it directly.
    protected void setByOQSMap(Map map) {
        if (map.containsKey("salesType")) {
            Object obj = map.get("salesType");
            if (obj != null && (obj instanceof String) && !"$NULL$".equals((String) obj)) {
                this.setSalesType((String) obj);
            }
        }
    }


}
