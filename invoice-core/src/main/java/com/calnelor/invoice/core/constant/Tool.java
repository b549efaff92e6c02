package com.calnelor.invoice.core.constant;

public class Tool {

    private Tool() {
    }

    /**
     * 蛇形转驼峰: purchaser_auth becomes purchaserAuth. Other characters are kept as they are, so
     * a camelCase key comes back unchanged; null stays null.
     */
    public static String lineToHump(String str) {
        if (str == null || str.indexOf('_') < 0) {
            return str;
        }
        StringBuilder sb = new StringBuilder(str.length());
        boolean upper = false;
        for (char c : str.toCharArray()) {
            if (c == '_') {
                upper = true;
            } else {
                sb.append(upper ? Character.toUpperCase(c) : c);
                upper = false;
            }
        }
        return sb.toString();
    }
}
