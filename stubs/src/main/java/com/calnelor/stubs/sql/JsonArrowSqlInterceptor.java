// Stands in for MySQL's JSON operator `->>` (column ->> path), which MariaDB lacks: in profile local every
// statement MyBatis sends is rewritten to JSON_UNQUOTE(JSON_EXTRACT(column, path)) before it reaches MariaDB.
package com.calnelor.stubs.sql;

import org.apache.ibatis.executor.statement.StatementHandler;
import org.apache.ibatis.mapping.BoundSql;
import org.apache.ibatis.plugin.Interceptor;
import org.apache.ibatis.plugin.Intercepts;
import org.apache.ibatis.plugin.Invocation;
import org.apache.ibatis.plugin.Signature;
import org.apache.ibatis.reflection.SystemMetaObject;
import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;

import java.sql.Connection;
import java.util.regex.Pattern;

@Profile("local")
@Component
@Intercepts(@Signature(type = StatementHandler.class, method = "prepare", args = {Connection.class, Integer.class}))
public class JsonArrowSqlInterceptor implements Interceptor {

    /** column (optionally qualified or back-quoted) ->> path (a bound ? or a quoted literal) */
    private static final Pattern ARROW = Pattern.compile("([\\w.`]+)\\s*->>\\s*(\\?|'[^']*')");

    @Override
    public Object intercept(Invocation invocation) throws Throwable {
        BoundSql boundSql = ((StatementHandler) invocation.getTarget()).getBoundSql();
        String sql = boundSql.getSql();
        if (sql.contains("->>")) {
            SystemMetaObject.forObject(boundSql).setValue("sql",
                    ARROW.matcher(sql).replaceAll("JSON_UNQUOTE(JSON_EXTRACT($1, $2))"));
        }
        return invocation.proceed();
    }
}
