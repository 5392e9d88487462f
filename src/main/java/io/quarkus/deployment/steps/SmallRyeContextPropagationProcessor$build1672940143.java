/*
 * Wraps the main executor from the startup context in a managed executor and stores the result for
 * later steps.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

/**
 * Publishes the managed executor, built on the main executor "proxykey47", as "proxykey50".
 */
public class SmallRyeContextPropagationProcessor$build1672940143 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        // Only slot 0 is filled; slot 1 stays null.
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        SmallRyeContextPropagationRecorder contextPropagationRecorder = new SmallRyeContextPropagationRecorder();
        parameters[0] = contextPropagationRecorder;
        // The cast to ExecutorService throws ClassCastException if the stored executor is not one;
        // deploy_0 catches nothing, so the exception leaves deploy and stops startup.
        Object executor = context.getValue("proxykey47");
        Object managedExecutor = contextPropagationRecorder.initializeManagedExecutor((ExecutorService) executor);
        context.putValue("proxykey50", managedExecutor);
    }
}
