/*
 * Builds an .xlsx workbook from lists of beans, lays it out by the request's export type and field
 * lists, saves it in a new folder named by a generated id, then sends a notice carrying that id.
 * `export` creates the header rows through `sheet`, fills data rows through `rows` and `write`,
 * and reads each cell's source through `value`, which handles property names and dotted map paths.
 * Per-field dictionaries, built once per call, turn raw values into display text. `find` maps an
 * id back to the saved file by listing that folder.
 */
package com.calnelor.invoice.core.service;

import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.calnelor.invoice.core.client.MessageCenterClient;
import com.calnelor.invoice.core.constant.ExportType;
import com.calnelor.invoice.core.constant.Tool;
import com.calnelor.invoice.core.model.Exporter;
import com.calnelor.invoice.core.request.ExportRequest;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.PropertyAccessorFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Writes exported invoices to an .xlsx file kept under an id in invoice.pool.export-dir (one folder
 * per id holding the file under its name), and tells the receiver through the message centre.
 */
@Component
public class InvoicePoolExporter {

    private final Path dir;

    private final MessageCenterClient messageCenterClient;

    public InvoicePoolExporter(@Value("${invoice.pool.export-dir}") String dir, MessageCenterClient messageCenterClient) {
        this.dir = Path.of(dir);
        this.messageCenterClient = messageCenterClient;
    }

