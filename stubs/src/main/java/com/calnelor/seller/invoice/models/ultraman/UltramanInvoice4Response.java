// Stand-in for the ultraman data service's reply envelope (seller models.ultraman.UltramanInvoice4Response).
package com.calnelor.seller.invoice.models.ultraman;

import lombok.Data;

@Data
public class UltramanInvoice4Response<T> {

    private T result;
}
