// Stands in for the email and sms services (profile local), served inside the program at
// lifecycle.message.url: keeps every message it is sent (POST .../{style}, style email or sms) and
// answers the messages sent to an address (GET .../{style}?to=).
package com.calnelor.stubs.message;

import org.springframework.context.annotation.Profile;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

@Profile("local")
@RestController
@RequestMapping("/message-service")
public class MessageServiceStub {

    private final List<Map<String, Object>> sent = new CopyOnWriteArrayList<>();

    @PostMapping("/{style}")
    public void send(@PathVariable String style, @RequestBody Map<String, Object> message) {
        message.put("style", style);
        sent.add(message);
    }

    @GetMapping("/{style}")
    public List<Map<String, Object>> sentTo(@PathVariable String style, @RequestParam String to) {
        return sent.stream().filter(m -> style.equals(m.get("style")) && to.equals(m.get("to"))).collect(Collectors.toList());
    }
}
