// Stands in for the platform message centre (profile local): keeps every notice POSTed to
// /message-center/messages, which the pool API's MessageCenterClient calls at invoice.pool.message-center.url.
package com.calnelor.stubs.message;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Profile;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

@Profile("local")
@RestController
public class MessageCenterStub {

    private static final Logger log = LoggerFactory.getLogger(MessageCenterStub.class);

    private final List<Map<String, Object>> notices = new CopyOnWriteArrayList<>();

    @PostMapping("/message-center/messages")
    public void send(@RequestBody Map<String, Object> notice) {
        log.info("message centre notice: {}", notice);
        notices.add(notice);
    }

    /** The notices received so far, oldest first. */
    public List<Map<String, Object>> getNotices() {
        return notices;
    }
}
