/*
 * Builds the Components value that the ArC container starts from: ten bean objects, plus two empty
 * lists and an empty map for the remaining constructor arguments. Nothing is cached, so every call
 * to getComponents creates a new set of bean objects.
 */
package io.quarkus.arc.setup;

import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.security.runtime.QuarkusIdentityProviderManagerImpl_Bean;
import io.quarkus.security.runtime.SecurityIdentityAssociation_Bean;
import io.quarkus.smallrye.health.runtime.QuarkusAsyncHealthCheckFactory_Bean;
import io.quarkus.smallrye.openapi.runtime.OpenApiDocumentService_Bean;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest_Bean;
import io.quarkus.vertx.http.runtime.security.BasicAuthenticationMechanism_Bean;
import io.quarkus.vertx.http.runtime.security.HttpAuthenticator_Bean;
import io.quarkus.vertx.http.runtime.security.HttpAuthorizer_Bean;
import io.quarkus.vertx.http.runtime.security.PathMatchingHttpSecurityPolicy_Bean;
import io.smallrye.health.SmallRyeHealthReporter_Bean;

import java.util.List;
import java.util.Map;

/**
 * The beans of the ArC container, which finds this provider through META-INF/services: those that the
 * framework's handlers look up. There are no observers, custom contexts or interceptor bindings.
 */
public class Default_ComponentsProvider implements ComponentsProvider {

    @Override
    public Components getComponents() {
        // List.of throws on a null element, and the lists and map built here cannot be changed
        // afterwards by whoever receives them; each bean class appears exactly once.
        return new Components(List.of(
                new SmallRyeHealthReporter_Bean(),
                new QuarkusAsyncHealthCheckFactory_Bean(),
                new OpenApiDocumentService_Bean(),
                new CurrentVertxRequest_Bean(),
                new QuarkusIdentityProviderManagerImpl_Bean(),
                new SecurityIdentityAssociation_Bean(),
                new BasicAuthenticationMechanism_Bean(),
                new PathMatchingHttpSecurityPolicy_Bean(),
                new HttpAuthenticator_Bean(),
                new HttpAuthorizer_Bean()),
                List.of(), List.of(), Map.of());
    }
}
