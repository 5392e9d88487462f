/*
 * Configures Vert.x at startup and publishes three suppliers for later tasks. deploy_0 passes the
 * Vert.x config, a fixed NORMAL launch mode, the shutdown context, an empty customizer list and
 * the executor stored under proxykey47 to configureVertx. It then stores the Vert.x supplier under
 * proxykey52, the main supplier under proxykey53 and the boss supplier under proxykey54.
 * SyntheticBeansProcessor.initRuntime reads these three keys back as beans, so this task must run
 * after ThreadPoolSetup.createExecutor and before initRuntime.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class VertxCoreProcessor$build_1776260624 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0(context, new Object[5]);
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        VertxCoreRecorder vertxCoreRecorder = new VertxCoreRecorder();
        parameters[0] = vertxCoreRecorder;
        parameters[2] = Config.VertxConfiguration;
        parameters[3] = new ArrayList();
        // Slots 3 and 4 refer to the same new ArrayList, so the customizers handed to
        // configureVertx are an empty list.
        parameters[4] = parameters[3];
        VertxConfiguration vertxConfiguration = (VertxConfiguration) parameters[2];
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        List customizers = (List) parameters[4];
        Object executor = context.getValue("proxykey47");
        Object vertxSupplier = vertxCoreRecorder.configureVertx(vertxConfiguration,
                launchMode,
                (ShutdownContext) shutdownContext,
                customizers,
                (ExecutorService) executor);
        context.putValue("proxykey52", vertxSupplier);
        // mainSupplier and bossSupplier are called only after configureVertx, and the values they
        // return are stored under proxykey53 and proxykey54.
        Object mainSupplier = vertxCoreRecorder.mainSupplier();
        context.putValue("proxykey53", mainSupplier);
        Object bossSupplier = vertxCoreRecorder.bossSupplier();
        context.putValue("proxykey54", bossSupplier);
    }
}
