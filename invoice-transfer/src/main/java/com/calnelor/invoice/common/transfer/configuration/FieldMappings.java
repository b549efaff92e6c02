/*
 * Answers per-project questions about how source columns are handled, using the settings bound
 * from tower.invoice.fields. It gives the target column name, whether a column is listed as
 * JSON-only or extra JSON, and whether it is excluded. Each query falls back to the unchanged
 * column or to false when the project or its list is absent, except inJson, which then uses
 * DEFAULT_JSON.
 */
package com.calnelor.invoice.common.transfer.configuration;

import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.Optional;

import lombok.Data;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.util.CollectionUtils;

@Data
@ConfigurationProperties("tower.invoice")
public class FieldMappings {
    private Map<String, ProjectFieldsMapping> fields;

    public String getMappingColumn(String project, String column) {
        if (fields == null) {
            return column;
        }
        ProjectFieldsMapping projectFieldsMapping = fields.get(project);
        if (projectFieldsMapping == null) {
            return column;
        }
        Map<String, String> mappings = projectFieldsMapping.getMappings();
        if (mappings == null) {
            return column;
        }

        // A column without an entry keeps its name: with mappings {a: b}, a becomes b and c stays
        // c.
        return Optional.ofNullable(mappings.get(column)).orElse(column);
    }

    public boolean inJson(String project, String column) {
        if (fields == null || fields.get(project) == null) {
            // With no configuration for the project, the six create and update columns in
            // DEFAULT_JSON count as JSON, so create_time gives true. Once the project is
            // configured, only its own onlyJson list is used, and an empty list gives false even
            // for create_time.
            return ProjectFieldsMapping.DEFAULT_JSON.contains(column);
        }
        ProjectFieldsMapping projectFieldsMapping = fields.get(project);
        Collection<String> jsonColumns = projectFieldsMapping.getOnlyJson();
        if (CollectionUtils.isEmpty(jsonColumns)) {
            return false;
        }

        return jsonColumns.contains(column);
    }

    public boolean extraJson(String project, String column) {
        if (fields == null || fields.get(project) == null) {
            return false;
        }
        ProjectFieldsMapping projectFieldsMapping = fields.get(project);
        Collection<String> jsonColumns = projectFieldsMapping.getExtraJson();
        if (CollectionUtils.isEmpty(jsonColumns)) {
            return false;
        }

        return jsonColumns.contains(column);
    }

    public boolean isExcluded(String project, String column) {
        if (fields == null) {
            return false;
        }
        ProjectFieldsMapping projectFieldsMapping = fields.get(project);
        if (projectFieldsMapping == null) {
            return false;
        }
        Collection<String> excludes = projectFieldsMapping.getExclude();
        if (CollectionUtils.isEmpty(excludes)) {
            return false;
        }

        // Matching is exact, so differences in case or spelling are not excluded.
        return excludes.contains(column);
    }

    @Data
    public static class ProjectFieldsMapping {
        public static final Collection<String> DEFAULT_JSON = Arrays.asList("create_time", "create_user_name", "create_user_id",
                "update_time", "update_user_name", "update_user_id");
        private Map<String, String> mappings;
        private Collection<String> onlyJson;
        private Collection<String> extraJson;
        private Collection<String> exclude;
    }
}
