package io.quarkus.smallrye.health.runtime;

import io.quarkus.arc.setup.SingletonBean;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.smallrye.health.AsyncHealthCheckFactory;

import javax.enterprise.context.spi.CreationalContext;

/**
 * The framework's async health-check factory, injected into the health reporter; it runs the checks on
 * the program's Vert.x.
 */
public class QuarkusAsyncHealthCheckFactory_Bean extends SingletonBean<QuarkusAsyncHealthCheckFactory> {

    /**
     * Also registered as AsyncHealthCheckFactory, the type the health reporter looks up.
     */
    public QuarkusAsyncHealthCheckFactory_Bean() {
        super(QuarkusAsyncHealthCheckFactory.class, AsyncHealthCheckFactory.class);
    }

    @Override
    public QuarkusAsyncHealthCheckFactory create(CreationalContext<QuarkusAsyncHealthCheckFactory> creationalContext) {
        QuarkusAsyncHealthCheckFactory factory = new QuarkusAsyncHealthCheckFactory();
        // Vert.x is read from the recorder once, at creation. The factory keeps that instance from
        // then on.
        factory.vertx = VertxCoreRecorder.getVertx().get();
        return factory;
    }
}
