package io.quarkus.runtime.generated;

import io.quarkus.oidc.common.runtime.OidcCommonConfig;
import io.quarkus.oidc.runtime.OidcConfig;
import io.quarkus.resteasy.runtime.ResteasyVertxConfig;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.TlsConfig;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.runtime.console.ConsoleRuntimeConfig;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig;
import io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.smallrye.config.FallbackConfigSourceInterceptor;

import java.lang.reflect.Field;

/**
 * Holder of the config roots that the startup steps read, filled on first use from the framework's
 * configuration: system properties, environment, then application.properties over each item's default.
 */
public final class Config {

    static {
        // The default tenant's items are named <<parent>>, so they live directly under "quarkus.oidc";
        // ConfigInstantiator reads them under the field's own name, and the inherited ones under
        // "quarkus.oidc-common", so both fall back to "quarkus.oidc".
        QuarkusConfigFactory.setConfig(ConfigUtils.configBuilder(true, LaunchMode.NORMAL)
                .withInterceptors(new FallbackConfigSourceInterceptor(
                        name -> name.replaceFirst("^quarkus\\.oidc(-common|\\.default-tenant)\\.", "quarkus.oidc.")))
                .build());
    }

    /**
     * Static initializers run in textual order, so the interceptor block above is set before any
     * root is read. A field moved above that block would be read without the fallback.
     */
    public static final LogConfig LogConfig = ConfigInstantiator.handleObject(LogConfig::new);
    public static final LogBuildTimeConfig LogBuildTimeConfig = ConfigInstantiator.handleObject(LogBuildTimeConfig::new);
    public static final ConsoleRuntimeConfig ConsoleRuntimeConfig = ConfigInstantiator.handleObject(ConsoleRuntimeConfig::new);
    public static final ThreadPoolConfig ThreadPoolConfig = ConfigInstantiator.handleObject(ThreadPoolConfig::new);
    public static final VertxConfiguration VertxConfiguration = ConfigInstantiator.handleObject(VertxConfiguration::new);
    public static final HttpBuildTimeConfig HttpBuildTimeConfig = ConfigInstantiator.handleObject(HttpBuildTimeConfig::new);
    /**
     * This is the one HttpConfiguration instance that every recorder wraps in a RuntimeValue.
     */
    public static final HttpConfiguration HttpConfiguration_2 = ConfigInstantiator.handleObject(HttpConfiguration::new);
    public static final LiveReloadConfig LiveReloadConfig_2 = ConfigInstantiator.handleObject(LiveReloadConfig::new);
    public static final ShutdownConfig ShutdownConfig = ConfigInstantiator.handleObject(ShutdownConfig::new);
    public static final TlsConfig TlsConfig = ConfigInstantiator.handleObject(TlsConfig::new);
    public static final OidcConfig OidcConfig = oidcConfig();
    public static final OpenApiRuntimeConfig OpenApiRuntimeConfig = ConfigInstantiator.handleObject(OpenApiRuntimeConfig::new);
    public static final SwaggerUiRuntimeConfig SwaggerUiRuntimeConfig = ConfigInstantiator.handleObject(SwaggerUiRuntimeConfig::new);
    public static final ResteasyVertxConfig ResteasyVertxConfig = ConfigInstantiator.handleObject(ResteasyVertxConfig::new);

    private Config() {
    }

    /**
     * ConfigInstantiator fills only the fields that a class declares, so the items that the default tenant
     * inherits from OidcCommonConfig are read on their own and copied over.
     */
    private static OidcConfig oidcConfig() {
        // Both roots read through the interceptor. For example, quarkus.oidc-common.client-id and
        // quarkus.oidc.default-tenant.client-id both fall back to quarkus.oidc.client-id.
        OidcConfig oidcConfig = ConfigInstantiator.handleObject(OidcConfig::new);
        OidcCommonConfig common = ConfigInstantiator.handleObject(OidcCommonConfig::new);
        try {
            // getFields returns only public fields, including inherited ones. Each copy overwrites
            // the tenant's value with the common one, even when that value is null. defaultTenant
            // must be an OidcCommonConfig, or set throws IllegalArgumentException, which the catch
            // lets through.
            for (Field field : OidcCommonConfig.class.getFields()) {
                field.set(oidcConfig.defaultTenant, field.get(common));
            }
        } catch (IllegalAccessException e) {
            // A final public field would cause this exception. Rethrown unchecked, it fails
            // Config's class initialization, and every step that touches Config fails with it.
            throw new IllegalStateException(e);
        }
        return oidcConfig;
    }
}
