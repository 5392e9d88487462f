package io.quarkus.vertx.http.runtime.security;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.setup.SingletonBean;
import io.quarkus.security.identity.IdentityProvider;
import io.quarkus.security.identity.IdentityProviderManager;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Instance;

/**
 * The authenticator that the authentication filter looks up, with the identity provider manager, the path
 * policy, the authentication mechanisms and the identity providers of the container.
 */
public class HttpAuthenticator_Bean extends SingletonBean<HttpAuthenticator> {

    public HttpAuthenticator_Bean() {
        super(HttpAuthenticator.class);
    }

    @Override
    public HttpAuthenticator create(CreationalContext<HttpAuthenticator> creationalContext) {
        ArcContainer container = Arc.container();
        // The manager is resolved now. Policy, mechanisms and providers are passed as Instance
        // handles, resolved when used. The raw cast fits the provider selection to the
        // constructor's parameter type.
        return new HttpAuthenticator(container.instance(IdentityProviderManager.class).get(),
                container.select(PathMatchingHttpSecurityPolicy.class), container.select(HttpAuthenticationMechanism.class),
                (Instance) container.select(IdentityProvider.class));
    }
}
