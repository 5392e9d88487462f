package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.runtime.shutdown.ShutdownListener;
import io.quarkus.runtime.shutdown.ShutdownRecorder;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands the graceful shutdown filter that finalizeRouter published as "proxykey131" to the shutdown, which
 * lets it finish the requests in flight before the server closes.
 */
public class ShutdownBuildSteps$setupShutdown_1095591457 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ShutdownBuildSteps.setupShutdown");
        deploy_0(context, new Object[4]);
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        parameters[2] = Config.ShutdownConfig;
        ShutdownRecorder shutdownRecorder = new ShutdownRecorder((ShutdownConfig) parameters[2]);
        parameters[0] = shutdownRecorder;
        List listeners = new ArrayList();
        parameters[3] = listeners;
        // proxykey131 comes from finalizeRouter, so this step must follow it. The listener acts
        // only when the application stops.
        listeners.add((ShutdownListener) context.getValue("proxykey131"));
        shutdownRecorder.setListeners(listeners);
    }
}
