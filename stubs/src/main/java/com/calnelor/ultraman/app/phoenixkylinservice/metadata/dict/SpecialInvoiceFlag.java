// Stand-in for the data service's metadata dictionary SpecialInvoiceFlag (特殊票种/特定业务标志).
package com.calnelor.ultraman.app.phoenixkylinservice.metadata.dict;

public enum SpecialInvoiceFlag {
    _00("00"),// 矿产品
    _01("01"),// 成品油
    _03("03"),// 建筑服务
    _04("04"),// 货物运输服务
    _05("05"),// 不动产销售
    _06("06"),// 不动产经营租赁服务
    _12("12"),// 自产农产品销售
    _24("24");// 报废产品收购

    private final String code;

    SpecialInvoiceFlag(String code) {
        this.code = code;
    }

    public String code() {
        return code;
    }
}
