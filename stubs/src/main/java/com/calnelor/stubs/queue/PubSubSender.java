// Stands in for the pub/sub publisher of the channels whose TransmissionMode is PUB_SUB (profile
// local): it keeps what it is sent.
package com.calnelor.stubs.queue;

import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;

@Profile("local")
@Component
public class PubSubSender extends QueueSender {
}
