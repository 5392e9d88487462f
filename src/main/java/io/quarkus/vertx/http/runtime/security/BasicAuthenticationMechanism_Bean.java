/*
 * Hands the container the basic authentication mechanism that a registered supplier built, rather
 * than constructing one itself.
 */
package io.quarkus.vertx.http.runtime.security;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.arc.setup.SingletonBean;

import javax.enterprise.context.spi.CreationalContext;

/**
 * The basic authentication mechanism synthetic bean, made by the supplier that
 * SyntheticBeansProcessor.initRuntime registers.
 */
public class BasicAuthenticationMechanism_Bean extends SingletonBean<BasicAuthenticationMechanism> {

    public BasicAuthenticationMechanism_Bean() {
        super(BasicAuthenticationMechanism.class, HttpAuthenticationMechanism.class);
    }

    @Override
    public BasicAuthenticationMechanism create(CreationalContext<BasicAuthenticationMechanism> creationalContext) {
        // If no supplier is registered under this fixed key yet, the map returns null and the
        // chained get throws NullPointerException; the cast fails if the supplier yields another
        // type.
        return (BasicAuthenticationMechanism) ArcRecorder.supplierMap.get(
                "io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c")
                .get();
    }
}
