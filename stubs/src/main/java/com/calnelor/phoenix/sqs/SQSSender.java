// Stand-in for the phoenix platform's SQS sender (phoenix SQSSender): it keeps every message it is sent, in order.
package com.calnelor.phoenix.sqs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.wicp.tams.common.Result;

public final class SQSSender {

    /** A message as it was handed over: body and message properties (null values kept). */
    public record Message(String body, Map<String, String> properties) {
    }

    private static final List<Message> SENT = new ArrayList<>();

    private SQSSender() {
    }

    public static synchronized Result sendItBusHighStrMsg(String msgBody, Map<String, String> properties, boolean flag) {
        SENT.add(new Message(msgBody, Collections.unmodifiableMap(new HashMap<>(properties))));
        return Result.getSuc();
    }

    public static synchronized List<Message> sent() {
        return List.copyOf(SENT);
    }
}
