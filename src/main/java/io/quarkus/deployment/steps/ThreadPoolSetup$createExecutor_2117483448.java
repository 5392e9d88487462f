/*
 * Builds the application's executor service at startup and publishes it for later tasks. deploy_0
 * builds an ExecutorRecorder from the thread-pool config and calls setupRunTime with the shutdown
 * context, a thread factory and a context handler. It stores the result under proxykey47, which
 * VertxCoreProcessor.build reads, so this task must run before that one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.generated.Config;

import java.util.concurrent.ThreadFactory;

import org.jboss.threads.ContextHandler;

public class ThreadPoolSetup$createExecutor_2117483448 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        // The config comes from a static field, not from the StartupContext, so it has no ordering
        // dependency on other tasks.
        parameters[2] = Config.ThreadPoolConfig;
        ThreadPoolConfig threadPoolConfig = (ThreadPoolConfig) parameters[2];
        ExecutorRecorder executorRecorder = new ExecutorRecorder(threadPoolConfig);
        parameters[0] = executorRecorder;
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        // The launch mode is fixed to NORMAL here, not read from configuration.
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        Object threadFactory = context.getValue("proxykey39");
        // proxykey43 is put by VertxCoreProcessor.createVertxContextHandlers, so that task must
        // run before this one.
        Object contextHandler = context.getValue("proxykey43");
        Object executorService = executorRecorder.setupRunTime((ShutdownContext) shutdownContext,
                launchMode,
                (ThreadFactory) threadFactory,
                (ContextHandler) contextHandler);
        context.putValue("proxykey47", executorService);
    }
}
