// Stand-in for the ultraman data service's invoice model (seller models.ultraman.Invoice): its special additions.
package com.calnelor.seller.invoice.models.ultraman;

import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
public class Invoice {

    /** 特殊票种附加信息, 每行以 sourceItemId 指向预制发票明细 */
    private List<Map<String, Object>> specialAdditionContent;
}
