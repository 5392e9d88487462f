/*
 * Builds the identity provider manager through its builder each time create runs, and names the
 * IdentityProviderManager interface beside its class; the identity association and HTTP
 * authenticator beans fetch the manager from the container by that interface.
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.setup.SingletonBean;
import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.security.identity.IdentityProviderManager;

import javax.enterprise.context.spi.CreationalContext;

/**
 * The identity provider manager that the framework produces: anonymous identities, and blocking work on
 * the main executor.
 */
public class QuarkusIdentityProviderManagerImpl_Bean extends SingletonBean<QuarkusIdentityProviderManagerImpl> {

    public QuarkusIdentityProviderManagerImpl_Bean() {
        super(QuarkusIdentityProviderManagerImpl.class, IdentityProviderManager.class);
    }

    @Override
    public QuarkusIdentityProviderManagerImpl create(
            CreationalContext<QuarkusIdentityProviderManagerImpl> creationalContext) {
        // The anonymous provider is the only one added, and the executor is read when create runs,
        // not when the class loads.
        return QuarkusIdentityProviderManagerImpl.builder()
                .addProvider(new AnonymousIdentityProvider())
                .setBlockingExecutor(ExecutorRecorder.getCurrent())
                .build();
    }
}
