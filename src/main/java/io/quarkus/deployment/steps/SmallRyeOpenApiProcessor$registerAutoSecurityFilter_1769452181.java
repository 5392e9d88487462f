package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.smallrye.openapi.runtime.OpenApiRecorder;
import io.quarkus.smallrye.openapi.runtime.filter.AutoUrl;
import io.quarkus.smallrye.openapi.runtime.filter.OpenIDConnectSecurityFilter;

import org.eclipse.microprofile.openapi.OASFilter;

/**
 * Publishes as "proxykey71" the filter that adds the OpenID Connect security scheme, which the program's
 * OIDC security implies, to the OpenAPI document; its URLs follow quarkus.oidc.auth-server-url.
 */
public class SmallRyeOpenApiProcessor$registerAutoSecurityFilter_1769452181 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeOpenApiProcessor.registerAutoSecurityFilter");
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        OpenApiRecorder openApiRecorder = new OpenApiRecorder(new RuntimeValue(Config.HttpConfiguration_2));
        parameters[0] = openApiRecorder;
        // The security scheme name and description are the framework's defaults.
        parameters[2] = new OpenIDConnectSecurityFilter("SecurityScheme", "Authentication",
                new AutoUrl(null, "quarkus.oidc.auth-server-url", "/protocol/openid-connect/auth"),
                new AutoUrl(null, "quarkus.oidc.auth-server-url", "/protocol/openid-connect/token"),
                new AutoUrl(null, "quarkus.oidc.auth-server-url", "/protocol/openid-connect/token/introspect"));
        // If quarkus.oidc.auth-server-url is S, the filter's URLs are S followed by each suffix.
        // For example, the token URL is S/protocol/openid-connect/token.
        context.putValue("proxykey71", openApiRecorder.autoSecurityFilterSupplier((OASFilter) parameters[2]));
    }
}
