// Stand-in for the data service's metadata dictionary SalesType (报废产品销售类型); the codes are the
// two-character form the validator allows, the service holds the real list.
package com.calnelor.ultraman.app.phoenixkylinservice.metadata.dict;

public enum SalesType {
    _01("01"),
    _02("02");

    private final String code;

    SalesType(String code) {
        this.code = code;
    }

    public String code() {
        return code;
    }
}
