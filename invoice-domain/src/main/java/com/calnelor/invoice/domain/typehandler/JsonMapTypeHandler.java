/*
 * A MyBatis type handler base that writes a value to a column as a JSON string and reads it back
 * into the class its subclass passes in. Writes go through setNonNullParameter, because
 * BaseTypeHandler handles null parameters itself. All three read paths share parse. Jackson errors
 * are wrapped in SQLException, so they surface through the normal MyBatis error path.
 */
package com.calnelor.invoice.domain.typehandler;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import org.apache.ibatis.type.BaseTypeHandler;
import org.apache.ibatis.type.JdbcType;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * JSON 列与 Map 之间的转换
 */
public abstract class JsonMapTypeHandler<T> extends BaseTypeHandler<T> {

    /**
     * One mapper is shared by every subclass; findAndRegisterModules adds the Jackson modules
     * found on the classpath, such as java.time support.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper().findAndRegisterModules();

    private final Class<T> type;

    protected JsonMapTypeHandler(Class<T> type) {
        this.type = type;
    }

    @Override
    public void setNonNullParameter(PreparedStatement ps, int i, T parameter, JdbcType jdbcType) throws SQLException {
        try {
            ps.setString(i, MAPPER.writeValueAsString(parameter));
        } catch (JsonProcessingException e) {
            throw new SQLException(e);
        }
    }

    @Override
    public T getNullableResult(ResultSet rs, String columnName) throws SQLException {
        return parse(rs.getString(columnName));
    }

    @Override
    public T getNullableResult(ResultSet rs, int columnIndex) throws SQLException {
        return parse(rs.getString(columnIndex));
    }

    @Override
    public T getNullableResult(CallableStatement cs, int columnIndex) throws SQLException {
        return parse(cs.getString(columnIndex));
    }

    private T parse(String json) throws SQLException {
        // Both a SQL NULL and an empty string read as null, not as an empty map.
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return MAPPER.readValue(json, type);
        } catch (JsonProcessingException e) {
            throw new SQLException(e);
        }
    }
}
