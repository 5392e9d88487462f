/*
 * Configures Vert.x at startup through VertxRecorder.configureVertx, passing the Vert.x supplier
 * from proxykey52, the shutdown context, the NORMAL launch mode and two newly created empty maps
 * for message consumer configurations and codecs by class. It then calls forceStart with a
 * supplier read from the same key and stores the result under proxykey88.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxRecorder;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class VertxProcessor$build609260703 implements StartupTask
{
    public void deploy( final StartupContext context )
    {
        context.setCurrentBuildStepName("VertxProcessor.build");

        final Object[] results = new Object[6];
        deploy_0(context, results);
    }

    public void deploy_0(final StartupContext context, final Object[] results) {
        results[0] = new VertxRecorder();
        // Neither map is filled in this step, so configureVertx receives no consumer
        // configurations and no codecs from here.
        results[2] = new HashMap();
        results[3] = results[2];
        results[4] = new HashMap();
        results[5] = results[4];
        Object vertxSupplier = context.getValue("proxykey52");
        Object messageConsumerConfigurations = results[3];
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        Object codecByClass = results[5];
        ((VertxRecorder)results[0]).configureVertx((Supplier)vertxSupplier, (Map)messageConsumerConfigurations, launchMode, (ShutdownContext)shutdownContext, (Map)codecByClass);
        // startSupplier is read again from proxykey52, the same key configureVertx's supplier came
        // from.
        Object startSupplier = context.getValue("proxykey52");
        context.putValue("proxykey88", ((VertxRecorder)results[0]).forceStart((Supplier)startSupplier));
    }
}