    /**
     * @param items the items of the mains (by invoiceMainId), none for ExportType.ONLY_MAIN
     * @return the id the file is kept under
     */
    public String export(Long tenantId, String title, List<?> mains, List<?> items, ExportRequest request) {
        // A null export type falls back to MAIN_AND_ITEM.
        ExportType type = request.getExportType() == null ? ExportType.MAIN_AND_ITEM : request.getExportType();
        List<Exporter> mainFields = request.getMainFields();
        // A null item field list becomes empty, so the item sheet and merged rows get no item
        // columns.
        List<Exporter> itemFields = request.getItemFields() == null ? List.of() : request.getItemFields();
        Map<String, Map<String, String>> dictionaries = new HashMap<>();
        if (request.getBusinessDictionaries() != null) {
            // Keyed by field name; a later dictionary with the same field name replaces an earlier
            // one.
            request.getBusinessDictionaries().forEach(d -> dictionaries.put(d.getFieldName(), d.getDictionaries()));
        }
        String fileName = request.getCustomFileName() == null ? title + "_" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))
                : Path.of(request.getCustomFileName()).getFileName().toString();
        // "report" becomes "report.xlsx"; "a.xlsx" stays as it is.
        fileName = fileName.endsWith(".xlsx") ? fileName : fileName + ".xlsx";
        // The id is a digit string, so it passes the word-character check in find.
        String fileId = IdWorker.getIdStr();
        try (XSSFWorkbook book = new XSSFWorkbook()) {
            if (type == ExportType.MERGE_MAIN_ITEM) {
                List<Exporter> fields = new ArrayList<>(mainFields);
                fields.addAll(itemFields);
                Sheet sheet = sheet(book, type.getName(), fields);
                // Items are grouped by their invoiceMainId value and later matched to a main whose
                // id value equals that key.
                Map<Object, List<Object>> byMain = items.stream().collect(Collectors.groupingBy(i -> value(i, "invoiceMainId")));
                for (Object main : mains) {
                    // one row per item with its main's fields; a main without items keeps one row
                    for (Object item : byMain.getOrDefault(value(main, "id"), Collections.singletonList(null))) {
                        // Row 0 holds the header, so the first data row is 1.
                        Row row = sheet.createRow(sheet.getLastRowNum() + 1);
                        write(row, 0, main, mainFields, dictionaries);
                        // Item columns start right after the main columns, e.g. column 3 when
                        // there are three main fields; a null item writes nothing there.
                        write(row, mainFields.size(), item, itemFields, dictionaries);
                    }
                }
            } else {
                // Both ONLY_MAIN and MAIN_AND_ITEM get a main sheet named after ONLY_MAIN; only
                // MAIN_AND_ITEM adds the item sheet.
                rows(sheet(book, ExportType.ONLY_MAIN.getName(), mainFields), mains, mainFields, dictionaries);
                if (type == ExportType.MAIN_AND_ITEM) {
                    rows(sheet(book, "发票明细信息", itemFields), items, itemFields, dictionaries);
                }
            }
            // The file is written only after every sheet is filled, inside a folder created for
            // this id.
            Path file = Files.createDirectories(dir.resolve(fileId)).resolve(fileName);
            try (OutputStream out = Files.newOutputStream(file)) {
                book.write(out);
            }
        } catch (IOException e) {
            // Because of this rethrow, a write failure skips the notice below and returns no id.
            throw new UncheckedIOException(e);
        }
        // MESSAGE_CENTER is the only NotifyType, and also the default for an empty list
        messageCenterClient.send(new MessageCenterClient.Notice(tenantId, request.getReceiveAppid(), request.getReceiveUserId(),
                title + "导出完成", fileName, fileId));
        return fileId;
    }

    /**
     * @return the file kept under fileId, null for an unknown id
     */
    public Path find(String fileId) {
        // An id that is null or has characters other than word characters (such as "." or "/") is
        // treated as unknown before it reaches resolve.
        Path folder = fileId == null || !fileId.matches("\\w+") ? null : dir.resolve(fileId);
        if (folder == null || !Files.isDirectory(folder)) {
            return null;
        }
        try (Stream<Path> files = Files.list(folder)) {
            // Returns whichever entry the listing yields first; export puts a single file in each
            // folder.
            return files.findFirst().orElse(null);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static Sheet sheet(XSSFWorkbook book, String name, List<Exporter> fields) {
        Sheet sheet = book.createSheet(name);
        // Header cells carry each field's export name, in the same order as the data columns.
        Row header = sheet.createRow(0);
        for (int i = 0; i < fields.size(); i++) {
            header.createCell(i).setCellValue(fields.get(i).getExportName());
        }
        return sheet;
    }

    private static void rows(Sheet sheet, List<?> beans, List<Exporter> fields, Map<String, Map<String, String>> dictionaries) {
        for (Object bean : beans) {
            write(sheet.createRow(sheet.getLastRowNum() + 1), 0, bean, fields, dictionaries);
        }
    }

    private static void write(Row row, int from, Object bean, List<Exporter> fields, Map<String, Map<String, String>> dictionaries) {
        // A null bean creates no cells at all, so its part of the row stays empty.
        for (int i = 0; bean != null && i < fields.size(); i++) {
            Exporter field = fields.get(i);
            Cell cell = row.createCell(from + i);
            // Custom fields write their fixed customValue and never read the bean.
            if (Boolean.TRUE.equals(field.getCustomFlag())) {
                cell.setCellValue(field.getCustomValue());
                continue;
            }
            Object value = value(bean, field.getFieldName());
            Map<String, String> dictionary = dictionaries.get(field.getFieldName());
            // The dictionary is looked up by the value's text, e.g. 1 matches key "1"; a value not
            // found falls through to the type checks below.
            if (dictionary != null && value != null && dictionary.containsKey(value.toString())) {
                cell.setCellValue(dictionary.get(value.toString()));
            } else if (value instanceof BigDecimal) {
                // BigDecimal becomes a numeric cell through its double value, so very long
                // decimals may lose precision.
                cell.setCellValue(((BigDecimal) value).doubleValue());
            } else if (value instanceof LocalDateTime) {
                // Date-times are written as "yyyy-MM-dd HH:mm:ss" text, not as spreadsheet dates.
                cell.setCellValue(((LocalDateTime) value).format(PoolSql.DATE_TIME));
            } else if (value != null) {
                // A null value leaves the created cell blank.
                cell.setCellValue(value.toString());
            }
        }
    }

    /**
     * The value of a field named as a property (camel or snake case), or a dotted path into an
     * extension map such as businessExtend.purchaserAuth.lockStatus; null when there is none.
     */
    private static Object value(Object bean, String path) {
        String[] names = path.split("\\.");
        BeanWrapper wrapper = PropertyAccessorFactory.forBeanPropertyAccess(bean);
        // Only the first segment goes through lineToHump and bean access; an unreadable property
        // gives null.
        Object value = wrapper.isReadableProperty(Tool.lineToHump(names[0])) ? wrapper.getPropertyValue(Tool.lineToHump(names[0])) : null;
        for (int i = 1; i < names.length; i++) {
            // Each later segment is used as a map key unchanged; a non-map value along the path
            // yields null.
            value = value instanceof Map ? ((Map<?, ?>) value).get(names[i]) : null;
        }
        return value;
    }
}
