/*
 * Works out the event-loop thread count at startup. deploy_0 passes the Vert.x config, read from a
 * static field, to calculateEventLoopThreads and stores the result under proxykey34 for later
 * tasks to read.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

public class VertxCoreProcessor$eventLoopCount1012482323 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        VertxCoreRecorder vertxCoreRecorder = new VertxCoreRecorder();
        parameters[0] = vertxCoreRecorder;
        parameters[2] = Config.VertxConfiguration;
        VertxConfiguration vertxConfiguration = (VertxConfiguration) parameters[2];
        // The result is held only as an Object, so a task that reads proxykey34 must cast it back
        // to whatever type calculateEventLoopThreads returns.
        Object eventLoopThreads = vertxCoreRecorder.calculateEventLoopThreads(vertxConfiguration);
        context.putValue("proxykey34", eventLoopThreads);
    }
}
