/*
 * Reads the OIDC and TLS config roots and the Vert.x supplier, then builds the tenant setup and
 * the token cache from the same OidcConfig and supplier.
 */
package io.quarkus.deployment.steps;

import io.quarkus.oidc.runtime.OidcConfig;
import io.quarkus.oidc.runtime.OidcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.TlsConfig;
import io.quarkus.runtime.generated.Config;

import java.util.function.Supplier;

/**
 * Sets up the OIDC tenants and the token cache on the Vert.x supplier "proxykey52", and publishes them as
 * "proxykey60" and "proxykey62".
 */
public class OidcBuildStep$setup1938465210 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("OidcBuildStep.setup");
        // Slots: 0 recorder, 2 OidcConfig, 3 TlsConfig; slot 1 is unused.
        deploy_0(context, new Object[4]);
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        OidcRecorder oidcRecorder = new OidcRecorder();
        parameters[0] = oidcRecorder;
        parameters[2] = Config.OidcConfig;
        parameters[3] = Config.TlsConfig;
        OidcConfig oidcConfig = (OidcConfig) parameters[2];
        // One supplier object serves both calls below; an earlier step must have stored it, or the
        // casts receive whatever getValue returns for a missing key.
        Object vertxSupplier = context.getValue("proxykey52");
        context.putValue("proxykey60", oidcRecorder.setup(oidcConfig, (Supplier) vertxSupplier, (TlsConfig) parameters[3]));
        // The token cache is built after the tenants, using the same config.
        context.putValue("proxykey62", oidcRecorder.setupTokenCache(oidcConfig, (Supplier) vertxSupplier));
    }
}
