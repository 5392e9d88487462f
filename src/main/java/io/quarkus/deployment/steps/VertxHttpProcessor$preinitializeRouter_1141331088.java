/*
 * Creates the main HTTP router and its Mutiny counterpart at startup and puts them in the startup
 * context under proxykey64 and proxykey65. The initializeRouter and finalizeRouter steps read
 * proxykey64, and finalizeRouter also reads proxykey65, so this step has to run before both.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.function.Supplier;

public class VertxHttpProcessor$preinitializeRouter_1141331088 implements StartupTask
{
    public void deploy( final StartupContext context )
    {
        context.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");

        final Object[] results = new Object[4];
        deploy_0(context, results);
    }

    public void deploy_0(final StartupContext context, final Object[] results) {
        results[2] = Config.HttpBuildTimeConfig;
        results[3] = Config.HttpConfiguration_2;
        HttpBuildTimeConfig config = (HttpBuildTimeConfig)results[2];
        HttpConfiguration runtimeConfig = (HttpConfiguration)results[3];
        RuntimeValue rv = new RuntimeValue(runtimeConfig);
        results[0] = new VertxHttpRecorder(config, rv);
        Object vertxSupplier = context.getValue("proxykey52");
        context.putValue("proxykey64", ((VertxHttpRecorder)results[0]).initializeRouter((Supplier)vertxSupplier));
        // Reads proxykey64 back right after storing it so that the Mutiny router is built from the
        // router just created. The put above must therefore come first.
        context.putValue("proxykey65", ((VertxHttpRecorder)results[0]).createMutinyRouter((RuntimeValue)context.getValue("proxykey64")));
    }
}
