// Stands in for a delivery queue's producer client (see KafkaSender, PubSubSender): it keeps every
// message it is sent, in order, with the topic it was sent to.
package com.calnelor.stubs.queue;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class QueueSender {

    public record Message(String topic, String body) {
    }

    private final List<Message> sent = new CopyOnWriteArrayList<>();

    public void send(String topic, String body) {
        sent.add(new Message(topic, body));
    }

    public List<Message> sent() {
        return List.copyOf(sent);
    }
}
