/*
 * Starts a Spring Boot context from the adapter's packages plus this example package, with the
 * beans the adapter draws on and two HTTP stubs seeded for group 1001. It then calls
 * DemoInvoiceService three times. Each call goes through push, which counts the SQS messages and
 * delivery-log rows that already exist, puts a UserInfo for the group in the UserInfoHolder, makes
 * the call, clears the holder, and prints only what the call added. The holder must be filled
 * before the call and emptied after it, because every push shares it. A RuntimeException skips the
 * remaining pushes and sets the exit status to 1.
 */
package com.calnelor.invoice.example;

import com.calnelor.phoenix.generator.IDGenerator;
import com.calnelor.phoenix.sqs.SQSSender;
import com.calnelor.seller.invoice.constant.enums.InvoiceOriginEnum;
import com.calnelor.seller.invoice.models.AdapterTenantVo;
import com.calnelor.seller.invoice.models.CooperationInfo;
import com.calnelor.seller.invoice.models.InvoiceInfo;
import com.calnelor.seller.invoice.models.InvoiceItemInfo;
import com.calnelor.seller.invoice.models.ultraman.Invoice;
import com.calnelor.seller.invoice.repository.dao.InvSellerBusinessDeliveryLogDao;
import com.calnelor.seller.invoice.repository.dao.InvSellerSplitRequestLogDao;
import com.calnelor.seller.invoice.repository.model.InvSellerBusinessDeliveryLogEntity;
import com.calnelor.seller.invoice.repository.model.InvSellerSplitRequestLogEntity;
import com.calnelor.stubs.config.ConfigServiceStub;
import com.calnelor.stubs.ultraman.UltramanServiceStub;
import com.calnelor.xplatframework.apimodel.UserInfo;
import com.calnelor.xplatframework.spring.domain.UserInfoHolder;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import org.redisson.Redisson;
import org.redisson.api.RedissonClient;
import org.redisson.config.Config;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.web.client.RestTemplate;

/**
 * The host's part for the adapter library: the beans the adapter needs, a @ReceiptAdapter method
 * (DemoInvoiceService), a user per call, and the config-service and ultraman stand-ins holding a
 * tenant switch and a special invoice. main() pushes three invoices and prints what happened.
 * Needs redis-server on 127.0.0.1:6379; run from the repository root:
 * mvn -q -B install -DskipTests -pl stubs -am && mvn -q -B -pl invoice-adapter test-compile exec:java
 *     -Dexec.classpathScope=test -Dexec.mainClass=com.calnelor.invoice.example.InvoiceAdapterExample
 */
@SpringBootApplication(scanBasePackages = {"com.calnelor.invoice.aop", "com.calnelor.invoice.processor",
        "com.calnelor.invoice.component", "com.calnelor.invoice.adapter", "com.calnelor.invoice.service",
        "com.calnelor.invoice.example"})
public class InvoiceAdapterExample {

    /** Its config sends bills of type SO through the adapter. */
    public static final long SWITCHED_ON_GROUP = 1001L;
    /** The config service holds nothing for it. */
    public static final long SWITCHED_OFF_GROUP = 1002L;
    // Red-flag values for constructionInvoice. With BLUE_ALL_REVERSED the test expects a null
    // return, no SQS message and no log row.
    public static final int BLUE = 1;
    public static final int BLUE_ALL_REVERSED = 3;

    @Bean
    RestTemplate restTemplate() {
        return new RestTemplate();
    }

    // shutdown runs when the context closes, which SpringApplication.exit in main brings about.
    @Bean(destroyMethod = "shutdown")
    RedissonClient redissonClient(@Value("${example.redis.address}") String address) {
        Config config = new Config();
        config.useSingleServer().setAddress(address);
        RedissonClient client = Redisson.create(config);
        // The adapter caches the switched-on tenant (ConfigService, "athena_tenant_<group>"); a run
        // starts without the entries an earlier run left, so it asks the config-service stand-in.
        client.getBucket("athena_tenant_" + SWITCHED_ON_GROUP).delete();
        return client;
    }

    // One holder shared by main and the test; both set a user before each call and clear it
    // afterwards.
    @Bean
    UserInfoHolder<UserInfo> userInfoHolder() {
        return new UserInfoHolder<>();
    }

    @Bean
    IDGenerator idGenerator() {
        return new IDGenerator();
    }

    // main and the test count this DAO's rows through selectAll before and after a call to find
    // the rows that call wrote.
    @Bean
    InvSellerBusinessDeliveryLogDao deliveryLogDao() {
        return new InvSellerBusinessDeliveryLogDao();
    }

    // Seeds two split-request rows for batch B-1 and group 1001, with results 1 and 2 and task ids
    // 7000 and 7001. The test expects athena.businessId "7001", which is the second row's task id.
    @Bean
    InvSellerSplitRequestLogDao splitRequestLogDao() {
        InvSellerSplitRequestLogDao dao = new InvSellerSplitRequestLogDao();
        dao.insert(splitRequest(1, 7000L));
        dao.insert(splitRequest(2, 7001L));
        return dao;
    }

