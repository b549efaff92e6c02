// Stand-in for the data service's metadata dictionary AreaUnit (面积单位).
package com.calnelor.ultraman.app.phoenixkylinservice.metadata.dict;

public enum AreaUnit {
    SQUARE_KILOMETRE("平方千米"),
    SQUARE_METRE("平方米"),
    HECTARE("公顷"),
    MU("亩"),
    HM2("hm²"),
    KM2("km²"),
    M2("m²");

    private final String code;

    AreaUnit(String code) {
        this.code = code;
    }

    public String code() {
        return code;
    }
}
