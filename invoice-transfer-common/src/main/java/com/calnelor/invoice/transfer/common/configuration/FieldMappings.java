/*
 * Binds per-project column rules from the tower.invoice.fields properties and answers three
 * lookups keyed by project and source column: the target column name, whether the column goes to
 * JSON, and whether it is dropped. Each lookup treats an unknown project as having no rules, so
 * the column keeps its name, is not sent to JSON and is not excluded.
 */
package com.calnelor.invoice.transfer.common.configuration;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.util.CollectionUtils;

/**
 * 字段映射配置对象
 */
@Data
@ConfigurationProperties("tower.invoice.fields")
public class FieldMappings {

    /**
     * 项目列映射配置
     */
    private Map<String, ProjectFieldsMapping> projects = new HashMap<>();

    /**
     * Falls back to the source name at each level; e.g. with mappings {inv_no: invoice_no}, inv_no
     * gives invoice_no while amount comes back unchanged.
     */
    public String getMappingColumn(String project, String fromCol) {

        ProjectFieldsMapping projectFieldsMapping = projects.get(project);
        if (projectFieldsMapping == null) {
            return fromCol;
        }

        Map<String, String> mappings = projectFieldsMapping.getMappings();
        if (mappings == null) {
            return fromCol;
        }

        return Optional.ofNullable(mappings.get(fromCol))
                .orElse(fromCol);
    }

    /**
     * Returns false for an empty json collection, so no column of that project is routed to JSON.
     */
    public boolean inJson(String project, String fromCol) {

        ProjectFieldsMapping projectFieldsMapping = projects.get(project);
        if (projectFieldsMapping == null) {
            return false;
        }

        Collection<String> jsonColumns = projectFieldsMapping.getJson();

        if (CollectionUtils.isEmpty(jsonColumns)) {
            return false;
        }

        return jsonColumns.contains(fromCol);
    }


    /**
     * Matching uses contains, so names must equal the configured entries exactly, including case.
     */
    public boolean isExcluded(String project, String fromCol) {

        ProjectFieldsMapping projectFieldsMapping = projects.get(project);
        if (projectFieldsMapping == null) {
            return false;
        }

        Collection<String> excludes = projectFieldsMapping.getExclude();

        if (CollectionUtils.isEmpty(excludes)) {
            return false;
        }

        return excludes.contains(fromCol);
    }

    /**
     * Rules for one project; json starts with six audit columns that go to JSON unless the
     * project's configuration replaces the list, while mappings and exclude start null.
     */
    @Data
    public static class ProjectFieldsMapping {
        /**
         * 列名映射
         */
        private Map<String, String> mappings;

        /**
         * 存入json的列
         */
        private Collection<String> json = Arrays.asList
                ("create_time", "create_user_name", "create_user_id",
                        "update_time", "update_user_name", "update_user_id");
        /**
         * 排除不需要的列
         */
        private Collection<String> exclude;

    }
}
