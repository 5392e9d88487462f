/*
 * Builds the HTTP security handlers from the build-time and runtime HTTP config and stores them
 * under four keys for the router and container steps. It also collects the named policies: the
 * three built-in ones first, then one roles policy per configured entry. It then turns them into
 * the path-permission listener.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.PolicyConfig;
import io.quarkus.vertx.http.runtime.security.AuthenticatedHttpSecurityPolicy;
import io.quarkus.vertx.http.runtime.security.DenySecurityPolicy;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;
import io.quarkus.vertx.http.runtime.security.PermitSecurityPolicy;
import io.quarkus.vertx.http.runtime.security.RolesAllowedHttpSecurityPolicy;
import io.quarkus.vertx.http.runtime.security.SupplierImpl;

import java.util.HashMap;
import java.util.Map;

/**
 * Publishes the basic authentication mechanism ("proxykey29"), the authentication and permission-check
 * filters ("proxykey32", "proxykey35") and the listener that hands the path permissions to the
 * PathMatchingHttpSecurityPolicy bean ("proxykey114").
 */
public class HttpSecurityProcessor$setupAuthenticationMechanisms_1420368581 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HttpSecurityProcessor.setupAuthenticationMechanisms");
        // Slots: 0 recorder, 2 build-time config, 3 runtime config, 4 policy map; slot 1 is
        // unused.
        deploy_0(context, new Object[5]);
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        parameters[2] = Config.HttpBuildTimeConfig;
        parameters[3] = Config.HttpConfiguration_2;
        HttpBuildTimeConfig config = (HttpBuildTimeConfig) parameters[2];
        // The runtime HttpConfiguration goes in wrapped in a RuntimeValue, while the build-time
        // config is passed directly.
        HttpSecurityRecorder securityRecorder = new HttpSecurityRecorder(
                new RuntimeValue((HttpConfiguration) parameters[3]), config);
        parameters[0] = securityRecorder;
        context.putValue("proxykey29", securityRecorder.setupBasicAuth(config));
        // Whether authentication runs on every request or only when a permission needs it follows
        // config.auth.proactive.
        context.putValue("proxykey32", securityRecorder.authenticationMechanismHandler(config.auth.proactive));
        context.putValue("proxykey35", securityRecorder.permissionCheckHandler());
        // The framework's built-in policies, then the role policies of quarkus.http.auth.policy.*
        Map policies = new HashMap();
        parameters[4] = policies;
        policies.put("deny", new SupplierImpl(new DenySecurityPolicy()));
        policies.put("permit", new SupplierImpl(new PermitSecurityPolicy()));
        policies.put("authenticated", new SupplierImpl(new AuthenticatedHttpSecurityPolicy()));
        // The role policies are put after the built-ins, and HashMap.put overwrites, so a
        // configured policy named "deny", "permit" or "authenticated" replaces that built-in; a
        // policy named "admins" with rolesAllowed [admin] simply adds a fourth entry.
        for (Map.Entry<String, PolicyConfig> rolePolicy : config.auth.rolePolicy.entrySet()) {
            policies.put(rolePolicy.getKey(),
                    new SupplierImpl(new RolesAllowedHttpSecurityPolicy(rolePolicy.getValue().rolesAllowed)));
        }
        // ArcProcessor$initializeContainer reads this key as a BeanContainerListener, so this step
        // must run before it; ApplicationImpl runs it 14th and the container 19th.
        context.putValue("proxykey114", securityRecorder.initPermissions(config, policies));
    }
}
