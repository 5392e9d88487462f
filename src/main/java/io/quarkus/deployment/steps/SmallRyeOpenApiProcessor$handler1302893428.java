/*
 * Builds the OpenAPI recorder on the runtime HTTP config and stores the document handler built
 * from OpenApiRuntimeConfig.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.smallrye.openapi.runtime.OpenApiRecorder;
import io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig;

/**
 * Publishes the handler of the OpenAPI document as "proxykey73", which initializeRouter mounts at "/swagger".
 */
public class SmallRyeOpenApiProcessor$handler1302893428 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeOpenApiProcessor.handler");
        // Slots: 0 recorder, 2 OpenApiRuntimeConfig; slot 1 is unused.
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        OpenApiRecorder openApiRecorder = new OpenApiRecorder(new RuntimeValue(Config.HttpConfiguration_2));
        parameters[0] = openApiRecorder;
        parameters[2] = Config.OpenApiRuntimeConfig;
        // Nothing is read from the context, so this step depends only on the static Config values
        // being loadable.
        context.putValue("proxykey73", openApiRecorder.handler((OpenApiRuntimeConfig) parameters[2]));
    }
}
