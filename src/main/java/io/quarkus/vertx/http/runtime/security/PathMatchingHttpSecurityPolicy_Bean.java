package io.quarkus.vertx.http.runtime.security;

import io.quarkus.arc.setup.SingletonBean;

import javax.enterprise.context.spi.CreationalContext;

/**
 * The policy of the path permissions; the listener of HttpSecurityRecorder.initPermissions hands it the
 * permissions when the bean container starts.
 */
public class PathMatchingHttpSecurityPolicy_Bean extends SingletonBean<PathMatchingHttpSecurityPolicy> {

    public PathMatchingHttpSecurityPolicy_Bean() {
        // Also registered as HttpSecurityPolicy, so the authorizer's selection of policies
        // includes it.
        super(PathMatchingHttpSecurityPolicy.class, HttpSecurityPolicy.class);
    }

    @Override
    public PathMatchingHttpSecurityPolicy create(CreationalContext<PathMatchingHttpSecurityPolicy> creationalContext) {
        // Starts with no permissions; the start-up listener supplies them later.
        return new PathMatchingHttpSecurityPolicy();
    }
}
