package io.quarkus.deployment.steps;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.swaggerui.runtime.SwaggerUiRecorder;
import io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Publishes the Swagger UI handler as "proxykey68". It serves the UI from the class path under
 * META-INF/resources/openapi-ui: the webjar's files, and the program's own index.html that loads "/swagger".
 */
public class SwaggerUiProcessor$registerSwaggerUiHandler_1611962637 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SwaggerUiProcessor.registerSwaggerUiHandler");
        deploy_0(context, new Object[4]);
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        SwaggerUiRecorder swaggerUiRecorder = new SwaggerUiRecorder();
        parameters[0] = swaggerUiRecorder;
        // No file-system web roots: the UI comes from the class path only.
        parameters[2] = new ArrayList();
        parameters[3] = Config.SwaggerUiRuntimeConfig;
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        // The UI files under META-INF/resources/openapi-ui are served at /swagger-ui. Their
        // index.html fetches the document from "/swagger", so that path must stay in step with
        // SmallRyeOpenApiProcessor's handler mount.
        context.putValue("proxykey68", swaggerUiRecorder.handler("META-INF/resources/openapi-ui", "/swagger-ui",
                (List) parameters[2], (SwaggerUiRuntimeConfig) parameters[3], (ShutdownContext) shutdownContext));
    }
}
