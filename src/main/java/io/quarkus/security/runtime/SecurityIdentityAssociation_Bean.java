package io.quarkus.security.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.setup.SingletonBean;
import io.quarkus.security.identity.CurrentIdentityAssociation;
import io.quarkus.security.identity.IdentityProviderManager;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

/**
 * The request-scoped association of the current identity, which the health handlers and the RESTEasy
 * handler look up. Like a client proxy, the instance it hands out passes each call to the instance of the
 * request that is active on the calling thread. One such instance serves every look-up.
 */
public class SecurityIdentityAssociation_Bean extends SingletonBean<CurrentIdentityAssociation> {

    /**
     * Each call goes through super.get, which yields the active request's instance. Calling this
     * class's get instead would return the proxy itself and recurse.
     */
    private final CurrentIdentityAssociation proxy = (CurrentIdentityAssociation) Proxy.newProxyInstance(
            getClass().getClassLoader(), new Class<?>[] { CurrentIdentityAssociation.class }, (proxy, method, args) -> {
                try {
                    return method.invoke(super.get(new CreationalContextImpl<>(this)), args);
                } catch (InvocationTargetException e) {
                    // Unwraps the reflective wrapper, so callers see the association's own
                    // exception rather than InvocationTargetException.
                    throw e.getCause();
                }
            });

    public SecurityIdentityAssociation_Bean() {
        super(CurrentIdentityAssociation.class);
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return RequestScoped.class;
    }

    @Override
    public CurrentIdentityAssociation create(CreationalContext<CurrentIdentityAssociation> creationalContext) {
        SecurityIdentityAssociation association = new SecurityIdentityAssociation();
        // Each new request instance looks up the shared manager.
        association.identityProviderManager = Arc.container().instance(IdentityProviderManager.class).get();
        return association;
    }

    @Override
    public CurrentIdentityAssociation get(CreationalContext<CurrentIdentityAssociation> creationalContext) {
        // Every look-up gets the one proxy, never a request instance, so a reference held past one
        // request still reaches whichever request is active.
        return proxy;
    }
}
