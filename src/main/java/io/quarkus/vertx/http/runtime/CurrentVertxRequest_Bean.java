package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.setup.SingletonBean;
import io.vertx.ext.web.RoutingContext;

import java.lang.annotation.Annotation;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

/**
 * The request-scoped holder of the current Vert.x request, which the RESTEasy handler looks up once and
 * sets on each request. Like a client proxy, the instance it hands out passes each call to the instance
 * of the request that is active on the calling thread. One such instance serves every look-up.
 */
public class CurrentVertxRequest_Bean extends SingletonBean<CurrentVertxRequest> {

    /**
     * Each method calls current() anew. So the one proxy that the RESTEasy handler keeps reaches
     * the instance of the request active on the calling thread.
     */
    private final CurrentVertxRequest proxy = new CurrentVertxRequest() {
        @Override
        public RoutingContext getCurrent() {
            return current().getCurrent();
        }

        @Override
        public CurrentVertxRequest setCurrent(RoutingContext current) {
            // Returns the request's own instance, not the proxy, so calls chained on the result
            // skip the proxy.
            return current().setCurrent(current);
        }

        @Override
        public CurrentVertxRequest setCurrent(RoutingContext current, Object otherHttpContextObject) {
            return current().setCurrent(current, otherHttpContextObject);
        }

        @Override
        public Object getOtherHttpContextObject() {
            return current().getOtherHttpContextObject();
        }

        @Override
        public void setOtherHttpContextObject(Object otherHttpContextObject) {
            current().setOtherHttpContextObject(otherHttpContextObject);
        }
    };

    public CurrentVertxRequest_Bean() {
        super(CurrentVertxRequest.class);
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return RequestScoped.class;
    }

    @Override
    public CurrentVertxRequest create(CreationalContext<CurrentVertxRequest> creationalContext) {
        return new CurrentVertxRequest();
    }

    @Override
    public CurrentVertxRequest get(CreationalContext<CurrentVertxRequest> creationalContext) {
        // Always the proxy. The real per-request instances are reached only through current().
        return proxy;
    }

    /**
     * Uses super.get, because this class's get returns the proxy, and calling it here would loop
     * back into the proxy forever.
     */
    private CurrentVertxRequest current() {
        return super.get(new CreationalContextImpl<>(this));
    }
}