    // Only group 1001 gets a tenant record (code T1001, bill category SO), matching the T1001 the
    // test reads back. Group 1002 has none.
    @Bean(destroyMethod = "stop")
    ConfigServiceStub configServiceStub(@Value("${phoenix-seller-config.ribbon.listOfServers}") String server) throws IOException {
        // The ribbon property holds host:port only. Without the scheme, a value like
        // localhost:8080 would parse with localhost as the scheme and no host, so getHost and
        // getPort would fail.
        URI uri = URI.create("http://" + server);
        ConfigServiceStub stub = new ConfigServiceStub(uri.getHost(), uri.getPort());
        AdapterTenantVo tenant = new AdapterTenantVo();
        tenant.setTenantId(SWITCHED_ON_GROUP);
        tenant.setTenantCode("T" + SWITCHED_ON_GROUP);
        tenant.setBizOrderCategory("SO");
        stub.putTenant(tenant);
        return stub;
    }

    // Stores an invoice under group 1001 and key "5001", which equals constructionInvoice's
    // preInvoiceId. Its single addition has sourceItemId "50011", the first line's
    // preInvoiceItemId.
    @Bean(destroyMethod = "stop")
    UltramanServiceStub ultramanServiceStub(@Value("${altraman.data.source.url}") String url) throws IOException {
        URI uri = URI.create(url);
        UltramanServiceStub stub = new UltramanServiceStub(uri.getHost(), uri.getPort());
        Map<String, Object> addition = new HashMap<>();
        addition.put("sourceItemId", "50011");
        addition.put("buildingPlace", "上海市浦东新区");
        addition.put("projectName", "一号楼");
        // Left null on purpose; the test expects crossCitySign to arrive in the message body as an
        // empty string.
        addition.put("crossCitySign", null);
        Invoice invoice = new Invoice();
        invoice.setSpecialAdditionContent(List.of(addition));
        stub.putInvoice(SWITCHED_ON_GROUP, "5001", invoice);
        return stub;
    }

    // Builds a split-request row for batch B-1 and group 1001, the same batch and group that
    // constructionInvoice uses.
    private static InvSellerSplitRequestLogEntity splitRequest(int result, long taskId) {
        InvSellerSplitRequestLogEntity row = new InvSellerSplitRequestLogEntity();
        row.setBatchNo("B-1");
        row.setSellerGroupId(SWITCHED_ON_GROUP);
        row.setResult(result);
        row.setTaskId(taskId);
        return row;
    }

    /** A construction-services (flag 03) invoice of bill type SO with two lines, the first with special additions. */
    public static CooperationInfo constructionInvoice(long sellerGroupId, int redFlag) {
        InvoiceInfo main = new InvoiceInfo();
        main.setSellerGroupId(sellerGroupId);
        main.setPurchaserGroupId(2001L);
        // 5001 is the key the ultraman stub's invoice is stored under.
        main.setPreInvoiceId(5001L);
        main.setBatchNo("B-1");
        main.setBillType("SO");
        main.setSalesbillId("S-1");
        main.setSalesbillNo("SO-2024-001");
        main.setInvoiceType("s");
        // The test expects businessNo "04000001-3100000000": this number, a hyphen, then the code
        // on the next line.
        main.setInvoiceNo("04000001");
        main.setInvoiceCode("3100000000");
        main.setInvoiceOrigin(InvoiceOriginEnum.DRAW.getValue());
        // The test expects this "03" to appear in the message body as "JZFW".
        main.setSpecialInvoiceFlag("03");
        main.setRedFlag(redFlag);
        main.setStatus(1);
        main.setSellerTaxNo("91310000000000001X");
        main.setSellerName("示例建筑有限公司");
        // With the tel below, the test expects sellerAddrTel "上海市 021-00000000", joined by one
        // space.
        main.setSellerAddress("上海市");
        main.setSellerTel("021-00000000");
        main.setSellerBankName("示例银行上海分行");
        main.setSellerBankAccount("6200000000000001");
        main.setPurchaserTaxNo("91310000000000002X");
        main.setPurchaserName("示例置业有限公司");
        main.setPurchaserAddress("杭州市");
        main.setPurchaserTel("0571-00000000");
        main.setPurchaserBankName("示例银行杭州分行");
        main.setPurchaserBankAccount("6200000000000002");
        // Totals agree with the lines: 201.00 + 99.00 = 300.00 without tax, 300.00 × 0.09 = 27.00
        // tax, and 300.00 + 27.00 = 327.00 with tax.
        main.setAmountWithoutTax(new BigDecimal("300.00"));
        main.setTaxAmount(new BigDecimal("27.00"));
        main.setAmountWithTax(new BigDecimal("327.00"));
        CooperationInfo info = new CooperationInfo();
        info.setInvoiceMain(main);
        // Only the first line's id, 50011, has an addition in the ultraman stub; the second,
        // 50012, has none.
        info.setInvoiceDetails(List.of(item(50011L, "100.50000000", "201.00"), item(50012L, "99.00", "99.00")));
        return info;
    }

