/*
 * Creates the Vert.x thread factory for normal launch mode and stores it in the startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

/**
 * Publishes the thread factory of the main executor as "proxykey39" for ThreadPoolSetup.
 */
public class VertxCoreProcessor$createVertxThreadFactory1181542493 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.createVertxThreadFactory");
        // Only slot 0 is filled.
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        VertxCoreRecorder vertxCoreRecorder = new VertxCoreRecorder();
        parameters[0] = vertxCoreRecorder;
        // valueOf returns LaunchMode.NORMAL; a name that matches no constant would throw
        // IllegalArgumentException.
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        Object threadFactory = vertxCoreRecorder.createThreadFactory(launchMode);
        // ApplicationImpl runs ThreadPoolSetup$createExecutor right after this step, so the
        // factory is present when the executor is built.
        context.putValue("proxykey39", threadFactory);
    }
}
