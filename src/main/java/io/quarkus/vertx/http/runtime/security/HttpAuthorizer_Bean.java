package io.quarkus.vertx.http.runtime.security;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.setup.SingletonBean;
import io.quarkus.security.spi.runtime.AuthorizationController;

import javax.enterprise.context.spi.CreationalContext;

/**
 * The authorizer that the permission-check filter looks up, with the authenticator and its identity provider
 * manager, the security policies of the container and the authorization controller.
 */
public class HttpAuthorizer_Bean extends SingletonBean<HttpAuthorizer> {

    public HttpAuthorizer_Bean() {
        super(HttpAuthorizer.class);
    }

    @Override
    public HttpAuthorizer create(CreationalContext<HttpAuthorizer> creationalContext) {
        ArcContainer container = Arc.container();
        // Uses the authenticator bean and its own manager, so authentication and authorization
        // share one identity provider manager.
        HttpAuthenticator authenticator = container.instance(HttpAuthenticator.class).get();
        // The controller is created here, not looked up. The policy selection includes the path
        // policy, which is registered as HttpSecurityPolicy.
        return new HttpAuthorizer(authenticator, authenticator.getIdentityProviderManager(),
                new AuthorizationController(), container.select(HttpSecurityPolicy.class));
    }
}