    // The line id is reused as the sales-bill item id. Quantity is fixed at 1 and the tax rate at
    // 0.09.
    private static InvoiceItemInfo item(long preInvoiceItemId, String unitPrice, String amount) {
        InvoiceItemInfo item = new InvoiceItemInfo();
        item.setPreInvoiceItemId(preInvoiceItemId);
        item.setSalesbillItemId(preInvoiceItemId);
        item.setCargoName("*建筑服务*工程施工");
        item.setQuantity(BigDecimal.ONE);
        item.setUnitPrice(new BigDecimal(unitPrice));
        item.setTaxRate(new BigDecimal("0.09"));
        item.setAmountWithoutTax(new BigDecimal(amount));
        return item;
    }

    // Only the group id is filled; that id decides which tenant's switch applies to the call.
    public static UserInfo user(long groupId) {
        UserInfo user = new UserInfo();
        user.setGroupId(groupId);
        return user;
    }

    @SuppressWarnings("unchecked")
    public static void main(String[] args) {
        ConfigurableApplicationContext context = SpringApplication.run(InvoiceAdapterExample.class, args);
        // Exit code: 0 unless a push throws.
        int status = 0;
        try {
            // Calling the method on the context's bean rather than on a new instance lets the
            // Spring AOP advice for @ReceiptAdapter run.
            DemoInvoiceService service = context.getBean(DemoInvoiceService.class);
            // The raw class literal loses the type argument, which is why main suppresses
            // unchecked warnings.
            UserInfoHolder<UserInfo> users = context.getBean(UserInfoHolder.class);
            InvSellerBusinessDeliveryLogDao deliveryLog = context.getBean(InvSellerBusinessDeliveryLogDao.class);
            // Group 1001 with a blue invoice, group 1002 with the same invoice, then group 1001
            // with a fully reversed one.
            push("tenant " + SWITCHED_ON_GROUP + " (switch on), blue construction-services invoice",
                    users, SWITCHED_ON_GROUP, deliveryLog,
                    () -> service.sendInvoiceMessage(constructionInvoice(SWITCHED_ON_GROUP, BLUE), InvoiceOriginEnum.DRAW));
            push("tenant " + SWITCHED_OFF_GROUP + " (switch off), same invoice",
                    users, SWITCHED_OFF_GROUP, deliveryLog,
                    () -> service.sendInvoiceMessage(constructionInvoice(SWITCHED_OFF_GROUP, BLUE), InvoiceOriginEnum.DRAW));
            push("tenant " + SWITCHED_ON_GROUP + " (switch on), blue invoice already fully reversed",
                    users, SWITCHED_ON_GROUP, deliveryLog,
                    () -> service.sendInvoiceMessage(constructionInvoice(SWITCHED_ON_GROUP, BLUE_ALL_REVERSED), InvoiceOriginEnum.DRAW));
        } catch (RuntimeException e) {
            // The stack trace is printed and the exit status becomes 1. Pushes after the failing
            // one do not run.
            e.printStackTrace();
            status = 1;
        }
        // Closing the context runs the destroy methods: the Redisson shutdown and the two stubs'
        // stop.
        SpringApplication.exit(context);
        // net.wicp.tams Result (returned by SQSSender) leaves a non-daemon file-watch thread running
        System.exit(status);
    }

    // title only labels the output; groupId chooses the user the call runs as.
    private static void push(String title, UserInfoHolder<UserInfo> users, long groupId,
                             InvSellerBusinessDeliveryLogDao deliveryLog, Supplier<Object> call) {
        System.out.println("== " + title);
        // Both lists keep growing across calls, so these sizes mark where this call's entries
        // start.
        int sent = SQSSender.sent().size();
        int rows = deliveryLog.selectAll().size();
        users.set(user(groupId));
        try {
            System.out.println("returned: " + call.get());
        } finally {
            users.clear();
        }
        // A copy of the sent list, so subList below reads a fixed list.
        List<SQSSender.Message> messages = new ArrayList<>(SQSSender.sent());
        System.out.println("SQS messages sent: " + (messages.size() - sent));
        // Prints only the entries after index sent, e.g. sent = 1 and size 2 prints message 1
        // only.
        messages.subList(sent, messages.size()).forEach(m -> {
            System.out.println("  properties: " + m.properties());
            System.out.println("  body: " + m.body());
        });
        List<InvSellerBusinessDeliveryLogEntity> log = deliveryLog.selectAll();
        // Same before-and-after method as the SQS messages: only rows at index rows and above are
        // new.
        System.out.println("delivery-log rows written: " + (log.size() - rows));
        log.subList(rows, log.size()).forEach(r -> System.out.println("  id=" + r.getId() + " businessNo="
                + r.getBusinessNo() + " msgType=" + r.getMsgType() + " eventType=" + r.getEventType()
                + " queueName=" + r.getQueueName() + " sendRemark=" + r.getSendRemark()));
    }
}
