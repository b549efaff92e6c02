/*
 * Writes and reads the spreadsheet for batch subscriptions. COLUMNS fixes the column order for
 * both: template takes each header label from the ApiModelProperty of the matching
 * InvoiceSubscribe field, and read maps column i back to COLUMNS[i] and lets Jackson build each
 * InvoiceSubscribe from that map.
 */
package com.calnelor.invoice.lifecycle.service;

import com.calnelor.invoice.lifecycle.model.InvoiceSubscribe;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.swagger.annotations.ApiModelProperty;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.DateUtil;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.springframework.stereotype.Component;

/**
 * 批量订阅的 Excel：第一行为 InvoiceSubscribe 各字段的表头（规则列填规则编码），其后每行一条订阅
 */
@Component
public class SubscriptionExcel {

    /**
     * Each name must be a field declared on InvoiceSubscribe itself, or template fails with
     * NoSuchFieldException; reordering it changes both the template and how uploaded files are
     * read.
     */
    private static final String[] COLUMNS = {"tag", "invoiceCode", "invoiceNo", "paperDrewDate", "checkCode", "amount", "taxNo",
            "startTime", "notifyType", "subscribeStyle", "subscribeStyleValue", "rule"};

    private final ObjectMapper objectMapper;

    public SubscriptionExcel(ObjectMapper objectMapper) {
        this.objectMapper = objectMapper;
    }

    /**
     * 列均为文本格式，发票代码的前导 0 等照填照读
     */
    public byte[] template() throws IOException, NoSuchFieldException {
        try (Workbook workbook = new XSSFWorkbook(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            Sheet sheet = workbook.createSheet();
            CellStyle text = workbook.createCellStyle();
            text.setDataFormat(workbook.createDataFormat().getFormat("@"));
            Row header = sheet.createRow(0);
            for (int i = 0; i < COLUMNS.length; i++) {
                String label = InvoiceSubscribe.class.getDeclaredField(COLUMNS[i]).getAnnotation(ApiModelProperty.class).value();
                // The rule column gets the suffix 编码 because it is filled with a rule code, not a
                // whole rule.
                header.createCell(i).setCellValue("rule".equals(COLUMNS[i]) ? label + "编码" : label);
                sheet.setDefaultColumnStyle(i, text);
                // POI widths are in 1/256 of a character, so this is 20 characters.
                sheet.setColumnWidth(i, 20 * 256);
            }
            workbook.write(out);
            return out.toByteArray();
        }
    }

    /**
     * @return 文件中的订阅，空行略过
     */
    public List<InvoiceSubscribe> read(InputStream in) throws IOException {
        List<InvoiceSubscribe> subscribes = new ArrayList<>();
        DataFormatter formatter = new DataFormatter();
        try (Workbook workbook = new XSSFWorkbook(in)) {
            Sheet sheet = workbook.getSheetAt(0);
            // Row 0 is the header and is skipped; getLastRowNum is inclusive, and a missing row
            // comes back null and yields no values.
            for (int r = 1; r <= sheet.getLastRowNum(); r++) {
                Row row = sheet.getRow(r);
                Map<String, Object> values = new HashMap<>();
                for (int i = 0; row != null && i < COLUMNS.length; i++) {
                    Cell cell = row.getCell(i);
                    // Date-formatted numeric cells become yyyy-MM-dd HH:mm:ss text; other cells
                    // take their displayed text, trimmed, and a missing cell gives an empty
                    // string.
                    String value = cell != null && cell.getCellType() == CellType.NUMERIC && DateUtil.isCellDateFormatted(cell)
                            ? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(cell.getDateCellValue()) : formatter.formatCellValue(cell).trim();
                    if (!value.isEmpty()) {
                        // Empty cells are left out so Jackson keeps the field's default; a rule
                        // code such as R01 becomes {ruleCode: R01} to match the nested rule
                        // object.
                        values.put(COLUMNS[i], "rule".equals(COLUMNS[i]) ? Map.of("ruleCode", value) : value);
                    }
                }
                if (!values.isEmpty()) {
                    subscribes.add(objectMapper.convertValue(values, InvoiceSubscribe.class));
                }
            }
        }
        return subscribes;
    }
}
