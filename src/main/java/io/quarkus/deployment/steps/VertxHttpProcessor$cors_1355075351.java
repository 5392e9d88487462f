/*
 * Builds a CORS recorder from the runtime HTTP configuration and puts its handler in the startup
 * context under proxykey23, where the finalizeRouter step reads it back as the handler of its
 * priority 300 filter.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.cors.CORSRecorder;

public class VertxHttpProcessor$cors_1355075351 implements StartupTask
{
    public void deploy( final StartupContext context )
    {
        context.setCurrentBuildStepName("VertxHttpProcessor.cors");

        final Object[] results = new Object[3];
        deploy_0(context, results);
    }

    public void deploy_0(final StartupContext context, final Object[] results) {
        results[2] = Config.HttpConfiguration_2;
        HttpConfiguration config = (HttpConfiguration)results[2];
        results[0] = new CORSRecorder(config);
        // The handler leaves this step only through the shared StartupContext, so the key must
        // match the one finalizeRouter reads.
        context.putValue("proxykey23", ((CORSRecorder)results[0]).corsHandler());
    }
}
