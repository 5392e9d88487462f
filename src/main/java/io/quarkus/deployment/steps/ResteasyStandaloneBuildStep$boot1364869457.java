/*
 * Builds the RESTEasy recorder on the runtime HTTP config, starts it with the shutdown context,
 * and turns the Vert.x supplier and the main executor into a request handler.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.runtime.ResteasyVertxConfig;
import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

/**
 * Publishes the RESTEasy request handler as "proxykey127", which initializeRouter mounts at "/" and "/*".
 * The handler looks up CurrentVertxRequest, so the bean container must be up.
 */
public class ResteasyStandaloneBuildStep$boot1364869457 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyStandaloneBuildStep.boot");
        // Slots: 0 recorder, 2 ResteasyVertxConfig; slot 1 is unused.
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        ResteasyStandaloneRecorder resteasyRecorder = new ResteasyStandaloneRecorder(
                new RuntimeValue(Config.HttpConfiguration_2));
        parameters[0] = resteasyRecorder;
        parameters[2] = Config.ResteasyVertxConfig;
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        // start receives the shutdown context read from the startup context, so the work it sets
        // up can be tied to shutdown.
        resteasyRecorder.start((ShutdownContext) shutdownContext, false);
        // Both keys come from earlier steps; proxykey47 is the same executor that the context
        // propagation step reads as an ExecutorService.
        Object vertxSupplier = context.getValue("proxykey52");
        Object executor = context.getValue("proxykey47");
        // ApplicationImpl runs this step right after ResteasyStandaloneBuildStep$staticInit, which
        // passes the empty deployment to staticInit on its own recorder instance.
        context.putValue("proxykey127", resteasyRecorder.vertxRequestHandler((Supplier) vertxSupplier,
                (Executor) executor, (ResteasyVertxConfig) parameters[2]));
    }
}
