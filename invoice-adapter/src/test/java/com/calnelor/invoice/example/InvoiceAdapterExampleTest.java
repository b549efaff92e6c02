/*
 * Runs the example's scenarios under JUnit against one Spring context built from
 * InvoiceAdapterExample, checking the outgoing SQS message and delivery-log row instead of
 * printing them. SQSSender.sent() and the DAO's rows keep growing across tests, so each test
 * records their sizes first and checks only what its own call added. Each test puts a user for its
 * group into the shared UserInfoHolder before calling, and noUser empties it afterwards.
 */
package com.calnelor.invoice.example;

import static com.calnelor.invoice.example.InvoiceAdapterExample.BLUE;
import static com.calnelor.invoice.example.InvoiceAdapterExample.BLUE_ALL_REVERSED;
import static com.calnelor.invoice.example.InvoiceAdapterExample.SWITCHED_OFF_GROUP;
import static com.calnelor.invoice.example.InvoiceAdapterExample.SWITCHED_ON_GROUP;
import static com.calnelor.invoice.example.InvoiceAdapterExample.constructionInvoice;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnelor.phoenix.sqs.SQSSender;
import com.calnelor.seller.invoice.constant.enums.InvoiceOriginEnum;
import com.calnelor.seller.invoice.models.CooperationInfo;
import com.calnelor.seller.invoice.repository.dao.InvSellerBusinessDeliveryLogDao;
import com.calnelor.seller.invoice.repository.model.InvSellerBusinessDeliveryLogEntity;
import com.calnelor.xplatframework.apimodel.UserInfo;
import com.calnelor.xplatframework.spring.domain.UserInfoHolder;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(classes = InvoiceAdapterExample.class)
class InvoiceAdapterExampleTest {

    @Autowired
    DemoInvoiceService service;

    @Autowired
    UserInfoHolder<UserInfo> users;

    @Autowired
    InvSellerBusinessDeliveryLogDao deliveryLog;

    /**
     * Runs after every test, failed ones too, because the tests set the user without a finally
     * block.
     */
    @AfterEach
    void noUser() {
        users.clear();
    }

    @Test
    void switchedOnTenantSendsMessageAndLogsIt() {
        int sent = SQSSender.sent().size();
        int rows = deliveryLog.selectAll().size();
        users.set(InvoiceAdapterExample.user(SWITCHED_ON_GROUP));

        // For a switched-on tenant the call returns null instead of HOST_PATH, so the host body's
        // return value is not used.
        assertNull(service.sendInvoiceMessage(constructionInvoice(SWITCHED_ON_GROUP, BLUE), InvoiceOriginEnum.DRAW));

        List<SQSSender.Message> messages = SQSSender.sent();
        assertEquals(sent + 1, messages.size());
        SQSSender.Message message = messages.get(sent);
        assertEquals("T1001", message.properties().get("athena.sellerTenantCode"));
        // 7001 is the task id of the split-request row with result 2 that the example seeded.
        assertEquals("7001", message.properties().get("athena.businessId"));
        JSONObject body = JSON.parseObject(message.body());
        assertEquals("JZFW", body.getJSONObject("sellerInvoiceMain").getString("specialInvoiceFlag"));
        JSONArray details = body.getJSONArray("sellerInvoiceDetails");
        JSONObject addition = details.getJSONObject(0).getJSONArray("specialAdditions").getJSONObject(0);
        assertEquals("一号楼", addition.getString("projectName"));
        // The stub's null crossCitySign appears in the body as "".
        assertEquals("", addition.getString("crossCitySign"));
        // The stub's addition carries id 50011, so the second line, 50012, has no specialAdditions
        // key.
        assertFalse(details.getJSONObject(1).containsKey("specialAdditions"));

        List<InvSellerBusinessDeliveryLogEntity> log = deliveryLog.selectAll();
        assertEquals(rows + 1, log.size());
        assertEquals("04000001-3100000000", log.get(rows).getBusinessNo());
        // The logged body is identical to the SQS body.
        assertEquals(message.body(), log.get(rows).getMsgBody());
    }

    @Test
    void missingAddressOrBankPartsAreLeftOutOfTheJoinedFields() {
        int sent = SQSSender.sent().size();
        users.set(InvoiceAdapterExample.user(SWITCHED_ON_GROUP));
        CooperationInfo invoice = constructionInvoice(SWITCHED_ON_GROUP, BLUE);
        invoice.getInvoiceMain().setPurchaserAddress(null);
        invoice.getInvoiceMain().setPurchaserBankName(null);
        invoice.getInvoiceMain().setPurchaserBankAccount(null);

        assertNull(service.sendInvoiceMessage(invoice, InvoiceOriginEnum.DRAW));

        JSONObject main = JSON.parseObject(SQSSender.sent().get(sent).body()).getJSONObject("sellerInvoiceMain");
        // With the address null, only the tel remains: no leading space and no "null" text.
        assertEquals("0571-00000000", main.getString("purchaserAddrTel"));
        // Bank name and account are both null, so the joined field is the empty string.
        assertEquals("", main.getString("purchaserBankInfo"));
        assertEquals("上海市 021-00000000", main.getString("sellerAddrTel"));
    }

    @Test
    void switchedOffTenantRunsTheHostMethod() {
        int sent = SQSSender.sent().size();
        users.set(InvoiceAdapterExample.user(SWITCHED_OFF_GROUP));

        // The switched-off group gets the host body's own return value, and no message is sent.
        assertEquals(DemoInvoiceService.HOST_PATH,
                service.sendInvoiceMessage(constructionInvoice(SWITCHED_OFF_GROUP, BLUE), InvoiceOriginEnum.DRAW));
        assertEquals(sent, SQSSender.sent().size());
    }

    @Test
    void fullyReversedBlueInvoiceIsNotSent() {
        int sent = SQSSender.sent().size();
        int rows = deliveryLog.selectAll().size();
        users.set(InvoiceAdapterExample.user(SWITCHED_ON_GROUP));

        // A fully reversed blue invoice still returns null, but sends no message and writes no
        // row.
        assertNull(service.sendInvoiceMessage(constructionInvoice(SWITCHED_ON_GROUP, BLUE_ALL_REVERSED), InvoiceOriginEnum.DRAW));
        assertEquals(sent, SQSSender.sent().size());
        assertEquals(rows, deliveryLog.selectAll().size());
    }
}
