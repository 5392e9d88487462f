/*
 * Creates the Vert.x execution context handler at startup and stores it under proxykey43.
 * ThreadPoolSetup.createExecutor reads that key and casts it to ContextHandler, so this task must
 * run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$createVertxContextHandlers_784870001 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.createVertxContextHandlers");
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        VertxCoreRecorder vertxCoreRecorder = new VertxCoreRecorder();
        parameters[0] = vertxCoreRecorder;
        Object contextHandler = vertxCoreRecorder.executionContextHandler();
        context.putValue("proxykey43", contextHandler);
    }
}
