// Stand-in for the company framework's logged-in user model (xplatframework UserInfo).
package com.calnelor.xplatframework.apimodel;

import lombok.Data;

@Data
public class UserInfo {

    /**
     * 租户(集团)ID
     */
    private Long groupId;
}
