/*
 * Gets the I/O thread detector from VertxCoreRecorder at startup and stores it under proxykey41 in
 * the StartupContext, where later tasks can read it. It reads no context values, so it does not
 * depend on any earlier task.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$ioThreadDetector_1463825589 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.ioThreadDetector");
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        VertxCoreRecorder vertxCoreRecorder = new VertxCoreRecorder();
        parameters[0] = vertxCoreRecorder;
        Object detector = vertxCoreRecorder.detector();
        context.putValue("proxykey41", detector);
    }
}
