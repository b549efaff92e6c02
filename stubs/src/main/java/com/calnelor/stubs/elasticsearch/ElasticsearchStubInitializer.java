// Starts the Elasticsearch stand-in (ElasticsearchStub) for each application context of the local
// profile, before its beans exist, on 127.0.0.1 at the port stubs.elasticsearch.port (default 9200;
// 0 picks a free one), and sets that setting to the bound port, so spring.elasticsearch.uris, which
// follows it, reaches the stand-in. The stand-in stops when the context closes.
package com.calnelor.stubs.elasticsearch;

import org.springframework.context.ApplicationContextInitializer;
import org.springframework.context.ApplicationListener;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.event.ContextClosedEvent;
import org.springframework.core.env.ConfigurableEnvironment;
import org.springframework.core.env.MapPropertySource;
import org.springframework.core.env.Profiles;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Map;

public class ElasticsearchStubInitializer implements ApplicationContextInitializer<ConfigurableApplicationContext> {

    public static final String PORT = "stubs.elasticsearch.port";

    @Override
    public void initialize(ConfigurableApplicationContext context) {
        ConfigurableEnvironment environment = context.getEnvironment();
        if (!environment.acceptsProfiles(Profiles.of("local"))) {
            return;
        }
        ElasticsearchStub stub;
        try {
            stub = new ElasticsearchStub("127.0.0.1", environment.getProperty(PORT, Integer.class, 9200));
        } catch (IOException e) {
            throw new UncheckedIOException("Elasticsearch stand-in cannot listen", e);
        }
        environment.getPropertySources().addFirst(new MapPropertySource("elasticsearchStub", Map.of(PORT, stub.getPort())));
        context.addApplicationListener((ApplicationListener<ContextClosedEvent>) event -> {
            if (event.getApplicationContext() == context) {
                stub.stop();
            }
        });
    }
}
