// Stands in for the Kafka producer of the channels whose TransmissionMode is KAFKA (profile local):
// it keeps what it is sent.
package com.calnelor.stubs.queue;

import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;

@Profile("local")
@Component
public class KafkaSender extends QueueSender {
}
