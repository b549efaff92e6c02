// Stands in for MySQL's JSON operator `->>` (column ->> path), which MariaDB lacks: in profile local the
// program's MyBatis statements are read through a language driver that writes it as
// JSON_UNQUOTE(JSON_EXTRACT(column, path)), so the SQL given in the mappers stays as written.
// (A StatementHandler plugin would do the same, but MyBatis-Plus's PaginationInterceptor cannot unwrap
// another plugin's proxy on Java 17.)
package com.calnelor.stubs.sql;

import com.baomidou.mybatisplus.autoconfigure.ConfigurationCustomizer;
import com.baomidou.mybatisplus.core.MybatisConfiguration;
import com.baomidou.mybatisplus.core.MybatisXMLLanguageDriver;
import org.apache.ibatis.mapping.SqlSource;
import org.apache.ibatis.session.Configuration;
import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;

import java.util.regex.Pattern;

@Profile("local")
@Component
public class JsonArrowSqlShim implements ConfigurationCustomizer {

    /** column (optionally qualified or back-quoted) ->> path (a #{parameter}, a ? or a quoted literal) */
    private static final Pattern ARROW = Pattern.compile("([\\w.`]+)\\s*->>\\s*(#\\{[^}]*}|\\?|'[^']*')");

    @Override
    public void customize(MybatisConfiguration configuration) {
        configuration.setDefaultScriptingLanguage(Driver.class);
    }

    public static class Driver extends MybatisXMLLanguageDriver {
        @Override
        public SqlSource createSqlSource(Configuration configuration, String script, Class<?> parameterType) {
            return super.createSqlSource(configuration,
                    ARROW.matcher(script).replaceAll("JSON_UNQUOTE(JSON_EXTRACT($1, $2))"), parameterType);
        }
    }
}
