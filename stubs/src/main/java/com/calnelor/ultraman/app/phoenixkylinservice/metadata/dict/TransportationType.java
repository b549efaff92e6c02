// Stand-in for the data service's metadata dictionary TransportationType (运输工具种类).
package com.calnelor.ultraman.app.phoenixkylinservice.metadata.dict;

public enum TransportationType {
    RAILWAY("铁路运输"),
    ROAD("公路运输"),
    WATERWAY("水路运输"),
    AIR("航空运输"),
    PIPELINE("管道运输"),
    OTHER("其他运输工具");

    private final String code;

    TransportationType(String code) {
        this.code = code;
    }

    public String code() {
        return code;
    }
}
